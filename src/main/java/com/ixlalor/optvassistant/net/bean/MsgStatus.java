/*
 * Pairs a message id with an int status, enough to report or update one message's state.
 */
package com.ixlalor.optvassistant.net.bean;

public class MsgStatus
{
    private String msgId;

    private int msgStatus;

    public String getMsgId()
    {
        return msgId;
    }

    public int getMsgStatus()
    {
        return msgStatus;
    }

    public void setMsgId(String mMsgId)
    {
        msgId = mMsgId;
    }

    public void setMsgStatus(int mMsgStatus)
    {
        msgStatus = mMsgStatus;
    }
}
