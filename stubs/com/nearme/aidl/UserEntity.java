// Stand-in for the account SDK's login result parcel (com.nearme.aidl.UserEntity, not served): result code,
// message, user name and token, passed in Messages and Intents and as JSON.
package com.nearme.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

public class UserEntity implements Parcelable {
    private int result;
    private String resultMsg;
    private String username;
    private String authToken;

    public UserEntity(int result, String resultMsg, String username, String authToken) {
        this.result = result;
        this.resultMsg = resultMsg;
        this.username = username;
        this.authToken = authToken;
    }

    protected UserEntity(Parcel in) {
        result = in.readInt();
        resultMsg = in.readString();
        username = in.readString();
        authToken = in.readString();
    }

    public int getResult() { return result; }
    public String getResultMsg() { return resultMsg; }
    public String getUsername() { return username; }
    public String getAuthToken() { return authToken; }

    public static String toJson(UserEntity entity) {
        return entity == null ? "" : new Gson().toJson(entity);
    }

    public static UserEntity fromJson(String json) {
        try {
            return new Gson().fromJson(json, UserEntity.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(result);
        dest.writeString(resultMsg);
        dest.writeString(username);
        dest.writeString(authToken);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserEntity> CREATOR = new Creator<UserEntity>() {
        @Override
        public UserEntity createFromParcel(Parcel in) {
            return new UserEntity(in);
        }

        @Override
        public UserEntity[] newArray(int size) {
            return new UserEntity[size];
        }
    };
}
