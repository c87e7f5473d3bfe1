package com.platform.usercenter.ui.register;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Arguments of the register SMS step (register_new_user_verify_code in nav_login). Every argument
 * has a default, because the main login page navigates there without any.
 */
public class AccountRegisterSmsFragmentArgs {
    private final String type;
    private final String accountName;
    private final String nextStep;
    private final String region;
    private final int codeLength;

    private AccountRegisterSmsFragmentArgs(String type, String accountName, String nextStep, String region,
            int codeLength) {
        this.type = type;
        this.accountName = accountName;
        this.nextStep = nextStep;
        this.region = region;
        this.codeLength = codeLength;
    }

    @NonNull
    public static AccountRegisterSmsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        return new AccountRegisterSmsFragmentArgs(bundle.getString("type", ""), bundle.getString("account_name", ""),
                bundle.getString("next_step", ""), bundle.getString("region", ""), bundle.getInt("code_length", 6));
    }

    public String getType() {
        return type;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getNextStep() {
        return nextStep;
    }

    public String getRegion() {
        return region;
    }

    public int getCodeLength() {
        return codeLength;
    }
}
