/*
 * Holds the shared port, log tag and mutable host, and builds http or https base URLs from them:
 * the two base-URL getters read host, while the others take the address as an argument.
 */
package com.ixlalor.tv.call.api.http;

public class AppConstants {
    public static String host = "";
    public static int port = 5001;
    public static String LOG_TAG = "Call_Api";

    public static String getHttpUrl(String ip) {
        return "http://" + ip + ":" + port;
    }

    public static String getHttpBaseUrl() {
        return "http://" + host + ":" + port;
    }
    
    public static String getHttpsUrl(String ip) {
        return "https://" + ip + ":" + port;
    }

    public static String getHttpsBaseUrl() {
        return "https://" + host + ":" + port;
    }
}
