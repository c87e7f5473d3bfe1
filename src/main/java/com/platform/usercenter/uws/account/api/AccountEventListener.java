/*
 * Callback contract for reporting an account action's result, with optional string data and a
 * permission flag, or an error message.
 */
package com.platform.usercenter.uws.account.api;

import androidx.annotation.Nullable;

import java.util.Map;

public interface AccountEventListener {

    void notifyResult(String action, String type, @Nullable Map<String, String> data, boolean needPermission);

    void notifyError(String errorMsg);
}
