package com.nortevio.tools;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtil {

    private RsaUtil() {
    }

    /**
     * Encrypts the UTF-8 text with the Base64 X.509 RSA public key the server hands out
     * (PKCS#1 padding) and returns the cipher text in Base64. Null when the key or text is
     * unusable.
     */
    public static String base64Encrypted(String publicKey, String text) {
        if (publicKey == null || text == null) return null;
        try {
            byte[] keyBytes = Base64.decode(publicKey.trim(), Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }
}
