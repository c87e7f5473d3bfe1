/*
 * Turns bytes into uppercase hex, then replaces every character with "*" except the last min(4,
 * half the length); for example 3 bytes give "0A1B2C", which becomes "***B2C".
 */
package heytap.security;

import android.text.TextUtils;

public class HexUtils {
    public static String toMaskedHex(byte[] data) {
        String hex = null;
        if (data == null) {
            hex = null;
        } else {
            char[] representation = "0123456789ABCDEF".toCharArray();
            char[] buf = new char[data.length * 2];

            for(int i = 0; i < data.length; ++i) {
                // Masking to 0..255 keeps negative bytes from giving negative indexes; 0xAB splits
                // into 'A' and 'B'.
                int ch = data[i] & 255;
                buf[i * 2] = representation[ch >>> 4];
                buf[i * 2 + 1] = representation[ch & 15];
            }

            hex = new String(buf);
        }

        // Null input and an empty array are returned without masking, as null and "".
        if (!TextUtils.isEmpty(hex) && hex.length() != 1) {
            StringBuilder ret = new StringBuilder();

            for(int i = 0; i < hex.length(); ++i) {
                if (i < hex.length() / 2 || hex.length() - i > 4) {
                    ret.append("*");
                } else {
                    ret.append(hex.charAt(i));
                }
            }

            hex = ret.toString();
        }

        return hex;
    }
}
