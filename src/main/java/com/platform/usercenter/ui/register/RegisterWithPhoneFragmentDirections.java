package com.platform.usercenter.ui.register;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.platform.usercenter.account.R;

/**
 * Actions of the register-with-phone destination of nav_login.
 */
public class RegisterWithPhoneFragmentDirections {

    private RegisterWithPhoneFragmentDirections() {
    }

    @NonNull
    public static ActionRegisterNewUserToRegisterNewUserVerifyCode actionRegisterNewUserToRegisterNewUserVerifyCode(
            @NonNull String type, @NonNull String accountName, @NonNull String nextStep, @NonNull String region,
            int codeLength) {
        return new ActionRegisterNewUserToRegisterNewUserVerifyCode(type, accountName, nextStep, region, codeLength);
    }

    public static class ActionRegisterNewUserToRegisterNewUserVerifyCode implements NavDirections {
        private final Bundle arguments = new Bundle();

        private ActionRegisterNewUserToRegisterNewUserVerifyCode(String type, String accountName, String nextStep,
                String region, int codeLength) {
            arguments.putString("type", type);
            arguments.putString("account_name", accountName);
            arguments.putString("next_step", nextStep);
            arguments.putString("region", region);
            arguments.putInt("code_length", codeLength);
        }

        @Override
        public int getActionId() {
            return R.id.action_register_new_user_to_register_new_user_verify_code;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            return new Bundle(arguments);
        }
    }
}
