/*
 * Produces lowercase hex MD5 digests and request signatures. signParams puts the parameters in key
 * order, appends the secret key, and hashes the joined string through md5.
 */
package com.ixlalor.optvassistant.utils;

import com.ixlalor.tv.util.Logger;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class SignUtils {
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Gives 32 lowercase hex characters, two per digest byte with the high nibble first, or null
     * if MD5 is unavailable. For example, byte 0xAB becomes "ab". The mask after the unsigned
     * shift drops the sign-extended bits of negative bytes.
     */
    public static String md5(String in) {
        MessageDigest digester;
        try {
            digester = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            Logger.error("MD5SignUtils", e.toString());
            return null;
        }
        digester.update(in.getBytes(StandardCharsets.UTF_8));
        byte[] digestBytes = digester.digest();
        char[] digestChars = new char[32];
        for (int i = 0, j = 0; i < 16; i++) {
            digestChars[j++] = HEX_DIGITS[(digestBytes[i] >>> 4) & 0xF];
            digestChars[j++] = HEX_DIGITS[digestBytes[i] & 0xF];
        }
        return new String(digestChars);
    }

    /**
     * Returns "" for an empty map or an empty key, and null if md5 returns null. Null values are
     * skipped, and other values are written in their toString form. For example, {b=2, a=1,
     * c=null} with key K hashes "a=1&b=2&key=K".
     */
    public static String signParams(Map<String, Object> map, String md5Key, boolean toUpperCase) {
        if (MapUtils.isEmpty(map)) {
            return "";
        }
        if (StringUtils.isEmpty(md5Key)) {
            return "";
        }
        // A TreeMap argument keeps its own comparator. Any other map is copied into natural key
        // order.
        Map<String, Object> sortedParams = map instanceof TreeMap ? map : new TreeMap<>(map);
        StringBuilder strBuilder = new StringBuilder();
        Set<Map.Entry<String, Object>> params = sortedParams.entrySet();

        for (Map.Entry<String, Object> entry : params) {
            Object value = entry.getValue();
            if (value != null) {
                strBuilder.append(entry.getKey());
                strBuilder.append("=");
                strBuilder.append(value);
                strBuilder.append("&");
            }
        }
        String fieldsStr = strBuilder.toString();
        strBuilder.append("key=");
        strBuilder.append(md5Key);
        String toBeSignedStr = strBuilder.toString();
        // the signing key is masked so it never reaches the log
        Logger.verbose("signFieldsOriginalValue before md5:{}", fieldsStr + "key=***");
        String result = SignUtils.md5(toBeSignedStr);
        if (toUpperCase && StringUtils.isNotEmpty(result)) {
            result = result.toUpperCase();
        }

        return result;
    }
}
