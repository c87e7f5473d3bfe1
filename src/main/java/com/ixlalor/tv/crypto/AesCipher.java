/*
 * Turns a string into Base64 AES ciphertext under a caller-supplied key and IV, and creates fresh
 * 256-bit AES keys. Algorithm or key failures are logged and rethrown as IllegalArgumentException,
 * so callers handle no checked exceptions.
 */
package com.ixlalor.tv.crypto;

import android.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public class AesCipher {

    /**
     * Encrypts plain text using AES algorithm with CTR mode
     */
    public String encrypt(SecretKey key, byte[] ivBytes, String plainText) {
        IvParameterSpec iv = new IvParameterSpec(ivBytes);
        try {
            // CTR is a stream mode without padding, so the ciphertext is exactly as long as the
            // plaintext bytes.
            Cipher aesCipher = Cipher.getInstance("AES/CTR/NoPadding");
            aesCipher.init(Cipher.ENCRYPT_MODE, key, iv);
            // getBytes() uses the platform default charset, so the decrypting side must decode
            // with the same charset.
            byte[] encryptedBytes = aesCipher.doFinal(plainText.getBytes());
            // NO_WRAP keeps the Base64 output on one line with no newline characters.
            return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException
                | InvalidAlgorithmParameterException | IllegalBlockSizeException
                | BadPaddingException e) {
            e.printStackTrace();
            throw new IllegalArgumentException(e.getLocalizedMessage());
        }
    }

    /**
     * Generates a 256-bit AES cipher key
     */
    public SecretKey generateKey() {
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
            int keyLength = 256;
            // Requests a 256-bit key, which AES accepts, so the encoded key is 32 bytes.
            keyGenerator.init(keyLength);
            return keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            throw new IllegalArgumentException(e.getLocalizedMessage());
        }
    }
}
