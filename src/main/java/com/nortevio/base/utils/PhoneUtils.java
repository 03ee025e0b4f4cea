/*
 * Accepts exactly eleven digits beginning with 1, e.g. "13800000000"; a null argument throws from
 * matcher.
 */
package com.nortevio.base.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneUtils {

    public static boolean isPhone(String phone) {
        Pattern pattern = Pattern.compile("^1\\d{10}$");
        Matcher matcher = pattern.matcher(phone);
        return matcher.matches();
    }
}
