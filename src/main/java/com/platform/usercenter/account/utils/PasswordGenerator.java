package com.platform.usercenter.account.utils;

import java.security.SecureRandom;

/**
 * Random keys for the password change: letters always, digits and symbols when asked for.
 */
public final class PasswordGenerator {
    private static final String LETTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final String DIGITS = "0123456789";
    private static final String SYMBOLS = "!@#$%^&*_-+=";
    private static final SecureRandom RANDOM = new SecureRandom();

    private PasswordGenerator() {
    }

    public static String generate(int length, boolean withDigits, boolean withSymbols) {
        String alphabet = LETTERS + (withDigits ? DIGITS : "") + (withSymbols ? SYMBOLS : "");
        StringBuilder key = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            key.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        }
        return key.toString();
    }
}
