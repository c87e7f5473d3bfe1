/*
 * Holds a scanned BLE device's details, built from a ScanResult or restored from a Parcel, and
 * compares devices by address alone. The constructor reads the advertised name and manufacturer
 * data; under manufacturer id 1946 a 3-byte payload becomes shortMac, while a payload of 4 or more
 * bytes yields wifiName from byte 4 onward with surrounding double quotes removed.
 */
package com.ixlalor.tv.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;

import com.ixlalor.tv.util.Logger;

public class BleDevice implements Parcelable {
    private BluetoothDevice device;
    private String name;
    private String address;
    private String shortMac;
    private String wifiName;
    private long addTime;
    private int manufacturerId = -1;

    public BleDevice(ScanResult result) {
        this.device = result.getDevice();
        this.address = device.getAddress();
        this.name = device.getName();
        this.addTime = System.currentTimeMillis();
        ScanRecord record = result.getScanRecord();
        if(record != null) {
            // Overrides the device name with the advertised one, even when the record carries
            // none.
            name = record.getDeviceName();
            SparseArray<byte[]> manufacturerData = record.getManufacturerSpecificData();
            if(manufacturerData != null && manufacturerData.size()>0) {
                // SparseArray keys are in ascending order, so this is the smallest manufacturer id
                // present; the lookup below uses id 1946 whatever this first key is.
                manufacturerId = manufacturerData.keyAt(0);
                byte[] data = record.getManufacturerSpecificData(1946);
                if (data != null ) {
                    // Payloads of 1 or 2 bytes set neither field.
                    if (data.length ==3) {
                        shortMac = BleDevice.toHexMac(data);
                        Logger.debug("BleDevice", "mshortMac: ="+shortMac);
                    } else if (data.length >=4) {
                        // The first four bytes are skipped; a 4-byte payload gives an empty
                        // string, which trimChar turns into null.
                        wifiName = new String(data,4,data.length -4);
                        wifiName = trimChar(wifiName,'"');
                        Logger.debug("BleDevice", "mWifiName: ="+ wifiName);
                    }
                }
            }
        }
    }

    /**
     * Each byte becomes two upper-case hex digits, joined with colons; for example {0x0A, 0xB1,
     * 0x02} gives "0A:B1:02".
     */
    public static String toHexMac(byte[] rawMac) {
        StringBuffer macSb = new StringBuffer();
        for(int i=0; i<rawMac.length; ++i) {
            String num = Integer.toHexString(rawMac[i]&0xFF).toUpperCase();
            if(num.length() < 2) {
                macSb.append(0);
            }
            macSb.append(num);
            if(i < rawMac.length-1) {
                macSb.append(":");
            }
        }
        return macSb.toString();
    }

    /**
     * Removes t repeatedly from both ends until neither end is t: "\"\"Home\"" gives "Home",
     * "\"\"" gives "", and a null or empty input gives null.
     */
    private String trimChar(String src,char t) {
        if(TextUtils.isEmpty(src)){
            return  null;
        }
        boolean trimming=true;
        while (trimming){
            boolean startsWithT=src.indexOf(t) == 0 ? true: false;
            if(startsWithT){
                src=src.substring(1,src.length());
            }

            boolean endsWithT=src.length() > 0 && src.lastIndexOf(t)+1 == src.length() ?true:false;
            if(endsWithT){
                src=src.substring(0,src.lastIndexOf(t));
            }

            startsWithT=src.indexOf(t) == 0 ? true: false;
            endsWithT=src.length() > 0 && src.lastIndexOf(t)+1 == src.length() ?true:false;

            if(startsWithT || endsWithT){
                trimming=true;
            }else {
                trimming=false;
            }
        }
        return src;
    }

    public String getName() {
        return name;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getAddress() {
        return address;
    }

    /**
     * 重写equals方法 按地址比较是否为同一个设备
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || BleDevice.class != obj.getClass())
            return false;
        BleDevice other = (BleDevice) obj;
        // Two devices with null addresses are equal; hashCode below uses the same field so
        // hash-based collections stay consistent.
        return address == null ? other.address == null : address.equals(other.address);
    }

    public int getManufacturerId() {
        return manufacturerId;
    }

    public String getShortMac() {
        return shortMac;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int hashCode() {
        return address != null ? address.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "BleDevice{" +
                "mDevice=" + device +
                ", mDevName='" + name + '\'' +
                ", mMac='" + address + '\'' +
                ", mWifiName='" + wifiName + '\'' +
                ", addtime=" + addTime +
                ", mMfrsId=" + manufacturerId +
                ", mshortMac=" + shortMac +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly, since values are read back
        // by position.
        dest.writeParcelable(this.device, flags);
        dest.writeString(this.name);
        dest.writeString(this.address);
        dest.writeString(this.wifiName);
        dest.writeLong(this.addTime);
        dest.writeInt(this.manufacturerId);
        dest.writeString(this.shortMac);
    }

    protected BleDevice(Parcel in) {
        this.device = in.readParcelable(BluetoothDevice.class.getClassLoader());
        this.name = in.readString();
        this.address = in.readString();
        this.wifiName = in.readString();
        this.addTime = in.readLong();
        this.manufacturerId = in.readInt();
        this.shortMac = in.readString();
    }

    public static final Parcelable.Creator<BleDevice> CREATOR = new Parcelable.Creator<BleDevice>() {
        @Override
        public BleDevice createFromParcel(Parcel source) {
            return new BleDevice(source);
        }

        @Override
        public BleDevice[] newArray(int size) {
            return new BleDevice[size];
        }
    };
}
