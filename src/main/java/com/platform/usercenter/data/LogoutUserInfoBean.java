package com.platform.usercenter.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.platform.usercenter.ac.storage.table.UserProfileInfo;

/**
 * What the logout dialog shows of the account being logged out.
 */
public class LogoutUserInfoBean implements Parcelable {
    public String ssoid;
    public String accountName;
    public String userName;
    public String avatarUrl;
    public String maskedMobile;
    public String maskedEmail;

    public LogoutUserInfoBean() {
    }

    public static LogoutUserInfoBean parse(UserProfileInfo info) {
        LogoutUserInfoBean bean = new LogoutUserInfoBean();
        if (info != null) {
            bean.ssoid = info.getSsoid();
            bean.accountName = info.getAccountName();
            bean.userName = info.getUserName();
            bean.avatarUrl = info.getAvatarUrl();
            bean.maskedMobile = info.getMaskedMobile();
            bean.maskedEmail = info.getMaskedEmail();
        }
        return bean;
    }

    protected LogoutUserInfoBean(Parcel in) {
        ssoid = in.readString();
        accountName = in.readString();
        userName = in.readString();
        avatarUrl = in.readString();
        maskedMobile = in.readString();
        maskedEmail = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ssoid);
        dest.writeString(accountName);
        dest.writeString(userName);
        dest.writeString(avatarUrl);
        dest.writeString(maskedMobile);
        dest.writeString(maskedEmail);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LogoutUserInfoBean> CREATOR = new Creator<LogoutUserInfoBean>() {
        @Override
        public LogoutUserInfoBean createFromParcel(Parcel in) {
            return new LogoutUserInfoBean(in);
        }

        @Override
        public LogoutUserInfoBean[] newArray(int size) {
            return new LogoutUserInfoBean[size];
        }
    };
}
