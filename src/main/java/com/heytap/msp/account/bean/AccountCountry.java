package com.heytap.msp.account.bean;

/**
 * Payload of a BizResponse from AccountHelper.
 */
public class AccountCountry {
    private String accountCountry;

    public String getAccountCountry() {
        return accountCountry;
    }

    public void setAccountCountry(String accountCountry) {
        this.accountCountry = accountCountry;
    }

    @Override
    public String toString() {
        return "AccountCountry{accountCountry='" + accountCountry + "'}";
    }
}
