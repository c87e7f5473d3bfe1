/*
 * Computes the MD5 digest of a string and renders it as lowercase hex.
 */
package com.heytap.msp.sdk.base.common.util;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    public  static MessageDigest getMessageDigest(String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            // Only the message is kept; the original exception is not attached as the cause.
            throw new RuntimeException(e.getMessage());
        }
    }
    public static String toHexString(byte[] mDigest) {
        // Signum 1 reads the bytes as an unsigned number, and %032x pads with zeros so leading
        // zero bytes are kept. A 16-byte MD5 digest gives exactly 32 characters.
        BigInteger bi = new BigInteger(1, mDigest);
        return String.format("%032x", bi);
    }
    public static String md5(String str) throws IOException {
        MessageDigest messageDigest = getMessageDigest("MD5");
        // getBytes uses the platform default charset, so non-ASCII text hashes according to it; a
        // null str throws NullPointerException.
        messageDigest.update(str.getBytes());
        return toHexString(messageDigest.digest());

    }
}
