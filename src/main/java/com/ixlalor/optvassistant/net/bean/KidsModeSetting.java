/*
 * Groups the settings of the restricted viewing mode: a switch string, two watch-time counters and
 * a command type, each with a getter and a setter. toString is marked @NonNull because it always
 * builds a new string from the fields, even when switchFlag is null.
 */
package com.ixlalor.optvassistant.net.bean;

import androidx.annotation.NonNull;

public class KidsModeSetting
{
    private String switchFlag;

    /**
     * Kept as a plain int next to currentWatchTimes. Nothing here checks how the two compare.
     */
    private int watchTimes;

    private int currentWatchTimes;

    private int commandType;

    public int getCommandType()
    {
        return commandType;
    }

    public int getCurrentWatchTimes()
    {
        return currentWatchTimes;
    }

    public String getSwitchFlag()
    {
        return switchFlag;
    }

    public int getWatchTimes()
    {
        return watchTimes;
    }

    public void setCommandType(int mCommandType)
    {
        commandType = mCommandType;
    }

    public void setCurrentWatchTimes(int mCurrentWatchTimes)
    {
        currentWatchTimes = mCurrentWatchTimes;
    }

    public void setSwitchFlag(String mSwitchFlag)
    {
        switchFlag = mSwitchFlag;
    }

    public void setWatchTimes(int mWatchTimes)
    {
        watchTimes = mWatchTimes;
    }

    @NonNull
    @Override
    public String toString()
    {
        return "KidsModeSetting{" + "switchFlag='" + switchFlag + '\'' + ", watchTimes=" + watchTimes
                + ", currentWatchTimes=" + currentWatchTimes + ", commandType=" + commandType + '}';
    }
}
