// Stand-in for the account SDK facade's callback type (com.heytap.msp.sdk.base.callback.Callback, not in the tree).
package com.heytap.msp.sdk.base.callback;

public interface Callback<T> {
    void callback(T response);
}
