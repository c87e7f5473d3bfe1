/*
 * Encrypts a string for the holder of an RSA private key. A parsed or supplied RSA public key
 * wraps a fresh AES key, AesCipher encrypts the text, and the ciphertext, wrapped key and IV come
 * back as one hyphen-joined string.
 */
package com.ixlalor.tv.crypto;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.SecretKey;

/**
 * Combines symmetric (AES) and asymmetric (RSA) cryptography to encrypt value with
 * shared secret. AES is used for encrypting plain text, while
 * RSA is used for encrypting AES cipher key.
 */
public class HybridEncryptor {

    private AesCipher aesCipher = new AesCipher();
    private RsaCipher rsaCipher = new RsaCipher();

    /**
     * Expects Base64 text with no line breaks holding an X.509 SubjectPublicKeyInfo encoding; bad
     * input ends in IllegalArgumentException.
     */
    private PublicKey parsePublicKey(String publicKeyStr) {
        byte[] publicKeyBytes = Base64.decode(publicKeyStr, Base64.NO_WRAP);
        KeyFactory keyFactory;
        X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(publicKeyBytes);
        try {
            keyFactory = KeyFactory.getInstance("RSA");
            return keyFactory.generatePublic(publicKeySpec);
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            e.printStackTrace();
            throw new IllegalArgumentException(e.getLocalizedMessage());
        }
    }

    public String encrypt(String publicKeyStr, String plainText) {
        PublicKey publicKey = parsePublicKey(publicKeyStr);
        return encryptWithKey(publicKey, plainText);
    }

    public String encryptWithKey(PublicKey publicKey, String plainText) {
        // Each call makes a new AES key, so two encryptions of the same text use different keys.
        SecretKey key = aesCipher.generateKey();

        // Sixteen bytes, which is the AES block size that CTR mode needs for its IV.
        byte[] initialVector = new byte[] {
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
        };

        String encryptedText = aesCipher.encrypt(key, initialVector, plainText);
        // The raw 32 encoded key bytes are what RSA encrypts.
        String encryptedKey = rsaCipher.encrypt(publicKey, key.getEncoded());
        String initialVectorBase64 = Base64.encodeToString(initialVector, Base64.NO_WRAP);
        // Standard Base64 never contains '-', so splitting the result on '-' gives exactly three
        // parts: text, key, IV.
        return String.format("%s-%s-%s", encryptedText, encryptedKey, initialVectorBase64);
    }
}
