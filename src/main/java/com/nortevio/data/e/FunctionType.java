/*
 * Holds three string constants; ZLZC keeps an uppercase value, the other two lowercase ones.
 */
package com.nortevio.data.e;

public class FunctionType {
    public static final String ZLZC = "ZLZC";
    public static final String AIZG = "aizg";
    public static final String DPYT = "dpyt";
}
