package heytap.security;

import javax.crypto.SecretKey;

public class SessionData {

    public byte status;
    public long counter;
    public SecretKey key;
    public SecretKey peerKey;
    public byte[] clientChallenge;
    public byte[] serverChallenge;
    public long sessionTime;

    // challenge and response of the HMAC authentication: own nonce/random and time, the peer's,
    // and the mac or signature computed over them
    public SecretKey macKey;
    public SecretKey secretKey;
    public byte[] nonce;
    public byte[] localRandom;
    public long peerRandom;
    public long timestamp;
    public long peerTimestamp;
    public byte[] mac;
    public byte[] signature;

    /**
     * Only the keys are set here. The challenges stay null, and counter, status and sessionTime
     * stay zero until assigned.
     */
    public SessionData(SecretKey key, SecretKey peerKey) {
        this.key = key;
        this.peerKey = peerKey;
        // the keys run one per direction: the peer's requests are checked with the key it writes
        // with, and answers are signed with the key it reads with
        this.macKey = peerKey;
        this.secretKey = key;
    }
}
