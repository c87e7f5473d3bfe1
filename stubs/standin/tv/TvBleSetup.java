// Stands in for the TV's Bluetooth LE side (the peripheral com.ixlalor.tv.ble talks to over GATT):
// what the TV answers on its characteristics, computed from what the phone writes and the TV's own
// key pair, PIN and Wi-Fi state. The radio itself is the host's (Robolectric's GATT shadows); a test
// hands each characteristic write to the method named for it and notifies the phone of the answer.
//  - set-up (provisioning) service: the phone writes the PIN characteristic; the TV shows a 4-digit
//    PIN and notifies it followed by its public key (X.509, Base64). The phone then writes the
//    Wi-Fi characteristic ("text-key-iv": AES/CTR text, RSA-OAEP wrapped key, IV); the TV decrypts
//    it, joins that network and notifies "true" on the Wi-Fi state characteristic ("false" if the
//    payload does not decrypt to a network profile);
//  - primary service (Wi-Fi share to a set-up TV): the phone writes the name characteristic; the TV
//    notifies its public key on it, then the phone writes the encrypted profile to the password
//    characteristic.
// The network profile is length-prefixed: 2-digit length + SSID, 2-digit length + password ("00"
// for none), then key management and cipher fields.
package standin.tv;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class TvBleSetup {
    private final SecureRandom random = new SecureRandom();
    private final KeyPair keys;
    private String pin;
    private String wifiSsid;
    private String wifiPassword;

    public TvBleSetup() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keys = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private String publicKey() {
        return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    /** The phone wrote the set-up PIN characteristic: the TV shows a new PIN and notifies PIN + key. */
    public synchronized String onPinWritten() {
        pin = String.format("%04d", random.nextInt(10000));
        return pin + publicKey();
    }

    /** The phone wrote the name characteristic: the TV notifies its public key. */
    public String onNameWritten() {
        return publicKey();
    }

    /**
     * The phone wrote its encrypted network profile (set-up Wi-Fi characteristic or password
     * characteristic): the TV decrypts it and joins; the answer is the Wi-Fi state it notifies.
     */
    public synchronized String onWifiWritten(String payload) {
        try {
            String[] parts = payload.split("-");
            Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPPadding");
            rsa.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            byte[] key = rsa.doFinal(Base64.getDecoder().decode(parts[1]));
            Cipher aes = Cipher.getInstance("AES/CTR/NoPadding");
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
                    new IvParameterSpec(Base64.getDecoder().decode(parts[2])));
            String profile = new String(aes.doFinal(Base64.getDecoder().decode(parts[0])), StandardCharsets.UTF_8);
            int ssidLength = Integer.parseInt(profile.substring(0, 2));
            String ssid = profile.substring(2, 2 + ssidLength);
            int at = 2 + ssidLength;
            int pwdLength = Integer.parseInt(profile.substring(at, at + 2));
            wifiPassword = pwdLength == 0 ? null : profile.substring(at + 2, at + 2 + pwdLength);
            wifiSsid = ssid;
            return "true";
        } catch (GeneralSecurityException | RuntimeException e) {
            return "false";
        }
    }

    /** The PIN the TV shows (null until the phone asked for it). */
    public synchronized String getPin() {
        return pin;
    }

    /** The network the TV joined (null until a profile decrypted). */
    public synchronized String getWifiSsid() {
        return wifiSsid;
    }

    public synchronized String getWifiPassword() {
        return wifiPassword;
    }
}
