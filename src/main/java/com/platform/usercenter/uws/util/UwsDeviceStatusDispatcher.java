/*
 * Holds an empty SmsCodeListener interface and a kept parameter holder that groups a register tag,
 * a code length and a listener.
 */
package com.platform.usercenter.uws.util;

import androidx.annotation.Keep;

public class UwsDeviceStatusDispatcher  {

    public interface SmsCodeListener {
    }

    @Keep
    public class SMSReceiverParam {
        public int registerTag;
        public int codeLenght;
        public SmsCodeListener listener;

        public SMSReceiverParam(int registerTag, int codeLength, SmsCodeListener l) {
            this.registerTag = registerTag;
            this.codeLenght = codeLength;
            this.listener = l;
        }
    }

}
