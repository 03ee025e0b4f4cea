/*
 * Plate name, id and type per instance; opt is static and shared by every instance.
 */
package com.nortevio.data;

public class CloudChartInPlateNavigagte {
    public static String opt;
    public String plateName;
    public String plateEi;
    public String plateType;
}
