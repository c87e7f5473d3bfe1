package app.handshake;

import com.google.security.cryptauth.lib.securegcm.AlertException;
import com.google.security.cryptauth.lib.securegcm.HandshakeException;
import com.heytap.ars.model.ControlMessage;
import com.heytap.ars.util.Logger;

/**
 * Drives the initiator's messages: ClientInit out as type 51, the peer's ServerInit in as type
 * 52, ClientFinished out as type 53. A failed step fails the authentication.
 */
public class ClientState {
    public final ClientHandshake handshake;

    public ClientState(ClientHandshake handshake) {
        this.handshake = handshake;
    }

    public void start() throws HandshakeException {
        byte[] clientInit = handshake.ukey2.getNextHandshakeMessage();
        handshake.controller.sendMessage(ControlMessage.ofData(51, clientInit));
    }

    public void handlePacket(byte[] serverInit) {
        try {
            handshake.ukey2.parseHandshakeMessage(serverInit);
            byte[] clientFinished = handshake.ukey2.getNextHandshakeMessage();
            handshake.controller.sendMessage(ControlMessage.ofData(53, clientFinished));
            handshake.onFinished(ClientHandshake.deriveSecrets(handshake.ukey2));
        } catch (AlertException | HandshakeException e) {
            Logger.warn("ukey2", "handshake failed: " + e.getMessage());
            handshake.controller.onFailed();
            return;
        }
        handshake.controller.onUkey2Finished();
    }
}
