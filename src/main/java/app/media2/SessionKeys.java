package app.media2;

import javax.crypto.spec.SecretKeySpec;

/**
 * The AES keys of one session for the video stream: frames read are decrypted with decryptKey,
 * frames written are encrypted with encryptKey, both in CTR mode with the session nonce as IV
 * (padded or cut to 16 bytes).
 */
public class SessionKeys {
    public final SecretKeySpec decryptKey;
    public final SecretKeySpec encryptKey;
    public final byte[] iv;

    public SessionKeys(SecretKeySpec decryptKey, SecretKeySpec encryptKey, byte[] nonce) {
        this.decryptKey = decryptKey;
        this.encryptKey = encryptKey;
        this.iv = new byte[16];
        if (nonce != null) {
            System.arraycopy(nonce, 0, iv, 0, Math.min(nonce.length, 16));
        }
    }
}
