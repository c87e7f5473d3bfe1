// Stand-in for the UKEY2 library's Ukey2Handshake (com.google.security.cryptauth), which no
// registry serves. It runs the same three-message exchange for real with the JDK: ClientInit
// (random + commitment to the ClientFinished), ServerInit (random + server P-256 key),
// ClientFinished (client P-256 key); both sides do ECDH P-256, the server checks the commitment,
// and the verification string is HKDF-SHA256 of the shared secret over both init messages.
// Messages are length-prefixed fields instead of protobuf.
package com.google.security.cryptauth.lib.securegcm;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Ukey2Handshake {

    public enum HandshakeCipher {
        P256_SHA512
    }

    public enum State {
        IN_PROGRESS, VERIFICATION_NEEDED, FINISHED, ERROR
    }

    private static final int VERSION = 1;
    private static final String NEXT_PROTOCOL = "AES_256_CBC-HMAC_SHA256";

    private final boolean initiator;
    private final HandshakeCipher cipher;
    private final KeyPair keyPair;
    private final SecureRandom random = new SecureRandom();
    private State state = State.IN_PROGRESS;
    private int step = 0;

    private byte[] clientInit;
    private byte[] serverInit;
    private byte[] clientFinished;
    private byte[] commitment;
    private byte[] sharedSecret;

    private Ukey2Handshake(boolean initiator, HandshakeCipher cipher) throws HandshakeException {
        if (cipher == null) {
            throw new HandshakeException("cipher is null");
        }
        this.initiator = initiator;
        this.cipher = cipher;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            keyPair = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new HandshakeException(e);
        }
    }

    public static Ukey2Handshake forInitiator(HandshakeCipher cipher) throws HandshakeException {
        return new Ukey2Handshake(true, cipher);
    }

    public static Ukey2Handshake forResponder(HandshakeCipher cipher) throws HandshakeException {
        return new Ukey2Handshake(false, cipher);
    }

    public State getHandshakeState() {
        return state;
    }

    /**
     * Initiator: ClientInit first, ClientFinished after the ServerInit was parsed. Responder:
     * ServerInit after the ClientInit was parsed.
     */
    public byte[] getNextHandshakeMessage() throws HandshakeException {
        if (state != State.IN_PROGRESS) {
            throw new HandshakeException("no message to send in state " + state);
        }
        try {
            if (initiator && step == 0) {
                clientFinished = fields(keyPair.getPublic().getEncoded());
                byte[] clientRandom = new byte[32];
                random.nextBytes(clientRandom);
                clientInit = fields(new byte[]{VERSION}, clientRandom,
                        cipher.name().getBytes("UTF-8"), sha512(clientFinished),
                        NEXT_PROTOCOL.getBytes("UTF-8"));
                step = 1;
                return clientInit;
            }
            if (initiator && step == 2) {
                step = 3;
                state = State.VERIFICATION_NEEDED;
                return clientFinished;
            }
            if (!initiator && step == 1) {
                byte[] serverRandom = new byte[32];
                random.nextBytes(serverRandom);
                serverInit = fields(new byte[]{VERSION}, serverRandom,
                        cipher.name().getBytes("UTF-8"), keyPair.getPublic().getEncoded());
                step = 2;
                return serverInit;
            }
        } catch (IOException | GeneralSecurityException e) {
            state = State.ERROR;
            throw new HandshakeException(e);
        }
        throw new HandshakeException("message requested out of order");
    }

    /**
     * Initiator: the ServerInit. Responder: the ClientInit, then the ClientFinished.
     */
    public void parseHandshakeMessage(byte[] message) throws AlertException, HandshakeException {
        if (state != State.IN_PROGRESS || message == null) {
            throw new HandshakeException("unexpected message in state " + state);
        }
        try {
            if (initiator && step == 1) {
                byte[][] f = parse(message, 4);
                checkHeader(f);
                serverInit = message;
                agree(f[3]);
                step = 2;
                return;
            }
            if (!initiator && step == 0) {
                byte[][] f = parse(message, 5);
                checkHeader(f);
                clientInit = message;
                commitment = f[3];
                step = 1;
                return;
            }
            if (!initiator && step == 2) {
                if (!MessageDigest.isEqual(commitment, sha512(message))) {
                    throw new AlertException("ClientFinished does not match the commitment");
                }
                byte[][] f = parse(message, 1);
                clientFinished = message;
                agree(f[0]);
                step = 3;
                state = State.VERIFICATION_NEEDED;
                return;
            }
        } catch (AlertException e) {
            state = State.ERROR;
            throw e;
        } catch (IOException | GeneralSecurityException | RuntimeException e) {
            state = State.ERROR;
            throw new AlertException("bad handshake message: " + e);
        }
        throw new HandshakeException("message parsed out of order");
    }

    /**
     * Both sides get the same bytes: HKDF-SHA256 over the shared secret with the two init
     * messages as info.
     */
    public byte[] getVerificationString(int length) throws HandshakeException {
        if (sharedSecret == null || state == State.ERROR) {
            throw new HandshakeException("no shared secret yet");
        }
        try {
            byte[] info = new byte[clientInit.length + serverInit.length];
            System.arraycopy(clientInit, 0, info, 0, clientInit.length);
            System.arraycopy(serverInit, 0, info, clientInit.length, serverInit.length);
            return hkdf(sharedSecret, "UKEY2 v1 auth".getBytes("UTF-8"), info, length);
        } catch (IOException | GeneralSecurityException e) {
            throw new HandshakeException(e);
        }
    }

    public void verifyHandshake() {
        if (state == State.VERIFICATION_NEEDED) {
            state = State.FINISHED;
        }
    }

    private void checkHeader(byte[][] f) throws AlertException, IOException {
        if (f[0].length != 1 || f[0][0] != VERSION) {
            throw new AlertException("bad version");
        }
        if (f[1].length != 32) {
            throw new AlertException("bad random");
        }
        if (!cipher.name().equals(new String(f[2], "UTF-8"))) {
            throw new AlertException("cipher mismatch");
        }
    }

    private void agree(byte[] peerKey) throws GeneralSecurityException {
        PublicKey peer = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(peerKey));
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(keyPair.getPrivate());
        agreement.doPhase(peer, true);
        sharedSecret = MessageDigest.getInstance("SHA-256").digest(agreement.generateSecret());
    }

    private static byte[] sha512(byte[] data) throws GeneralSecurityException {
        return MessageDigest.getInstance("SHA-512").digest(data);
    }

    private static byte[] hkdf(byte[] ikm, byte[] salt, byte[] info, int length)
            throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(salt, "HmacSHA256"));
        byte[] prk = mac.doFinal(ikm);
        mac.init(new SecretKeySpec(prk, "HmacSHA256"));
        byte[] out = new byte[length];
        byte[] t = new byte[0];
        int done = 0;
        for (int i = 1; done < length; i++) {
            mac.update(t);
            mac.update(info);
            mac.update((byte) i);
            t = mac.doFinal();
            int n = Math.min(t.length, length - done);
            System.arraycopy(t, 0, out, done, n);
            done += n;
        }
        return out;
    }

    private static byte[] fields(byte[]... values) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        for (byte[] value : values) {
            out.writeShort(value.length);
            out.write(value);
        }
        return bytes.toByteArray();
    }

    private static byte[][] parse(byte[] message, int count) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(message));
        byte[][] result = new byte[count][];
        for (int i = 0; i < count; i++) {
            byte[] value = new byte[in.readUnsignedShort()];
            in.readFully(value);
            result[i] = value;
        }
        if (in.available() != 0) {
            throw new IOException("trailing bytes");
        }
        return result;
    }

    @Override
    public String toString() {
        return "Ukey2Handshake{" + (initiator ? "initiator" : "responder") + ", " + state
                + ", step=" + step + ", secret=" + (sharedSecret != null) + "}";
    }
}
