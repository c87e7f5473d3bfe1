/*
 * Encrypts a small byte array with an RSA public key using OAEP padding and returns it as
 * single-line Base64; failures are logged and rethrown as IllegalArgumentException.
 */
package com.ixlalor.tv.crypto;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RsaCipher {

    /**
     * Encrypts input data using RSA algorithm with public key
     */
    public String encrypt(PublicKey publicKey, byte[] inputData) {
        try {
            // OAEP limits the input to the key's modulus size minus the padding overhead, so a
            // 32-byte AES key fits while large payloads do not.
            Cipher rsaCipher = Cipher.getInstance("RSA/NONE/OAEPPadding");
            rsaCipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // If the input is too long, doFinal throws IllegalBlockSizeException, which reaches
            // the caller as IllegalArgumentException.
            byte[] encryptedData = rsaCipher.doFinal(inputData);
            return Base64.encodeToString(encryptedData, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException | BadPaddingException | IllegalBlockSizeException
                | NoSuchPaddingException | InvalidKeyException e) {
            e.printStackTrace();
            throw new IllegalArgumentException(e.getLocalizedMessage());
        }
    }
}
