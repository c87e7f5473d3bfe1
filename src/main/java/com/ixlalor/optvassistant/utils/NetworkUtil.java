/*
 * Collects the app's network helpers. It encodes Wi-Fi credentials and security settings into a
 * compact profile string of length-prefixed text and hex fields, builds hotspot configurations
 * with random credentials, finds the device's IPv4 address over Wi-Fi, mobile data or its own
 * hotspot, and creates TLS client sockets. Every member is static. A context captured when the
 * class loads serves the saved-network lookup and the keystore asset read, while the other helpers
 * get the context per call or take it as a parameter. Both profile builders rely on bytesToHex and
 * trimChar, getHostIp picks between getWifiIpAddress and getWifiApHostIp, and the socket factory
 * is built once and then reused.
 */
package com.ixlalor.optvassistant.utils;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiConfiguration.KeyMgmt;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.tv.util.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class NetworkUtil {

    private static final String TAG = "NetworkUtil";

    /**
     * Built on the first successful createSslSocket call and reused afterwards; it stays null
     * after a failure, so the next call tries again.
     */
    private static SSLSocketFactory sslSocketFactory;
    /**
     * Holds the socket from the most recent createSslSocket call and is overwritten on each call.
     */
    private static SSLSocket sslSocket;
    private static Context context = OPTVAssistApp.getAppContext();

    /**
     * Turns each byte into exactly two lowercase hex digits, so byte 5 becomes "05" and byte -1
     * becomes "ff" after masking with 0xFF; an empty array gives "", which callers replace with
     * "00".
     */
    private static String bytesToHex(byte[] bArray) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bArray.length; ++i) {
            String sTemp = Integer.toHexString(0xFF & bArray[i]);
            if (sTemp.length() < 2) {
                sb.append(0);
            }
            sb.append(sTemp);
        }
        return sb.toString();
    }

    /**
     * Encodes an existing configuration as: two-digit SSID length plus SSID, two-digit password
     * length plus password (or "00"), then hex fields for key management, protocols, auth
     * algorithms, group ciphers and pairwise ciphers. config.SSID must be non-empty, because
     * trimChar returns null for empty input and ssid.length() is then called on it.
     */
    public static String buildConfigInfo(WifiConfiguration config) {
        Logger.verbose(TAG, "wifi name is " + config.SSID);
        Logger.verbose(TAG, "allowedKeyManagement is " + config.allowedKeyManagement + "----" + Arrays.toString(
                config.allowedKeyManagement.toByteArray()));
        Logger.verbose(TAG, "allowedProtocols is " + config.allowedProtocols + "----" + Arrays.toString(
                config.allowedProtocols.toByteArray()));
        Logger.verbose(TAG, "allowedAuthAlgorithms is " + config.allowedAuthAlgorithms + "----"
                + Arrays.toString(config.allowedAuthAlgorithms.toByteArray()));
        Logger.verbose(TAG, "allowedGroupCiphers is " + config.allowedGroupCiphers + "----" + Arrays.toString(
                config.allowedGroupCiphers.toByteArray()));
        Logger.verbose(TAG, "allowedPairwiseCiphers is " + config.allowedPairwiseCiphers + "----"
                + Arrays.toString(config.allowedPairwiseCiphers.toByteArray()));

        // BitSet.toByteArray stores the lowest bits in the first byte and returns an empty array
        // when no bit is set, so a set holding only bit 1 encodes as "02" and an empty set falls
        // back to "00" below.
        String allowedKeyMgmt = bytesToHex(config.allowedKeyManagement.toByteArray());
        String allowedProt = bytesToHex(config.allowedProtocols.toByteArray());
        String allowedAuthAlgor = bytesToHex(config.allowedAuthAlgorithms.toByteArray());
        String allowedGroupCiph = bytesToHex(config.allowedGroupCiphers.toByteArray());
        String allowedPairCiph = bytesToHex(config.allowedPairwiseCiphers.toByteArray());
        String ssid = trimChar(config.SSID, '"');
        // A null or empty preSharedKey comes back as null here, which the isEmpty check below
        // turns into the "00" length field.
        String pwd = trimChar(config.preSharedKey, '"');

        StringBuilder profileInfoSb = new StringBuilder();
        // The length prefix is zero-padded only for single digits: "Home" gives "04Home", and
        // lengths of 10 to 99 are written as-is.
        profileInfoSb.append(ssid.length() < 10 ? "0" + ssid.length() : ssid.length()).append(ssid);
        if (!TextUtils.isEmpty(pwd)) {
            profileInfoSb.append(pwd.length() < 10 ? "0" + pwd.length() : pwd.length()).append(pwd);
        } else {
            profileInfoSb.append("00");
        }

        Logger.verbose(TAG, "allowedKeyMgmt: " + allowedKeyMgmt);
        byte[] byteArray = config.allowedKeyManagement.toByteArray();
        System.out.println("====The elements in the byteArray :");
        for (int i = 0; i < byteArray.length; i++) {
            Logger.verbose(TAG, "----" + byteArray[i] + ", ");
        }
        // An SAE key-management bit takes precedence: the marker "FF" replaces the whole
        // key-management hex field, while the other four fields are still appended.
        if (config.allowedKeyManagement.get(KeyMgmt.SAE)) {
            Logger.debug(TAG, "create Wifi6 config");
            profileInfoSb.append("FF");
        } else {
            profileInfoSb.append(TextUtils.isEmpty(allowedKeyMgmt) ? "00" : allowedKeyMgmt);
        }
        profileInfoSb.append(TextUtils.isEmpty(allowedProt) ? "00" : allowedProt).append(
                TextUtils.isEmpty(allowedAuthAlgor) ? "00" : allowedAuthAlgor).append(
                TextUtils.isEmpty(allowedGroupCiph) ? "00" : allowedGroupCiph).append(
                TextUtils.isEmpty(allowedPairCiph) ? "00" : allowedPairCiph);

        return profileInfoSb.toString();
    }

    /**
     * Builds the Wi-Fi profile string for the given network.
     *
     * @param ssid     should be not be empty.
     * @param pwd      can be empty when not need.
     * @param security should be not be empty.
     */
    public static String createWifiInfo(String ssid, String pwd, String security) {
        boolean isWifi6 = false;
        // Any security string that contains "SAE" forces the "FF" key-management marker, whatever
        // the saved configuration holds.
        if (security != null && security.contains("SAE")) {
            isWifi6 = true;
        }
        Logger.debug(TAG, "====createWifiInfo");
        List<WifiConfiguration> configs = null;
        String allowedKeyMgmt = null;
        String allowedProt = null;
        String allowedAuthAlgor = null;
        String allowedGroupCiph = null;
        String allowedPairCiph = null;
        WifiManager wifiManager =
                (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            Logger.debug(TAG, "wifiManager is not null");
            configs = wifiManager.getConfiguredNetworks();
        }
        WifiConfiguration config = null;
        if (null != configs) {
            // The loop below keeps the last match, so reversing first makes the earliest matching
            // entry in the returned order win.
            Collections.reverse(configs);
            Logger.verbose(TAG, "configs.size" + configs.size());
            // Saved configurations store the SSID wrapped in double quotes, so the plain ssid
            // argument is quoted before comparing.
            String wifiSsid = "\"" + ssid + "\"";
            for (WifiConfiguration wifiConfiguration : configs) {
                if (wifiSsid.equals(wifiConfiguration.SSID)) {
                    config = wifiConfiguration;
                }
            }
        }

        if (config != null) {
            Logger.verbose(TAG, "wifi name is " + config.SSID);
            Logger.verbose(TAG, "allowedKeyManagement is " + config.allowedKeyManagement + "----" + Arrays.toString(
                    config.allowedKeyManagement.toByteArray()));
            Logger.verbose(TAG, "allowedProtocols is " + config.allowedProtocols + "----" + Arrays.toString(
                    config.allowedProtocols.toByteArray()));
            Logger.verbose(TAG, "allowedAuthAlgorithms is " + config.allowedAuthAlgorithms + "----"
                    + Arrays.toString(config.allowedAuthAlgorithms.toByteArray()));
            Logger.verbose(TAG, "allowedGroupCiphers is " + config.allowedGroupCiphers + "----" + Arrays.toString(
                    config.allowedGroupCiphers.toByteArray()));
            Logger.verbose(TAG, "allowedPairwiseCiphers is " + config.allowedPairwiseCiphers + "----"
                    + Arrays.toString(config.allowedPairwiseCiphers.toByteArray()));

            allowedKeyMgmt = bytesToHex(config.allowedKeyManagement.toByteArray());
            allowedProt = bytesToHex(config.allowedProtocols.toByteArray());
            allowedAuthAlgor = bytesToHex(config.allowedAuthAlgorithms.toByteArray());
            allowedGroupCiph = bytesToHex(config.allowedGroupCiphers.toByteArray());
            allowedPairCiph = bytesToHex(config.allowedPairwiseCiphers.toByteArray());
            Logger.verbose(TAG, "allowedKeyMgmt: " + allowedKeyMgmt);
            byte[] byteArray = config.allowedKeyManagement.toByteArray();
            for (int i = 0; i < byteArray.length; i++) {
                Logger.verbose(TAG, "----" + byteArray[i] + ", ");
            }
        }

        StringBuilder profileInfoSb = new StringBuilder();
        // ssid must be non-null here, since its length is read directly.
        profileInfoSb.append(ssid.length() < 10 ? "0" + ssid.length() : ssid.length()).append(ssid);
        if (!TextUtils.isEmpty(pwd)) {
            profileInfoSb.append(pwd.length() < 10 ? "0" + pwd.length() : pwd.length()).append(pwd);
        } else {
            profileInfoSb.append("00");
        }

        if (isWifi6) {
            profileInfoSb.append("FF");
        } else {
            if (security != null && security.contains("WPA2")) {
                // For WPA2 networks, a saved key-management value of "01" is written as "02". A
                // missing saved value also becomes "02", and any other saved value is copied
                // unchanged.
                if (!TextUtils.isEmpty(allowedKeyMgmt) && allowedKeyMgmt.equals("01")) {
                    profileInfoSb.append("02");
                } else {
                    profileInfoSb.append(TextUtils.isEmpty(allowedKeyMgmt) ? "02" : allowedKeyMgmt);
                }
            } else {
                // Outside the WPA2 branch, "01" is kept as-is, and only a missing value defaults
                // to "02".
                profileInfoSb.append(TextUtils.isEmpty(allowedKeyMgmt) ? "02" : allowedKeyMgmt);
            }
        }
        profileInfoSb.append(TextUtils.isEmpty(allowedProt) ? "00" : allowedProt).append(
                TextUtils.isEmpty(allowedAuthAlgor) ? "00" : allowedAuthAlgor).append(
                TextUtils.isEmpty(allowedGroupCiph) ? "00" : allowedGroupCiph).append(
                TextUtils.isEmpty(allowedPairCiph) ? "00" : allowedPairCiph);
        return profileInfoSb.toString();
    }

    /**
     * Builds a hotspot configuration with WPA2-PSK key management. The band goes into the "apBand"
     * field through reflection; if that field cannot be found or set, the error is logged and the
     * configuration is returned without a band.
     */
    private static WifiConfiguration createDefaultApConfig(String sn, String uuid, int band) {
        WifiConfiguration configuration = new WifiConfiguration();

        configuration.SSID = sn;
        // KeyMgmt.WPA2_PSK
        configuration.allowedKeyManagement.set(4);
        configuration.preSharedKey = uuid;

        try {
            Field apBandField = WifiConfiguration.class.getDeclaredField("apBand");
            apBandField.setAccessible(true);

            apBandField.set(configuration, band);
        } catch (Exception e) {
            Log.e("getDefaultApConfigue", "set apBand error:" + e.getMessage());
        }

        return configuration;
    }

    /**
     * Passes band 1 when needWifi5 is true and 0 otherwise, with an SSID such as "OP_Connect_4821"
     * and a 12-character password, both regenerated on every call.
     */
    public static WifiConfiguration createApConfig(boolean needWifi5) {
        String sn = generateSsid();
        String uuid = generatePassword();
        return createDefaultApConfig(sn, uuid, needWifi5 ? 1 : 0);
    }

    /**
     * Returns null when the context or connectivity service is missing, when no network is
     * connected, or when the active network is neither mobile nor Wi-Fi.
     */
    public static String getDeviceIp() {
        Context context = OPTVAssistApp.getAppContext();
        if (context == null) {
            Logger.error(TAG, "app context is null");
            return null;
        }
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            Logger.error(TAG, "connect manager is null");
            return null;
        }
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {//当前使用2G/3G/4G网络
                try {
                    // On mobile data, the first non-loopback IPv4 address across all interfaces is
                    // returned, in enumeration order. An exception during the scan is printed and
                    // the method falls through to null.
                    Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                    while (en.hasMoreElements()) {
                        NetworkInterface networkInterface = en.nextElement();
                        Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                        while (inetAddresses.hasMoreElements()) {
                            InetAddress inetAddress = inetAddresses.nextElement();
                            if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                                return inetAddress.getHostAddress();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {//当前使用无线网络
                WifiManager wifiManager =
                        (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (wifiManager == null) {
                    return null;
                }
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                // WifiInfo reports the address as an int, and intToIp unpacks it.
                return intToIp(wifiInfo.getIpAddress());
            }
        }
        return null;
    }

    /**
     * nextInt(9000) yields 0 to 8999, so the result always lies between 1000 and 9999.
     */
    private static int randomFourDigitNumber() {
        Random rand = new Random();
        return 1000 + rand.nextInt(9000);
    }

    /**
     * Returns a new, unconnected socket, or null if loading the keystore or setting up TLS fails;
     * the caller has to connect it.
     */
    public static SSLSocket createSslSocket() {
        char[] KEY_STORE_PASSWORD = "YOUR_CLIENT_KEY".toCharArray();
        try {
            if (sslSocketFactory == null) {
                // The BKS store read from the "tclient.bks" asset is used only as a trust store.
                // No key managers are passed to init, so no client certificate is offered.
                KeyStore ks = KeyStore.getInstance("bks");
                try (InputStream in = context.getResources().getAssets().open("tclient.bks")) {
                    ks.load(in, KEY_STORE_PASSWORD);
                }
                TrustManagerFactory tmf =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init(ks);
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, tmf.getTrustManagers(), null);
                sslSocketFactory = sslContext.getSocketFactory();
            }
            sslSocket = (SSLSocket) sslSocketFactory.createSocket();
            Logger.debug(TAG, "init sslsocket");
            return sslSocket;
        } catch (KeyStoreException | IOException | KeyManagementException
                | NoSuchAlgorithmException | CertificateException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Scans interfaces that are up, not loopback and not point-to-point. Every address whose text
     * starts with "/192.168" overwrites the result, so the last match wins. If nothing matches,
     * the built-in default is returned.
     */
    public static String getWifiApHostIp() {
        String hostIp = "192.168.43.1";
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                if (intf.isUp() && !intf.isLoopback() && !intf.isPointToPoint()) {
                    List<InterfaceAddress> addressList = intf.getInterfaceAddresses();
                    for (InterfaceAddress address : addressList) {
                        // InetAddress.toString gives "hostname/address", and here the hostname
                        // part is empty, hence the leading "/" checked below and stripped at the
                        // end.
                        String hostAddress = address.getAddress().toString();
                        Logger.debug(TAG, "getWifiApHostIp:" + intf.getName() + " ip : " + hostAddress);
                        if (hostAddress.startsWith("/192.168")) {
                            hostIp = hostAddress;
                        }
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        hostIp = hostIp.replace("/", "");
        return hostIp;
    }

    /**
     * Formats the Wi-Fi int address byte by byte from the lowest byte, like intToIp, then
     * re-parses it; an UnknownHostException leaves the result null.
     */
    public static String getWifiIpAddress() {
        WifiManager wifiManager =
                (WifiManager) OPTVAssistApp.getAppContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int ipAddress = wifiInfo.getIpAddress();
        String ip = null;
        try {
            // getByName parses a dotted literal without a name lookup, so it only fails on
            // malformed text.
            InetAddress inetAddress = InetAddress.getByName(String.format(Locale.ENGLISH, "%d.%d.%d.%d", (ipAddress & 0xff), (ipAddress >> 8 & 0xff), (ipAddress >> 16 & 0xff), (ipAddress >> 24 & 0xff)));
            inetAddress.getHostName();
            ip = inetAddress.getHostAddress();
        } catch (UnknownHostException ex) {
            // no address available, null is returned
        }
        return ip;
    }

    public static String getHostIp() {
        String hostIp = "0.0.0.0";
        if (NetworkUtil.isWifiActive(OPTVAssistApp.getAppContext())) {
            hostIp = getWifiIpAddress();
        } else if (NetworkUtil.isWifiApEnabled()) {
            hostIp = getWifiApHostIp();
        }
        return hostIp;
    }

    private static String intToIp(int i) {
        StringBuffer sb = new StringBuffer();

        sb.append(i & 0xFF).append(".").append((i >> 8) & 0xFF).append(".").append((i >> 16) & 0xFF).append(
                ".").append((i >> 24) & 0xFF);
        return (sb.toString());
    }

    /**
     * A device without a Bluetooth adapter reports false.
     */
    public static boolean isBleAdvertisingSupported() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        boolean isSupported = false;
        if (bluetoothAdapter != null) {
            isSupported = bluetoothAdapter.isMultipleAdvertisementSupported();
            Logger.debug(TAG, "isMultipleAdvertisementSupported: " + isSupported);
        }
        return isSupported;
    }

    /**
     * Calls WifiManager's isWifiApEnabled by reflection; a missing method or any invocation
     * failure is printed and reported as false.
     */
    public static boolean isWifiApEnabled() {
        WifiManager wifiManager = (WifiManager) OPTVAssistApp.getAppContext().getApplicationContext().getSystemService(
                Context.WIFI_SERVICE);
        try {
            Method method = wifiManager.getClass().getMethod("isWifiApEnabled");
            method.setAccessible(true);
            return (Boolean) method.invoke(wifiManager);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isWifiConnected() {
        Context context = OPTVAssistApp.getAppContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Checks the Wi-Fi network's state directly, whether or not Wi-Fi is the active network; a
        // null context or connectivity service gives false.
        return wifiNetworkInfo.getState() == NetworkInfo.State.CONNECTED;
    }

    /**
     * True only when the active network is connected and is Wi-Fi; context must be non-null.
     */
    public static boolean isWifiActive(Context context) {
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            // connected to the internet
            return info.getType() == ConnectivityManager.TYPE_WIFI;
        }
        return false;
    }

    public static boolean isWifiOrApEnabled(Context context) {
        // The reflective hotspot check runs only when Wi-Fi is not active, because ||
        // short-circuits.
        return NetworkUtil.isWifiActive(context) || NetworkUtil.isWifiApEnabled();
    }

    /**
     * Reports whether the Wi-Fi radio is switched on, not whether a network is connected.
     */
    public static boolean isWifiEnabled() {
        WifiManager wifiManager =
                (WifiManager) OPTVAssistApp.getAppContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager.isWifiEnabled();
    }

    private static String generatePassword() {
        String uuid = UUID.randomUUID().toString();
        // UUID.toString uses the 8-4-4-4-12 layout, so skipping index 8 drops the first hyphen:
        // "123e4567-e89b-..." becomes "123e4567e89b", twelve hex characters.
        return uuid.substring(0, 8) + uuid.substring(9, 13);
    }

    private static String generateSsid() {
        return "OP_Connect_" + randomFourDigitNumber();
    }

    /**
     * Strips every leading and trailing occurrence of ch and keeps interior ones: "\"Home\"" gives
     * "Home", "a\"b" is unchanged, and a lone "\"" gives "". Null or empty input returns null.
     */
    private static String trimChar(String source, char ch) {
        if (TextUtils.isEmpty(source)) {
            return null;
        }
        do {
            // Each pass removes at most one character from each end, and the loop repeats until
            // neither end holds ch.
            int sublen = source.indexOf(ch) == 0 ? 1 : 0;
            if (source.lastIndexOf(ch) + 1 == source.length()) {
                // Math.max keeps the end index from falling below the start when the only ch is at
                // index 0, which would otherwise make substring throw.
                source = source.substring(sublen, Math.max(sublen, source.lastIndexOf(ch)));
            } else {
                source = source.substring(sublen, source.length());
            }
            boolean start = source.indexOf(ch) == 0;
            // The isEmpty guard is needed because on an empty string lastIndexOf returns -1, and
            // -1 + 1 equals the length 0, which would otherwise loop forever.
            boolean end = !source.isEmpty() && source.lastIndexOf(ch) + 1 == source.length();
            if (!start && !end) {
                break;
            }
        } while (true);
        return source;
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    public static boolean isWpa3Supported(WifiConfiguration configuration) {
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    public static String getLegacyWifiInfo() {
        return null;
    }
}
