/*
 * Callbacks reporting whether a connection attempt succeeded or failed.
 */
package heytap.security;

public interface ConnectListener {
    void onSuccess();
    void onFailed();
}
