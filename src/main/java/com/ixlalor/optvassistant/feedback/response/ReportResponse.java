/*
 * Maps the reply to a submitted report; with no SerializedName, Gson matches the keys ret and
 * notificationId by field name.
 */
package com.ixlalor.optvassistant.feedback.response;

public class ReportResponse {

    private int ret;

    private int notificationId;

    public int getRet() {
        return ret;
    }

    @Override
    public String toString() {
        return "ReportResponse{" +
                "ret=" + ret +
                ", notificationId=" + notificationId +
                '}';
    }
}
