// Stand-in for the vendor open-id SDK (openid.client.sdk.core.OpenIdHelper, not served): the device offers no
// open-id service here, so isSupported() is false and callers generate their own id.
package openid.client.sdk.core;

import android.content.Context;

public final class OpenIdHelper {
    private OpenIdHelper() {
    }

    public static void init(Context context) {
    }

    public static boolean isSupported() {
        return false;
    }
}
