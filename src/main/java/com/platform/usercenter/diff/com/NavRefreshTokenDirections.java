/*
 * Supplies typed navigation actions that carry arguments to two login destinations. The static
 * factories create ActionFragmentLoginWithVerifyCode or ActionFragmentLoginWithPassword. Each
 * action keeps its arguments in a private HashMap keyed by argument name, exposes them through
 * getters, and copies them into a new Bundle in getArguments for the navigation library. equals
 * and hashCode compare the stored arguments and the action id, so two actions built from the same
 * values are equal.
 */
package com.platform.usercenter.diff.com;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NavRefreshTokenDirections {

    /**
     * The action constructors are private, so these factories are the way to build them; the
     * values are stored under from_one_key and account_type.
     */
    @NonNull
    public static ActionFragmentLoginWithVerifyCode actionLoginWithVerifyCode(boolean fromOneKey, @NonNull String accountType) {
        return new ActionFragmentLoginWithVerifyCode(fromOneKey, accountType);
    }

    @NonNull
    public static ActionFragmentLoginWithPassword actionLoginWithPassword(@NonNull String fromLogTag) {
        return new ActionFragmentLoginWithPassword(fromLogTag);
    }

    /**
     * Targets R.id.action_fragment_login_with_password and carries one string argument,
     * from_log_tag.
     */
    public static class ActionFragmentLoginWithPassword implements NavDirections {
        /**
         * The raw map holds arguments by name, and the getters cast them back, so the key strings
         * in the constructor, getters, equals and getArguments must stay identical.
         */
        private final HashMap values = new HashMap();

        private ActionFragmentLoginWithPassword(@NonNull String fromLogTag) {
            // @NonNull is not checked at runtime, so this explicit test rejects null with
            // IllegalArgumentException before anything is stored.
            if (fromLogTag == null) {
                throw new IllegalArgumentException(
                        "Argument \"from_log_tag\" is marked as non-null but was passed a null value.");
            }
            this.values.put("from_log_tag", fromLogTag);
        }

        @NonNull
        public String getFromLogTag() {
            return (String) this.values.get("from_log_tag");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || ActionFragmentLoginWithPassword.class != obj.getClass()) {
                return false;
            }
            ActionFragmentLoginWithPassword other = (ActionFragmentLoginWithPassword) obj;
            // Comparing key presence first keeps an absent argument apart from one that is
            // present.
            if (this.values.containsKey("from_log_tag") != other.values.containsKey("from_log_tag")) {
                return false;
            }
            // Null-aware comparison: two null tags count as equal, and a null tag never equals a
            // non-null one.
            if (getFromLogTag() != null ? !getFromLogTag().equals(other.getFromLogTag()) : other.getFromLogTag() != null) {
                return false;
            }
            return getActionId() == other.getActionId();
        }

        @Override
        public int hashCode() {
            // Combines the same fields that equals compares, using multiplier 31; with a null tag
            // and action id X the result is 31*(31*1+0)+X = 961+X.
            int result = 1;
            result = 31 * result + (getFromLogTag() != null ? getFromLogTag().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public int getActionId() {
            return R.id.action_fragment_login_with_password;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on each call, and an argument is written only when its key is
            // in the map; the receiver must read from_log_tag as a string.
            Bundle __result = new Bundle();
            if (this.values.containsKey("from_log_tag")) {
                __result.putString("from_log_tag", (String) this.values.get("from_log_tag"));
            }
            return __result;
        }

        @Override
        public String toString() {
            return "ActionFragmentLoginWithPassword(actionId=" + getActionId() + "){"
                    + "fromLogTag=" + getFromLogTag()
                    + "}";
        }
    }

    /**
     * Targets R.id.action_fragment_login_with_verify_code and carries a boolean from_one_key and a
     * string account_type.
     */
    public static class ActionFragmentLoginWithVerifyCode implements NavDirections {
        private final HashMap values = new HashMap();

        private ActionFragmentLoginWithVerifyCode(boolean fromOneKey, @NonNull String accountType) {
            // fromOneKey is autoboxed before storing; the put happens before the null check, but
            // if the check throws, the object is never returned.
            this.values.put("from_one_key", fromOneKey);
            if (accountType == null) {
                throw new IllegalArgumentException(
                        "Argument \"account_type\" is marked as non-null but was passed a null value.");
            }
            this.values.put("account_type", accountType);
        }

        public boolean getFromOneKey() {
            // The cast unboxes the stored Boolean and depends on the constructor having put this
            // key.
            return (boolean) this.values.get("from_one_key");
        }

        @NonNull
        public String getAccountType() {
            return (String) this.values.get("account_type");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || ActionFragmentLoginWithVerifyCode.class != obj.getClass()) {
                return false;
            }
            ActionFragmentLoginWithVerifyCode other = (ActionFragmentLoginWithVerifyCode) obj;
            if (this.values.containsKey("from_one_key") != other.values.containsKey("from_one_key")) {
                return false;
            }
            if (getFromOneKey() != other.getFromOneKey()) {
                return false;
            }
            if (this.values.containsKey("account_type") != other.values.containsKey("account_type")) {
                return false;
            }
            if (getAccountType() != null ? !getAccountType().equals(other.getAccountType()) : other.getAccountType() != null) {
                return false;
            }
            return getActionId() == other.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // true contributes 1 and false 0; with true, a null accountType and action id X, the
            // result is 31*(31*(31+1)+0)+X = 30752+X.
            result = 31 * result + (getFromOneKey() ? 1 : 0);
            result = 31 * result + (getAccountType() != null ? getAccountType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public int getActionId() {
            return R.id.action_fragment_login_with_verify_code;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // from_one_key is written with putBoolean and account_type with putString, so the
            // receiver must read each with the matching type.
            Bundle __result = new Bundle();
            if (this.values.containsKey("from_one_key")) {
                __result.putBoolean("from_one_key", (boolean) this.values.get("from_one_key"));
            }
            if (this.values.containsKey("account_type")) {
                __result.putString("account_type", (String) this.values.get("account_type"));
            }
            return __result;
        }

        @Override
        public String toString() {
            return "ActionFragmentLoginWithVerifyCode(actionId=" + getActionId() + "){"
                    + "fromOneKey=" + getFromOneKey()
                    + ", accountType=" + getAccountType()
                    + "}";
        }
    }
}
