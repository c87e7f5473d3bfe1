package com.platform.usercenter.data;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Phone numbers used to log in before, each with its calling country code, newest first.
 */
@Keep
public class AccountPhoneList {
    private final ArrayList<AccountPhone> accountList;

    public AccountPhoneList(ArrayList<AccountPhone> accountList) {
        this.accountList = accountList == null ? new ArrayList<>() : accountList;
    }

    public static AccountPhoneList fromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, AccountPhoneList.class);
        } catch (Exception e) {
            return null;
        }
    }

    public List<AccountPhone> getAccountList() {
        return accountList;
    }

    /**
     * Puts the phone first, removing an older entry for the same number.
     */
    public void add2First(AccountPhone phone) {
        for (int i = accountList.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(accountList.get(i).phoneNum, phone.phoneNum)) {
                accountList.remove(i);
            }
        }
        accountList.add(0, phone);
    }

    /**
     * The calling code stored with this number, or null when the number is not in the list.
     */
    public String getCallingCountryCodeOfPhoneNum(String phoneNum) {
        for (AccountPhone phone : accountList) {
            if (TextUtils.equals(phone.phoneNum, phoneNum)) {
                return phone.callingCountryCode;
            }
        }
        return null;
    }

    @Keep
    public static class AccountPhone {
        public String callingCountryCode;
        public String phoneNum;

        public AccountPhone(String callingCountryCode, String phoneNum) {
            this.callingCountryCode = callingCountryCode;
            this.phoneNum = phoneNum;
        }
    }
}
