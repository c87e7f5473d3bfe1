package com.platform.usercenter.support.model;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The account names that logged in on this device, newest first (the login page offers them).
 */
public class AccountList {
    private List<String> accountList = new ArrayList<>();

    public List<String> getAccountList() {
        return accountList;
    }

    public void setAccountList(List<String> accountList) {
        this.accountList = accountList;
    }

    /** The name at index (0 is the newest). */
    public String get(int index) {
        return accountList.get(index);
    }

    public int size() {
        return accountList == null ? 0 : accountList.size();
    }

    /**
     * Puts the name first, removing an earlier entry of it.
     */
    public void add2First(String accountName) {
        if (TextUtils.isEmpty(accountName)) {
            return;
        }
        if (accountList == null) {
            accountList = new ArrayList<>();
        }
        accountList.remove(accountName);
        accountList.add(0, accountName);
    }

    /**
     * Same as add2First: the name just used to log in comes first.
     */
    public void addAccount(String accountName) {
        add2First(accountName);
    }

    /**
     * Puts the names first, keeping their order.
     */
    public void addAll2First(List<String> accountNames) {
        if (accountNames == null) {
            return;
        }
        for (int i = accountNames.size() - 1; i >= 0; i--) {
            add2First(accountNames.get(i));
        }
    }

    public static AccountList fromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, AccountList.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
