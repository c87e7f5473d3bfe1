/*
 * Describes a cast target by its name and ID and lets Android pass it between components as a
 * Parcelable; the constructor and writeToParcel must handle the two strings in the same order.
 */
package com.ixlalor.tv;

import android.os.Parcel;
import android.os.Parcelable;

public class OPCastDevice implements Parcelable {

    private String deviceName;
    private String deviceId;

    /**
     * Reads the name and then the ID, mirroring writeToParcel; swapping the order would swap the
     * fields on the receiving side.
     */
    protected OPCastDevice(Parcel in) {
        deviceName = in.readString();
        deviceId = in.readString();
    }

    /**
     * The Parcel framework uses CREATOR to rebuild single instances and arrays.
     */
    public static final Creator<OPCastDevice> CREATOR = new Creator<OPCastDevice>() {
        @Override
        public OPCastDevice createFromParcel(Parcel in) {
            return new OPCastDevice(in);
        }

        @Override
        public OPCastDevice[] newArray(int size) {
            return new OPCastDevice[size];
        }
    };

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceName);
        dest.writeString(deviceId);
    }
}
