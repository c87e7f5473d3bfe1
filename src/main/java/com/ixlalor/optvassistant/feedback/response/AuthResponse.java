/*
 * Maps the JSON body of the token request in FeedbackService.login. Gson sets only the fields
 * whose keys appear in that body and leaves the others null. expires_in is held as a String, so a
 * numeric value arrives as its text.
 */
package com.ixlalor.optvassistant.feedback.response;

import com.google.gson.annotations.SerializedName;

public class AuthResponse {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("expires_in")
    private String expire;

    @SerializedName("scope")
    private String scope;

    @SerializedName("error")
    private String error;

    @SerializedName("error_description")
    private String errorMsg;

    public String getAccessToken() {
        return accessToken;
    }

    public String getError() {
        return error;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        return "AuthResponse{" +
                "accessToken='" + accessToken + '\'' +
                ", expire='" + expire + '\'' +
                ", scope='" + scope + '\'' +
                ", error='" + error + '\'' +
                ", errorMsg='" + errorMsg + '\'' +
                '}';
    }
}
