package heytap.security;

import javax.crypto.SecretKey;

public class SessionData {

    public byte status;
    public long counter;
    public SecretKey clientKey;
    public SecretKey serverKey;
    public byte[] clientChallenge;
    public byte[] serverChallenge;
    public long sessionTime;

    /**
     * Only the keys are set here. The challenges stay null, and counter, status and sessionTime
     * stay zero until assigned.
     */
    public SessionData(SecretKey clientKey, SecretKey serverKey) {
        this.clientKey = clientKey;
        this.serverKey = serverKey;
    }
}
