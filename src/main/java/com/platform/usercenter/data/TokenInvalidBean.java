package com.platform.usercenter.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Outcome of the token-invalid flow handed back to the dispatch page as a fragment result.
 */
public class TokenInvalidBean implements Parcelable {
    public boolean mVerification;
    public boolean mIsOpenFindPhone;
    public boolean mIsLogout;
    public boolean mIsClean;

    public TokenInvalidBean(boolean verification, boolean isOpenFindPhone, boolean isLogout, boolean isClean) {
        this.mVerification = verification;
        this.mIsOpenFindPhone = isOpenFindPhone;
        this.mIsLogout = isLogout;
        this.mIsClean = isClean;
    }

    protected TokenInvalidBean(Parcel in) {
        mVerification = in.readByte() != 0;
        mIsOpenFindPhone = in.readByte() != 0;
        mIsLogout = in.readByte() != 0;
        mIsClean = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (mVerification ? 1 : 0));
        dest.writeByte((byte) (mIsOpenFindPhone ? 1 : 0));
        dest.writeByte((byte) (mIsLogout ? 1 : 0));
        dest.writeByte((byte) (mIsClean ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TokenInvalidBean> CREATOR = new Creator<TokenInvalidBean>() {
        @Override
        public TokenInvalidBean createFromParcel(Parcel in) {
            return new TokenInvalidBean(in);
        }

        @Override
        public TokenInvalidBean[] newArray(int size) {
            return new TokenInvalidBean[size];
        }
    };
}
