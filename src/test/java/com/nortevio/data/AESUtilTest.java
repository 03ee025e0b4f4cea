/*
 * Checks AESUtil's two-way phone encryption and its MD5 helper: encrypt must change the text and
 * decrypt must restore it, while input that is not its ciphertext, or null, decrypts to null.
 */
package com.nortevio.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Phone numbers go out encrypted and come back through decrypt; unreadable text gives null. */
@RunWith(RobolectricTestRunner.class)
public class AESUtilTest {

    @Test
    public void phoneRoundTripsAndUnreadableTextDecryptsToNull() {
        String encrypted = AESUtil.encrypt("13800138000");
        assertNotEquals("13800138000", encrypted);
        assertEquals("13800138000", AESUtil.decrypt(encrypted));
        assertNull(AESUtil.decrypt("13800138000"));
        assertNull(AESUtil.decrypt(null));
        // Lowercasing keeps the check independent of the hex case md5Hex returns; the expected
        // value is the MD5 digest of "123456".
        assertEquals("e10adc3949ba59abbe56e057f20f883e", AESUtil.md5Hex("123456").toLowerCase());
    }
}
