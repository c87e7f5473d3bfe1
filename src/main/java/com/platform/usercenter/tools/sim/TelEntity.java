package com.platform.usercenter.tools.sim;

/**
 * What is read of one SIM slot: its subscription id (boxed as the platform's overload wants it)
 * and the card's ICCID, IMSI and number.
 */
public class TelEntity {
    public final int slotIndex;
    public Object subId;
    public Class<?> subIdType;
    public String iccid;
    public String imsi;
    public String phoneNum;

    public TelEntity(int slotIndex) {
        this.slotIndex = slotIndex;
    }
}
