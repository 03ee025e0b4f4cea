/*
 * Formats a double with a java.text.DecimalFormat pattern, building a new formatter on each call
 * with the default locale.
 */
package com.nortevio.tools;

import java.text.DecimalFormat;

public class DecimalFormatUtil {
    public static String format(double d, String pattern){
        DecimalFormat df = new DecimalFormat(pattern);
        return df.format(d);
    }
}
