/*
 * Interpolates each ARGB channel separately between two colors at a given ratio, rounding each
 * channel to the nearest integer.
 */
package com.dx168.efsmobile.utils;

import android.graphics.Color;

public class LinearGradientUtil {

    /**
     * @param startColor 开始颜色
     * @param endColor   终止颜色
     * @param ratio      范围 [0,1]
     * @return 线性渐变中间色
     */
    public static int getColor(int startColor, int endColor, float ratio) {
        int redStart = Color.red(startColor); //获取16进制颜色里面红色占有的比例
        int blueStart = Color.blue(startColor); //获取16进制颜色里面蓝色占有的比例
        int greenStart = Color.green(startColor); //获取16进制颜色里面绿色占有的比例
        int alphaStart = Color.alpha(startColor); //获取16进制颜色的alpha透明度

        int redEnd = Color.red(endColor);
        int blueEnd = Color.blue(endColor);
        int greenEnd = Color.green(endColor);
        int alphaEnd = Color.alpha(endColor);

        // 颜色的计算方式
        int redDifference = redEnd - redStart;
        int blueDifference = blueEnd - blueStart;
        int greenDifference = greenEnd - greenStart;
        int alphaDifference = alphaEnd - alphaStart;

        // 按照传入的比例，得到相应的颜色值
        int redCurrent = (int) (redStart + (ratio * redDifference + 0.5));
        int blueCurrent = (int) (blueStart + (ratio * blueDifference + 0.5));
        int greenCurrent = (int) (greenStart + (ratio * greenDifference + 0.5));
        int alphaCurrent = (int) (alphaStart + (ratio * alphaDifference + 0.5));

        return Color.argb(alphaCurrent, redCurrent, greenCurrent, blueCurrent);
    }
}
