// Stand-in for the cling UPnP library (org.fourthline.cling), which no registry serves: only the members the app calls.
package org.fourthline.cling.android;

import org.fourthline.cling.DefaultUpnpServiceConfiguration;

/** The configuration used on Android; its stream port is ephemeral unless one is given. */
public class AndroidUpnpServiceConfiguration extends DefaultUpnpServiceConfiguration {
    public AndroidUpnpServiceConfiguration() {
        this(0);
    }

    public AndroidUpnpServiceConfiguration(int streamListenPort) {
        super(streamListenPort);
    }
}
