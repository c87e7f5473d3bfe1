/*
 * Holds one row of the Room messages table and can also pass between Android components as a
 * Parcelable. Room stores uid, device and message ids, text, timestamp, content type, path,
 * status, duration and template id. checked and enabled are @Ignore fields that exist only in
 * memory. Room builds rows through the nine-argument constructor and then setUid. writeToParcel
 * and the Parcel constructor must handle the fields in the same order.
 */
package com.ixlalor.optvassistant.databases.room.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "messages")
public class OPMessage implements Parcelable {

    /**
     * With autoGenerate on an int key, 0 counts as unset, so a message inserted with uid 0
     * receives the next row id. insert returns nothing, so the inserted object keeps uid 0 until
     * it is reloaded.
     */
    @PrimaryKey(autoGenerate = true)
    private int uid;

    @ColumnInfo(name = "device_id")
    private String deviceId;

    @ColumnInfo(name = "msg_id")
    private String msgId;

    private String message;
    private long timeStamp;
    private int contentType;
    private String path;
    private int status;
    private int duration;
    private int templateId;

    @Ignore
    private boolean checked = false;
    /**
     * Also not stored; it defaults to true and is not written to the parcel, so an unparceled copy
     * starts enabled.
     */
    @Ignore
    private boolean enabled = true;

    public OPMessage(String deviceId, String msgId, String message, long timeStamp, int contentType, String path, int status, int duration, int templateId) {
        this.deviceId = deviceId;
        this.msgId = msgId;
        this.message = message;
        this.timeStamp = timeStamp;
        this.contentType = contentType;
        this.path = path;
        this.status = status;
        this.duration = duration;
        this.templateId = templateId;
    }

    public int getContentType() {
        return contentType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getDuration() {
        return duration;
    }

    public String getMessage() {
        return message;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getPath() {
        return path;
    }

    public int getStatus() {
        return status;
    }

    public int getTemplateId() {
        return templateId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public int getUid() {
        return uid;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }


    @Override
    public String toString() {
        return "OPMessage{" +
                "uid=" + uid +
                ", deviceId='" + deviceId + '\'' +
                ", messageId='" + msgId + '\'' +
                ", message='" + message + '\'' +
                ", timeStamp=" + timeStamp +
                ", checked=" + checked +
                ", contentType=" + contentType +
                ", path='" + path + '\'' +
                ", status=" + status +
                ", duration=" + duration +
                ", templateId=" + templateId +
                '}';
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.uid);
        dest.writeString(this.deviceId);
        dest.writeString(this.msgId);
        dest.writeString(this.message);
        dest.writeLong(this.timeStamp);
        // checked is encoded as a single byte, 1 or 0, and the reader treats any non-zero byte as
        // true.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.contentType);
        dest.writeString(this.path);
        dest.writeInt(this.status);
        dest.writeInt(this.duration);
        dest.writeInt(this.templateId);
    }

    /**
     * Restores the fields in exactly writeToParcel's order; enabled is not read and keeps its
     * initial value, true.
     */
    protected OPMessage(Parcel in) {
        this.uid = in.readInt();
        this.deviceId = in.readString();
        this.msgId = in.readString();
        this.message = in.readString();
        this.timeStamp = in.readLong();
        this.checked = in.readByte() != 0;
        this.contentType = in.readInt();
        this.path = in.readString();
        this.status = in.readInt();
        this.duration = in.readInt();
        this.templateId = in.readInt();
    }

    /**
     * Parcelable requires this: Android uses CREATOR to rebuild OPMessage objects and arrays from
     * a Parcel.
     */
    public static final Parcelable.Creator<OPMessage> CREATOR = new Parcelable.Creator<OPMessage>() {
        @Override
        public OPMessage createFromParcel(Parcel source) {
            return new OPMessage(source);
        }

        @Override
        public OPMessage[] newArray(int size) {
            return new OPMessage[size];
        }
    };
}
