package com.platform.usercenter.host;

/**
 * An activity that takes the outcome of a verification page: success, the ticket the page
 * issued, and its message (or a cancel code).
 */
public interface VerifyResultHost {
    void setVerifyResult(boolean success, String ticketNo, String message);
}
