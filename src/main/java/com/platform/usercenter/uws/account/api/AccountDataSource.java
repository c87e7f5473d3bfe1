/*
 * Declares account data reads: a string map built for an integer score, and user info as a JSON
 * object that may fail with UwsHandleException.
 */
package com.platform.usercenter.uws.account.api;

import com.platform.usercenter.uws.core.exception.UwsHandleException;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public interface AccountDataSource {

    Map<String, String> getAccountInfoMap(int score) throws JSONException;

    JSONObject getUserInfo() throws UwsHandleException;
}
