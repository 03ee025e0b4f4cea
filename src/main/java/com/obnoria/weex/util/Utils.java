/*
 * Compares dotted numeric version strings part by part.
 */
package com.obnoria.weex.util;

public class Utils {
    /**
     * 版本号比较
     *
     * @param version1 现有的版本号
     * @param version2 新的版本号
     * @return 如果版本2大 true
     * 如果版本1大 false
     * 如果相等 false
     */
    public static boolean compareVersionName(String version1, String version2) {
        // Every part must parse as an int, so a part such as "2a" throws NumberFormatException.
        String[] v1 = version1.trim().split("\\.");
        String[] v2 = version2.trim().split("\\.");
        int len = Math.min(v1.length, v2.length);
        int num1 = 0;
        int num2 = 0;
        // The first differing part decides: "1.2.3" against "1.10" is true because 2 < 10.
        for (int i = 0; i < len; i++) {
            num1 = Integer.parseInt(v1[i]);
            num2 = Integer.parseInt(v2[i]);
            if (num1 < num2) {
                return true;
            } else if (num1 > num2) {
                return false;
            }
        }

        if (v1.length == v2.length) {
            return false;
        } else if (v1.length < v2.length) {
            // Only extra parts above zero make version2 newer: "1.2" vs "1.2.0" is false, "1.2" vs
            // "1.2.1" is true; extra parts in version1 always give false.
            for (int i = len; i < v2.length; i++) {
                if (Integer.parseInt(v2[i]) > 0) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * True only when newV is higher than oldV.
     */
    public static boolean isNewVersion(String oldV, String newV) {
        return compareVersionName(oldV, newV);
    }
}
