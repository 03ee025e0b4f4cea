/*
 * Runs BlurTransformation.boxBlur with radius 1 on a 5 by 1 row horizontally and on a 1 by 3
 * column vertically, and compares every output pixel.
 */
package com.nortevio.tools.bitmaptransformation;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/** The box pass under the Weex image blur: each channel averaged over the radius, edges clamped. */
public class BlurTransformationTest {

    @Test
    public void aBrightPixelSpreadsEvenlyOverTheRadiusAlongRowsOrColumns() {
        int black = 0xFF000000;
        int white = 0xFFFFFFFF;
        int grey = 0xFF555555;
        int[] row = {black, black, white, black, black};
        int[] out = new int[5];
        // Radius 1 averages three pixels. Each of the middle three gets (0 + 0 + 255) / 3 = 85,
        // 0x55; the ends see only black, since edges clamp.
        BlurTransformation.boxBlur(row, out, 5, 1, 1, true);
        assertArrayEquals(new int[]{black, grey, grey, grey, black}, out);

        int[] column = {white, black, black};
        int[] blurred = new int[3];
        // The top pixel clamps to white, white, black, giving 510 / 3 = 170, 0xAA; the middle gets
        // 85 and the bottom black. Alpha stays 0xFF throughout.
        BlurTransformation.boxBlur(column, blurred, 1, 3, 1, false);
        assertArrayEquals(new int[]{0xFFAAAAAA, grey, black}, blurred);
    }
}
