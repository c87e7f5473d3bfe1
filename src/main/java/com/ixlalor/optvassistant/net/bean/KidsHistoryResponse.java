package com.ixlalor.optvassistant.net.bean;

import java.util.ArrayList;

/**
 * The child watch history answer: an HTTP-like status (200 is success) and the entries.
 */
public class KidsHistoryResponse {
    private int status;
    private String message;
    private ArrayList<HistoryInfo> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<HistoryInfo> getData() {
        return data;
    }
}
