package app.handshake;

import javax.crypto.spec.SecretKeySpec;

/**
 * The keys the handshake yields for the control stream: messages read are decrypted with
 * decryptKey, messages written encrypted with encryptKey, with iv as the CBC IV.
 */
public class KeyMaterial {
    public final SecretKeySpec decryptKey;
    public final SecretKeySpec encryptKey;
    public final byte[] iv;

    public KeyMaterial(SecretKeySpec decryptKey, SecretKeySpec encryptKey, byte[] iv) {
        this.decryptKey = decryptKey;
        this.encryptKey = encryptKey;
        this.iv = iv;
    }
}
