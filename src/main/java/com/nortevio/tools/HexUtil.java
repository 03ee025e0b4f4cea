/*
 * Converts between byte arrays and lowercase hexadecimal text, two characters per byte.
 */
package com.nortevio.tools;

public class HexUtil {

	private static final String TAG = "HexUtil";

	
	private static final char[] DIGITS_LOWER =
			{'0', '1', '2', '3', '4', '5',
					'6', '7', '8', '9', 'a', 'b',
					'c', 'd', 'e', 'f'
			};

	
	public static String byteToHex(final byte[] data) {
		final int l = data.length;
		final char[] out = new char[l << 1];

		for (int i = 0, j = 0; i < l; i++) {
			// Masking before the unsigned shift keeps negative bytes in range: byte -1 becomes
			// 0xF0, then 15, giving 'f' for the high nibble.
			out[j++] = DIGITS_LOWER[(0xF0 & data[i]) >>> 4];
			out[j++] = DIGITS_LOWER[0x0F & data[i]];
		}
		return new String(out);
	}

	
	public static byte[] hexToByte(String hexString) {
		// An odd trailing character is ignored, and a non-hex pair makes Integer.valueOf throw
		// NumberFormatException.
		int lengthOfSrc = hexString.length() / 2;
		byte[] dst = new byte[lengthOfSrc];
		for (int idx = 0; idx < dst.length; idx++) {
			String hexStr = hexString.substring(idx * 2, idx * 2 + 2);
			// byteValue wraps values above 127, e.g. "ff" parses to 255 and becomes -1.
			dst[idx] = Integer.valueOf(hexStr, 16).byteValue();
		}
		return dst;
	}
}
