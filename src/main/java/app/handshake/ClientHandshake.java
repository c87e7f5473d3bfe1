package app.handshake;

import com.google.security.cryptauth.lib.securegcm.HandshakeException;
import com.google.security.cryptauth.lib.securegcm.Ukey2Handshake;

import heytap.control.MirrorController;

import javax.crypto.spec.SecretKeySpec;

/**
 * The initiating side of the UKEY2 key exchange on the control channel. Once it finishes, the
 * session keys are here: writeKey for what this side sends, readKey for what it receives, and
 * the shared nonce.
 */
public class ClientHandshake {
    public final MirrorController controller;
    public Ukey2Handshake ukey2;
    public ClientState state;

    public SecretKeySpec readKey;
    public SecretKeySpec writeKey;
    public byte[] nonce;
    public KeyMaterial cipherKey;

    public ClientHandshake(MirrorController controller) {
        this.controller = controller;
    }

    /**
     * Both sides take 48 bytes from the finished handshake: the client-to-server key, the
     * server-to-client key and the nonce, 16 bytes each.
     */
    public static byte[][] deriveSecrets(Ukey2Handshake ukey2) throws HandshakeException {
        byte[] secret = ukey2.getVerificationString(48);
        ukey2.verifyHandshake();
        byte[][] parts = new byte[3][16];
        for (int i = 0; i < 3; i++) {
            System.arraycopy(secret, i * 16, parts[i], 0, 16);
        }
        return parts;
    }

    public void onFinished(byte[][] secrets) {
        writeKey = new SecretKeySpec(secrets[0], "AES");
        readKey = new SecretKeySpec(secrets[1], "AES");
        nonce = secrets[2];
        cipherKey = new KeyMaterial(readKey, writeKey, nonce);
    }
}
