package com.platform.usercenter.basic.crypto;

/**
 * Stands where the account center decrypted its hidden strings. It decrypts nothing: the text is
 * handed back as given.
 */
public final class StringDecryptor {
    private StringDecryptor() {
    }

    public static String decrypt(String text, String key) {
        return text;
    }
}
