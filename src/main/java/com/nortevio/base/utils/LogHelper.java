/*
 * Thin wrappers over android.util.Log that log only while the public static DEBUG flag is true.
 * Each tag is the "aaa_" prefix plus a fixed or caller-given suffix. When the flag is off they
 * skip logging and return 0; otherwise they return Log's result.
 */
package com.nortevio.base.utils;

import android.util.Log;

public class LogHelper {

  public static boolean DEBUG = false;

  private static final String CHART_TAG = "ccc";
  private static final String DEBUG_TAG = "ddd";
  private static final String ERROR_TAG = "eee";
  private static final String ALL_TAG = "aaa_";

  public static int c(String msg) {
    return DEBUG ? Log.d(ALL_TAG + CHART_TAG, msg) : 0;
  }

  public static int d(String msg) {
    return DEBUG ? Log.d(ALL_TAG + DEBUG_TAG, msg) : 0;
  }

  public static int e(String msg) {
    return DEBUG ? Log.e(ALL_TAG + ERROR_TAG, msg) : 0;
  }

  public static int e(String msg, Throwable th) {
    return DEBUG ? Log.e(ALL_TAG + ERROR_TAG, msg, th) : 0;
  }

  /**
   * The tag is "aaa_" + name, e.g. name "net" gives "aaa_net".
   */
  public static int d(String name, String msg) {
    return DEBUG ? Log.d(ALL_TAG + name, msg) : 0;
  }

  public static int f(String msg) {
    return DEBUG ? Log.d(ALL_TAG + "fff", msg) : 0;
  }

  public static int g(String msg) {
    return DEBUG ? Log.d(ALL_TAG + "ggg", msg) : 0;
  }

  public static int k(String msg) {
    return DEBUG ? Log.d(ALL_TAG + "kkk", msg) : 0;
  }
}
