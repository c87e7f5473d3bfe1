// Stand-in for the TV-cast app's shared provider (authority com.ixlalor.tvcast.OPSharedProvider), which does not
// exist on this machine. It answers the two calls the app makes through ContentResolver.call: "createwifiapconfig"
// gives the phone's hotspot (soft-AP) network as a Wi-Fi profile string for the TV, and "enablewifiap" makes the
// network in such a string the phone's hotspot configuration and switches the hotspot on or off, announcing the
// hotspot's new state as the system does. Both read and write the phone's own WifiManager state.
package standin.tvcast;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.net.wifi.SoftApConfiguration;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Bundle;

import com.ixlalor.optvassistant.utils.NetworkUtil;

public class SharedProviderStandIn extends ContentProvider {
    public static final String AUTHORITY = "com.ixlalor.tvcast.OPSharedProvider";

    private boolean apEnabled;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        WifiManager wifi = (WifiManager) getContext().getSystemService(Context.WIFI_SERVICE);
        Bundle out = new Bundle();
        switch (method) {
            case "createwifiapconfig": {
                SoftApConfiguration ap = wifi.getSoftApConfiguration();
                boolean ok = ap != null && ap.getSsid() != null;
                out.putBoolean("result", ok);
                if (ok) {
                    out.putString("wifi_info", toProfile(ap));
                }
                return out;
            }
            case "enablewifiap": {
                boolean enable = extras.getBoolean("extra_wifi_enable", false);
                String profile = extras.getString("extra_wifi_config");
                // without a profile the hotspot comes up with the network it already has
                if (profile != null) {
                    wifi.setSoftApConfiguration(fromProfile(profile));
                }
                if (enable != apEnabled) {
                    apEnabled = enable;
                    getContext().sendBroadcast(new Intent(WifiManager.WIFI_AP_STATE_CHANGED_ACTION)
                            .putExtra(WifiManager.EXTRA_WIFI_AP_STATE,
                                    enable ? WifiManager.WIFI_AP_STATE_ENABLED : WifiManager.WIFI_AP_STATE_DISABLED));
                }
                out.putBoolean("result", true);
                return out;
            }
            default:
                return null;
        }
    }

    /** The profile form the TV reads, built as the app builds it for a saved network. */
    private static String toProfile(SoftApConfiguration ap) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = ap.getSsid();
        config.preSharedKey = ap.getPassphrase();
        int security = ap.getSecurityType();
        config.allowedKeyManagement.set(security == SoftApConfiguration.SECURITY_TYPE_WPA3_SAE
                || security == SoftApConfiguration.SECURITY_TYPE_WPA3_SAE_TRANSITION ? WifiConfiguration.KeyMgmt.SAE
                : security == SoftApConfiguration.SECURITY_TYPE_OPEN ? WifiConfiguration.KeyMgmt.NONE
                : WifiConfiguration.KeyMgmt.WPA2_PSK);
        return NetworkUtil.buildConfigInfo(config);
    }

    private static SoftApConfiguration fromProfile(String profile) {
        int ssidLength = Integer.parseInt(profile.substring(0, 2));
        String ssid = profile.substring(2, 2 + ssidLength);
        int at = 2 + ssidLength;
        int passLength = Integer.parseInt(profile.substring(at, at + 2));
        String passphrase = passLength == 0 ? null : profile.substring(at + 2, at + 2 + passLength);
        String keyMgmt = profile.substring(at + 2 + passLength, at + 4 + passLength);
        int security = "FF".equals(keyMgmt) ? SoftApConfiguration.SECURITY_TYPE_WPA3_SAE
                : passphrase == null ? SoftApConfiguration.SECURITY_TYPE_OPEN
                : SoftApConfiguration.SECURITY_TYPE_WPA2_PSK;
        return new SoftApConfiguration.Builder().setSsid(ssid).setPassphrase(passphrase, security).build();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
