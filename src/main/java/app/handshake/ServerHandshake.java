package app.handshake;

import com.google.security.cryptauth.lib.securegcm.AlertException;
import com.google.security.cryptauth.lib.securegcm.HandshakeException;
import com.google.security.cryptauth.lib.securegcm.Ukey2Handshake;
import com.heytap.ars.model.ControlMessage;
import com.heytap.ars.util.Logger;

import heytap.control.ControlSession;

import javax.crypto.spec.SecretKeySpec;

/**
 * The responding side of the UKEY2 key exchange: ClientInit (type 51) in, ServerInit (type 52)
 * out, ClientFinished (type 53) in. Its keys mirror the initiator's: it reads with the
 * client-to-server key and writes with the other.
 */
public class ServerHandshake {
    public final ControlSession controller;
    public Ukey2Handshake ukey2;
    public State state;

    public SecretKeySpec readKey;
    public SecretKeySpec writeKey;
    public byte[] nonce;
    public KeyMaterial cipherKey;

    public ServerHandshake(ControlSession controller) {
        this.controller = controller;
    }

    public void initHandshake() {
        try {
            ukey2 = Ukey2Handshake.forResponder(Ukey2Handshake.HandshakeCipher.P256_SHA512);
        } catch (HandshakeException e) {
            Logger.warn("ukey2", "responder not created: " + e.getMessage());
        }
        state = new State();
    }

    public final class State {
        public boolean initReceived = false;

        public void processMessage(byte[] data) {
            try {
                if (ukey2 == null) {
                    throw new HandshakeException("no responder");
                }
                ukey2.parseHandshakeMessage(data);
                if (!initReceived) {
                    initReceived = true;
                    controller.sendMessage(ControlMessage.ofData(52, ukey2.getNextHandshakeMessage()));
                    return;
                }
                byte[][] secrets = ClientHandshake.deriveSecrets(ukey2);
                readKey = new SecretKeySpec(secrets[0], "AES");
                writeKey = new SecretKeySpec(secrets[1], "AES");
                nonce = secrets[2];
                cipherKey = new KeyMaterial(readKey, writeKey, nonce);
            } catch (AlertException | HandshakeException e) {
                Logger.warn("ukey2", "handshake failed: " + e.getMessage());
                controller.onFailed();
                return;
            }
            controller.onUkey2Finished();
        }
    }
}
