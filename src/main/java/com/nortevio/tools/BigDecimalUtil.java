/*
 * Float and double arithmetic and formatting helpers routed through BigDecimal, rounding HALF_UP.
 * Most methods build operands with String.valueOf, so a value's shortest decimal form is used (0.1
 * stays 0.1). format and scale use new BigDecimal(double), the exact binary value. The sub, mul
 * and float add methods answer 0 or skip NaN input. The others throw NumberFormatException on NaN
 * or infinity.
 */
package com.nortevio.tools;

import java.math.BigDecimal;

/**
 * 由于 Java 的简单类型不能够精确的对浮点数进行运算，所以需要通过 BigDecimal 类型进行运算
 */

public class BigDecimalUtil {

    /**
     * 格式化数字
     *
     * @param d     将要被格式化的数字
     * @param scale 小数点后保留几位
     * @return 格式化好的数字
     */
    public static String format(double d, int scale) {
        // Because the exact binary value is rounded, format(2.675, 2) gives "2.67": 2.675 is
        // stored as 2.67499999....
        return new BigDecimal(d).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static double scale(double d, int scale) {
        return new BigDecimal(d).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static float sub(float value1, float value2) {
        if (Float.isNaN(value1) || Float.isNaN(value2)) {
            return 0;
        }
        BigDecimal b1 = new BigDecimal(String.valueOf(value1));
        BigDecimal b2 = new BigDecimal(String.valueOf(value2));
        return b1.subtract(b2).floatValue();
    }

    /**
     * Double inputs, but the difference is narrowed to float, losing digits beyond float
     * precision.
     */
    public static float sub(double value1, double value2) {
        if (Double.isNaN(value1) || Double.isNaN(value2)) {
            return 0;
        }
        BigDecimal b1 = new BigDecimal(String.valueOf(value1));
        BigDecimal b2 = new BigDecimal(String.valueOf(value2));
        return b1.subtract(b2).floatValue();
    }

    public static double sub(int scale, double value1, double value2) {
        BigDecimal b1 = new BigDecimal(String.valueOf(value1));
        BigDecimal b2 = new BigDecimal(String.valueOf(value2));
        return b1.subtract(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * A zero divisor throws ArithmeticException, and so do the other div overloads.
     */
    public static double div(double value1, double value2, int scale) {
        BigDecimal b1 = new BigDecimal(String.valueOf(value1));
        BigDecimal b2 = new BigDecimal(String.valueOf(value2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static float div(float value1, float value2, int scale) {
        BigDecimal b1 = new BigDecimal(String.valueOf(value1));
        BigDecimal b2 = new BigDecimal(String.valueOf(value2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * 提供相对精确的除法运算。当发生除不尽的情况时，精确到小数点后2位，以后的数字四舍五入
     *
     * @param value1 被除数
     * @param value2 除数
     * @return 两个参数的商
     */
    public static float div(float value1, float value2) {
        BigDecimal b1 = new BigDecimal(String.valueOf(value1));
        BigDecimal b2 = new BigDecimal(String.valueOf(value2));
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * Double inputs with a float result rounded to 2 decimals; for example, div(1.0, 3.0) gives
     * 0.33.
     */
    public static float div(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(String.valueOf(value1));
        BigDecimal b2 = new BigDecimal(String.valueOf(value2));
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public static float mul(float value1, float value2) {
        if (Float.isNaN(value1) || Float.isNaN(value2)) {
            return 0;
        }
        BigDecimal b1 = new BigDecimal(String.valueOf(value1));
        BigDecimal b2 = new BigDecimal(String.valueOf(value2));
        return b1.multiply(b2).floatValue();
    }

    public static double mul(double value1, double value2) {
        if (Double.isNaN(value1) || Double.isNaN(value2)) {
            return 0;
        }

        BigDecimal b1 = new BigDecimal(String.valueOf(value1));
        BigDecimal b2 = new BigDecimal(String.valueOf(value2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * Null or empty input gives 0. NaN is not skipped here, unlike the float overload.
     */
    public static double add(double... nums) {
        if (nums == null || nums.length == 0) {
            return 0;
        }
        BigDecimal bigDecimal = new BigDecimal(0);
        for (double n : nums) {
            bigDecimal = bigDecimal.add(new BigDecimal(String.valueOf(n)));
        }
        return bigDecimal.doubleValue();
    }

    public static float add(float... nums) {
        if (nums == null || nums.length == 0) {
            return 0;
        }
        BigDecimal bigDecimal = new BigDecimal(0);
        for (float n : nums) {
            // NaN entries are dropped, so add(1f, NaN, 2f) gives 3.
            if (Float.isNaN(n)) {
                continue;
            }
            bigDecimal = bigDecimal.add(new BigDecimal(String.valueOf(n)));
        }
        return bigDecimal.floatValue();
    }

    public static double add(int scale, double... nums) {
        if (nums == null || nums.length == 0) {
            return 0;
        }
        BigDecimal bigDecimal = new BigDecimal(0);
        for (double n : nums) {
            bigDecimal = bigDecimal.add(new BigDecimal(String.valueOf(n)));
        }
        return bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 根据金额，不小于万时以万或亿为单位，其余取整数部分
     * eg:12000 ==> 1.20万
     *
     * @param amount 金额
     */
    public static String formatBigDecimalAmount(double amount) {
        return formatBigDecimalAmount(amount, 2);
    }

    /**
     * 根据金额，不小于万时以万或亿为单位，其余取整数部分
     * eg:12000 ==> 1.20万
     *
     * @param amount 金额
     * @param scale  保留小数点后面的位数
     */
    public static String formatBigDecimalAmount(double amount, int scale) {
        // Below 10^4 the int cast truncates toward zero, so 9999.9 gives "9999". Larger amounts
        // are replaced below: 12000 gives "1.20万", and 123456789 gives "1.23亿". Negative amounts
        // use their absolute value for the range test and keep the sign.
        String AmountStr = String.valueOf((int) amount);
        if (Math.abs(amount) < Math.pow(10, 4)) {   //小于万时直接使用整数部分
        } else {
            if (Math.abs(amount) < Math.pow(10, 8)) {
                double amountInWan = amount / Math.pow(10, 4);
                AmountStr = format(amountInWan, scale) + "万";

            }else{
                double amountInYi = amount / Math.pow(10, 8);
                AmountStr = format(amountInYi, scale) + "亿";
            }
        }
        return AmountStr;
    }

    /**
     * NaN fails both comparisons, so it compares as 0 (equal) with any value.
     */
    public static float compareTo(float value1, float value2) {
        if (value1 > value2) {
            return 1;
        }
        if (value1 < value2) {
            return -1;
        }
        return 0;
    }
}
