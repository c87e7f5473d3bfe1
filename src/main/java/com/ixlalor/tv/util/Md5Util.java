/*
 * Builds an ID by removing colons from a MAC address, prefixing a salt, and MD5-hashing the result
 * into lowercase hex.
 */
package com.ixlalor.tv.util;

import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * Helper class for creating MD5 digests.
 */
public class Md5Util {

    /**
     * For example, salt "ab" and MAC "11:22" give the key "ab1122", whose MD5 is returned as 32
     * hex characters; a null MAC hashes the salt alone.
     */
    public static String generateUuid(String salt, String deviceMacAddress) {
        String deviceMacAddressWithoutColon = removeColons(deviceMacAddress);
        String key = salt + deviceMacAddressWithoutColon;
        String uuid = md5Hex(key);
        Logger.debug("MD5Util","uuid is：" + uuid);
        return uuid;
    }

    /**
     * Generates MD5 digest from string
     */
    public static String md5Hex(String key) {
        // Empty or null input returns an empty string without hashing.
        if (TextUtils.isEmpty(key)) {
            return "";
        } else {
            StringBuilder sb = new StringBuilder();
            try {
                // Create MD5 Hash
                MessageDigest digest = MessageDigest.getInstance("MD5");

                // The key is hashed from default-charset bytes, so non-ASCII salts depend on the
                // platform encoding.
                byte messageDigest[] = digest.digest(key.getBytes());

                // Create Hex String and append to builder
                for (int v : messageDigest) {
                    // Masking removes sign extension: byte -1 becomes 255 ("ff") instead of a
                    // negative value.
                    v = v & 0xff;
                    String str = Integer.toHexString(v);
                    // Single-digit values get a leading zero, so byte 10 becomes "0a" and each
                    // byte maps to two hex characters.
                    if (str.length() == 1) {
                        sb.append("0");
                        sb.append(str);
                    } else {
                        sb.append(str);
                    }
                }

            } catch (Exception e) {
                // After an exception, whatever hex has been built so far (often an empty string)
                // is returned.
                e.printStackTrace();
            }

            return sb.toString();
        }
    }

    private static String removeColons(String macAddress) {
        if (macAddress != null && macAddress.length() != 0) {
            StringBuilder withoutColons = new StringBuilder(macAddress);
            int i = 0;
            while (i < withoutColons.length()) {
                if (':' == withoutColons.charAt(i)) {
                    withoutColons.deleteCharAt(i);
                    // Deleting moves the next character into index i, so stepping back makes it
                    // get checked; for "a::b", both colons are removed.
                    i--;
                }
                i++;
            }
            return withoutColons.toString();
        } else {
            return "";
        }
    }
}
