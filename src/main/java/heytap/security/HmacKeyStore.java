/*
 * Computes HmacSHA512 tags cut to a given length and wraps any failure in SecurityException. The
 * constructor loads the Android keystore into a static field shared by all instances, though
 * truncatedHmac itself uses only the key passed to it.
 */
package heytap.security;

import java.security.InvalidKeyException;
import java.security.KeyStore;

import javax.crypto.Mac;
import javax.crypto.SecretKey;

public class HmacKeyStore {

    public static HmacKeyStore instance;
    public static KeyStore keyStore;

    public HmacKeyStore() {
        try {
            // Only the first construction loads the keystore; later instances reuse the static
            // one.
            if (keyStore == null) {
                keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
            }
        } catch (Exception e) {
            throw new SecurityException(e);
        }
    }

    /**
     * 以指定密钥计算 HmacSHA512 消息摘要并按指定字节数截取结果
     * @param key 散列密钥
     * @param data 消息正文
     * @param length 截取长度
     * @return 生成的散列值
     */
    public byte[] truncatedHmac(SecretKey key, byte[] data, int length) {
        Mac mac;
        try {
            mac = Mac.getInstance("HmacSHA512");
        } catch (Exception e) {
            throw new SecurityException(e);
        }
        try {
            mac.init(key);
        } catch (InvalidKeyException e) {
            throw new SecurityException(e);
        }
        byte[] full = mac.doFinal(data);
        byte[] result = new byte[length];
        // length must be 0 to 64, since SHA-512 gives 64 bytes: more throws an index exception and
        // a negative value fails when the array is created.
        System.arraycopy(full, 0, result, 0, length);
        return result;
    }
}
