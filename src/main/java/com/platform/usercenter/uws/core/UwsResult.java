package com.platform.usercenter.uws.core;

/**
 * json的解析后的封装对象
 */
public class UwsResult<T> {
    /**
     * 请求结果, 成功或者失败
     */
    public boolean success;
    /**
     * 请求携带的信息
     */
    public String message;
    /**
     * 请求携带的数据
     */
    public T data;
}
