/*
 * A generic response envelope that pairs a payload of any type T with an int code, a message
 * string and an int version, exposed through plain getters and setters so one class can carry
 * every result type.
 */
package com.ixlalor.optvassistant.net.bean;

public class CommonResponse<T>
{
    private String errmsg;

    private T result;

    private int ret;

    private int version;

    public String getErrmsg()
    {
        return errmsg;
    }

    public T getResult()
    {
        return result;
    }

    public int getRet()
    {
        return ret;
    }

    public int getVersion()
    {
        return version;
    }

    public void setErrmsg(String mErrmsg)
    {
        errmsg = mErrmsg;
    }

    public void setResult(T mResult)
    {
        result = mResult;
    }

    public void setRet(int mRet)
    {
        ret = mRet;
    }

    public void setVersion(int mVersion)
    {
        version = mVersion;
    }
}
