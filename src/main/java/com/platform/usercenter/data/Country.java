package com.platform.usercenter.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A country of the area code picker: its name, ISO code and calling code ("+86").
 */
public class Country implements Parcelable {
    public String name;
    public String countryCode;
    public String mobilePrefix;

    public Country(String name, String countryCode, String mobilePrefix) {
        this.name = name;
        this.countryCode = countryCode;
        this.mobilePrefix = mobilePrefix;
    }

    protected Country(Parcel in) {
        name = in.readString();
        countryCode = in.readString();
        mobilePrefix = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(countryCode);
        dest.writeString(mobilePrefix);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Country> CREATOR = new Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel in) {
            return new Country(in);
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
        }
    };

    @Override
    public String toString() {
        return "Country{" + name + ", " + countryCode + ", " + mobilePrefix + "}";
    }
}
