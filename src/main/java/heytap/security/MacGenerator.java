/*
 * Builds the 8-byte HMAC values of a challenge–response exchange. computeMac signs a challenge
 * followed by a time, and computeResponse signs the client challenge, the server challenge and the
 * server time, each 8 bytes, 24 in all. Both create the shared HmacKeyStore.instance on first use,
 * cut HmacSHA512 to 8 bytes and wrap failures inside the try in SecurityException.
 */
package heytap.security;

import androidx.annotation.NonNull;

import java.security.SecureRandom;

import javax.crypto.SecretKey;

public class MacGenerator {
    public MacGenerator() {
    }

    public static byte[] randomBytes(int count) {
        // Returns count bytes from SecureRandom's seed generator, using a new instance on each
        // call.
        byte[] randomBytes = (new SecureRandom()).generateSeed(count);
        return randomBytes;
    }

    public static byte[] computeMac(@NonNull SecretKey key, byte[] challenge, long time) {
        String tag = "generateMac,  challengeCode = " + HexUtils.toMaskedHex(challenge) + " time = " + time;
        // Message layout is the challenge, then 8 time bytes; a 16-byte challenge gives 24 bytes.
        byte[] data = new byte[8 + challenge.length];
        System.arraycopy(challenge, 0, data, 0, challenge.length);

        int i;
        for(i = 0; i < 8; ++i) {
            // Time is written little-endian: i = 0 takes the lowest byte, so 0x0102 becomes 02 01
            // 00 00 00 00 00 00.
            data[challenge.length + i] = (byte)((int)(time >>> i * 8));
        }

        try {
            // Created once here or in computeResponse and shared by both.
            if (HmacKeyStore.instance == null) {
                HmacKeyStore.instance = new HmacKeyStore();
            }

            byte[] result = HmacKeyStore.instance.truncatedHmac(key, data, 8);
            String tagResult = "generateMac, Result = " + HexUtils.toMaskedHex(result);
            return result;
        } catch (Exception e) {
            throw new SecurityException(e);
        }
    }

    public static byte[] computeResponse(@NonNull SecretKey key, byte[] challengeClient, byte[] challengeServer, long timeServer) {
        String tag = "generateMac, challengeClient = " + HexUtils.toMaskedHex(challengeClient) + " challengeServer = " + HexUtils.toMaskedHex(challengeServer) + " timeServer = " + timeServer;
        byte[] data = new byte[24];
        // Each challenge must have at least 8 bytes and only the first 8 are used; a shorter one
        // throws here, before the try, so it is not wrapped.
        System.arraycopy(challengeClient, 0, data, 0, 8);
        System.arraycopy(challengeServer, 0, data, 8, 8);

        try {
            for(int i = 0; i < 8; ++i) {
                // Same little-endian order as computeMac, placed in bytes 16 to 23.
                data[i + 16] = (byte)((int)(timeServer >>> i * 8));
            }

            if (HmacKeyStore.instance == null) {
                HmacKeyStore.instance = new HmacKeyStore();
            }

            byte[] result = HmacKeyStore.instance.truncatedHmac(key, data, 8);
            String tagResult = "generateMac, Result = " + HexUtils.toMaskedHex(result);
            return result;
        } catch (Exception e) {
            throw new SecurityException(e);
        }
    }
}
