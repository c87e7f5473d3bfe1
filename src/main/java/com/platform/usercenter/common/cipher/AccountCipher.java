package com.platform.usercenter.common.cipher;

/**
 * Stands where the account center applied its string cipher (the same one that hides its
 * constants). It transforms nothing: values are kept and read back as given, which keeps every
 * write/read pair through it consistent.
 */
public final class AccountCipher {
    private AccountCipher() {
    }

    public static String transform(String text, int key) {
        return text;
    }

    public static String cipher(String text, int key) {
        return text;
    }

    public static String getDefault(String text, int key) {
        return text;
    }

    public static String digest(String text, int key) {
        return text;
    }

    public static String decrypt(String text, int key) {
        return text;
    }
}
