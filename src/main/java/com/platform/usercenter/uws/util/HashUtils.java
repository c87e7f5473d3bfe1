/*
 * Hashes text salted with either the pending URL or a stored salt, and returns the digest as
 * lowercase hex. hashSha256 fixes the algorithm, and hashWithAlgorithm does the work: it chooses
 * the salt, appends it to the text, digests the result and hex-encodes each byte.
 */
package com.platform.usercenter.uws.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.platform.usercenter.tools.datastructure.StringUtils;
import com.platform.usercenter.uws.base.UwsConstants;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Description   : SHA256工具类
 */
public class HashUtils {

    /**
     * Returns "" for empty text, for an empty salt, or when MessageDigest does not know the
     * algorithm; a null or empty algorithm falls back to "sha-256".
     */
    public static String hashWithAlgorithm(String text, @Nullable @UwsSha256Util.SHAType String algorithm) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        if (TextUtils.isEmpty(algorithm)) {
            algorithm = "sha-256";
        }
        MessageDigest messageDigest;
        String fileText = text;
        String encodeStr = "";
        String salt = "";

        // The pending URL takes priority as the salt; the salt stored by UwsSpHelper is read only
        // when no pending URL is set.
        if (TextUtils.isEmpty(UwsConstants.getPendingUrl())) {
            salt = UwsSpHelper.getInstance().getSha256Salt();
        } else {
            salt = UwsConstants.getPendingUrl();
        }

        if (StringUtils.isEmpty(salt)) {
            return "";
        }

        // The salt is appended, not prepended, and getBytes uses the platform default charset, so
        // callers comparing hashes must salt and encode the same way.
        fileText += salt;
        try {
            messageDigest = MessageDigest.getInstance(algorithm);
            byte[] bytes = messageDigest.digest(fileText.getBytes());
            for (byte b : bytes) {
                // Masking with 0xFF turns negative bytes positive (byte -1 gives "ff") and single
                // digits are zero-padded (0x0A gives "0a"), so every byte yields exactly two hex
                // characters.
                String shaHex = Integer.toHexString(b & 0xFF);
                if (shaHex.length() == 1) {
                    shaHex = "0" + shaHex;
                }
                encodeStr += shaHex;
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return encodeStr;

    }


    public static String hashSha256(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return hashWithAlgorithm(text, "sha-256");
    }


}
