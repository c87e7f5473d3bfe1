package com.ixlalor.tv.call.api.bean;

/**
 * The TV's answer to a command call: a message text (e.g. containing "success").
 */
public class CommandReponse {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "CommandReponse{message=" + message + '}';
    }
}
