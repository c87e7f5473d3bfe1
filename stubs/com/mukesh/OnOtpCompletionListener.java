// Stands in for the OtpView library's completion listener (com.mukesh.OnOtpCompletionListener).
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
