/*
 * Carries one message: its id, text, status and two time values, all settable and readable.
 * createTime and receivedTime are separate longs, and no unit or ordering between them is enforced
 * here.
 */
package com.ixlalor.optvassistant.net.bean;

public class MsgInfo
{
    private String msgId;

    private String content;

    private long createTime;

    private long receivedTime;

    private int msgStatus;

    public String getContent()
    {
        return content;
    }

    public long getCreateTime()
    {
        return createTime;
    }

    public String getMsgId()
    {
        return msgId;
    }

    public int getMsgStatus()
    {
        return msgStatus;
    }

    public long getReceivedTime()
    {
        return receivedTime;
    }

    public void setContent(String mContent)
    {
        content = mContent;
    }

    public void setCreateTime(long mCreateTime)
    {
        createTime = mCreateTime;
    }

    public void setMsgId(String mMsgId)
    {
        msgId = mMsgId;
    }

    public void setMsgStatus(int mMsgStatus)
    {
        msgStatus = mMsgStatus;
    }

    public void setReceivedTime(long mReceivedTime)
    {
        receivedTime = mReceivedTime;
    }
}
