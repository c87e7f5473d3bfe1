// Stand-in for the account SDK facade's answer bean (com.heytap.msp.bean.BizResponse, not in the tree):
// code 0 = success, message, and the typed payload.
package com.heytap.msp.bean;

public class BizResponse<T> {
    private int code;
    private String message;
    private T response;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public T getResponse() { return response; }
    public void setResponse(T response) { this.response = response; }

    @Override
    public String toString() {
        return "BizResponse{code=" + code + ", message='" + message + "', response=" + response + '}';
    }
}
