/*
 * Computes MD5 and SHA-1 digests, all through digest, and turns the bytes into hex with
 * HexUtil.byteToHex. Text is encoded as UTF-8 first, and null text hashes like the empty string.
 */
package com.nortevio.tools;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Message digests as lower-case hex strings.
 */
public class EncryptUtil {

    private EncryptUtil() {
    }

    public static String md5Hex(String text) {
        return md5Hex(bytes(text));
    }

    public static String md5Hex(byte[] data) {
        return HexUtil.byteToHex(digest("MD5", data));
    }

    public static String sha1(String text) {
        return HexUtil.byteToHex(digest("SHA-1", bytes(text)));
    }

    private static byte[] bytes(String text) {
        return (text == null ? "" : text).getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] digest(String algorithm, byte[] data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (NoSuchAlgorithmException e) {
            // A missing algorithm comes out as an unchecked exception carrying its name, so
            // callers need no try.
            throw new IllegalStateException(algorithm, e);
        }
    }
}
