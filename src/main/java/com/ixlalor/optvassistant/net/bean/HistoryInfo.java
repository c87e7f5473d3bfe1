/*
 * Holds one watch-history entry and lets Android pass it between components as a Parcelable.
 * writeToParcel, the Parcel constructor and readFromParcel all use one fixed field order: seven
 * strings from sid to horizontalIcon, then duration, second and episodeNo as ints, then
 * historyTime as a long. That order differs from the order the fields are declared in. CREATOR
 * rebuilds instances through the Parcel constructor, and the no-argument constructor plus setters
 * serve code that fills an entry field by field.
 */
package com.ixlalor.optvassistant.net.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HistoryInfo
        implements Parcelable
{
    private String sid;

    private String eid;

    private String vid;

    private String cpSource;

    private String contentType;

    private String title;

    private String horizontalIcon;

    private long historyTime;

    private int duration;

    private int second;

    private int episodeNo;

    /**
     * Reads must follow writeToParcel exactly. Moving one read, for example reading historyTime
     * before duration, would shift every later value into the wrong field.
     */
    protected HistoryInfo(Parcel parcel)
    {
        sid = parcel.readString();
        eid = parcel.readString();
        vid = parcel.readString();
        cpSource = parcel.readString();
        contentType = parcel.readString();
        title = parcel.readString();
        horizontalIcon = parcel.readString();
        duration = parcel.readInt();
        second = parcel.readInt();
        episodeNo = parcel.readInt();
        historyTime = parcel.readLong();
    }

    /**
     * Parcelable needs this static field to rebuild objects. newArray only allocates, so every
     * slot starts as null.
     */
    public static final Creator<HistoryInfo> CREATOR = new Creator<HistoryInfo>()
    {
        @Override
        public HistoryInfo createFromParcel(Parcel parcel) {
            return new HistoryInfo(parcel);
        }

        @Override
        public HistoryInfo[] newArray(int size)
        {
            return new HistoryInfo[size];
        }
    };

    public HistoryInfo()
    {

    }

    public String getContentType()
    {
        return contentType;
    }

    public String getCpSource()
    {
        return cpSource;
    }

    public int getDuration()
    {
        return duration;
    }

    public String getEid()
    {
        return eid;
    }

    public int getEpisodeNo()
    {
        return episodeNo;
    }

    public long getHistoryTime()
    {
        return historyTime;
    }

    public String getHorizontalIcon()
    {
        return horizontalIcon;
    }

    public int getSecond()
    {
        return second;
    }

    public String getSid()
    {
        return sid;
    }

    public String getTitle()
    {
        return title;
    }

    public String getVid()
    {
        return vid;
    }

    /**
     * Repeats the constructor's read order so an existing instance can be refilled from a Parcel.
     * Any change to the field order must be made in all three places.
     */
    public void readFromParcel(Parcel in)
    {
        sid = in.readString();
        eid = in.readString();
        vid = in.readString();
        cpSource = in.readString();
        contentType = in.readString();
        title = in.readString();
        horizontalIcon = in.readString();
        duration = in.readInt();
        second = in.readInt();
        episodeNo = in.readInt();
        historyTime = in.readLong();
    }

    public void setContentType(String mContentType)
    {
        contentType = mContentType;
    }

    public void setCpSource(String mCpSource)
    {
        cpSource = mCpSource;
    }

    public void setDuration(int mDuration)
    {
        duration = mDuration;
    }

    public void setEid(String mEid)
    {
        eid = mEid;
    }

    public void setEpisodeNo(int mEpisodeNo)
    {
        episodeNo = mEpisodeNo;
    }

    public void setHistoryTime(long mHistoryTime)
    {
        historyTime = mHistoryTime;
    }

    public void setHorizontalIcon(String mHorizontalIcon)
    {
        horizontalIcon = mHorizontalIcon;
    }

    public void setSecond(int mSecond)
    {
        second = mSecond;
    }

    public void setSid(String mSid)
    {
        sid = mSid;
    }

    public void setTitle(String mTitle)
    {
        title = mTitle;
    }

    public void setVid(String mVid)
    {
        vid = mVid;
    }

    @Override
    public String toString()
    {
        return "HistoryInfo{" + "sid='" + sid + '\'' + ", eid='" + eid + '\'' + ", vid='" + vid + '\''
                + ", cpSource='" + cpSource + '\'' + ", contentType='" + contentType + '\'' + ", title='"
                + title + '\'' + ", horizontalIcon='" + horizontalIcon + '\'' + ", historyTime=" + historyTime
                + ", duration=" + duration + ", second=" + second + ", episodeNo=" + episodeNo + '}';
    }

    /**
     * Returns 0 because only strings and numbers are written and no file descriptors are carried.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes historyTime last even though it is declared before duration, so the reads above must
     * also take it last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(sid);
        dest.writeString(eid);
        dest.writeString(vid);
        dest.writeString(cpSource);
        dest.writeString(contentType);
        dest.writeString(title);
        dest.writeString(horizontalIcon);
        dest.writeInt(duration);
        dest.writeInt(second);
        dest.writeInt(episodeNo);
        dest.writeLong(historyTime);
    }
}
