/*
 * Derives a device id as the MD5 hex of the model string followed by the MAC address with its
 * colons removed.
 */
package com.ixlalor.optvassistant.utils;

import android.text.TextUtils;

import com.ixlalor.tv.util.Logger;

import java.security.MessageDigest;

/**
 * Provide the uuid original data generating rules : deviceNO+mac
 */
public class UuidUtils {

    /**
     * original data :  deviceNO + mac
     */
    public static String generateUuid(String model, String macAdddress) {
        // For example, a MAC written "AA:BB:CC" contributes "AABBCC" after the model text.
        String uuid = md5(model + removeColons(macAdddress));
        Logger.debug("MD5Util", "uuid is：" + uuid);
        return uuid;
    }

    /**
     * generating  MD5 String
     */
    public static String md5(String str) {// 传入要加密的字符串
        // Returns "" for null or empty input, and also if getInstance throws, because the builder
        // is still empty then. The bytes come from the platform default charset.
        if (TextUtils.isEmpty(str))
            return "";
        StringBuilder sb = new StringBuilder();// 创建一个字符串拼接对象
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");// 创建一个提供信息摘要算法的对象，初始化为md5算法对象
            byte[] b = md.digest(str.getBytes());// 将加密字符串转换为byte数组
            for (int i = 0; i < b.length; i++) {
                int num = b[i] & 0xff;// 取值
                String hexNum = Integer.toHexString(num);// 转换成十六进制
                // Pads single-digit values so each byte takes exactly two lowercase hex digits.
                if (hexNum.length() == 1) {
                    sb.append("0").append(hexNum);
                } else {
                    sb.append(hexNum);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    private static String removeColons(String mac) {
        if (mac == null || mac.length() == 0) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder(mac);
        for (int i = 0; i < stringBuilder.length(); i++) {
            if (':' == stringBuilder.charAt(i)) {
                stringBuilder.deleteCharAt(i);
                // After a deletion the index steps back, so the character that shifted into this
                // slot is checked too. This handles adjacent colons.
                i--;
            }
        }
        return stringBuilder.toString();
    }
}
