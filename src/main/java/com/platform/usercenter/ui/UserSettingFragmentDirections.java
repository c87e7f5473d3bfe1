package com.platform.usercenter.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.platform.usercenter.account.userinfo.R;

/**
 * The actions leaving the settings home (navigation/nav_setting_guild.xml), as the navigation
 * plugin writes them.
 */
public final class UserSettingFragmentDirections {
    private UserSettingFragmentDirections() {
    }

    @NonNull
    public static ActionFragmentSettingGuildToDialogUnbind actionFragmentSettingGuildToDialogUnbind(@NonNull String type) {
        return new ActionFragmentSettingGuildToDialogUnbind(type);
    }

    @NonNull
    public static ActionFragmentSettingGuildToFragmentSettingModifyNickname actionFragmentSettingGuildToModifyName(@NonNull String name, @NonNull String action) {
        return new ActionFragmentSettingGuildToFragmentSettingModifyNickname(name, action);
    }

    @NonNull
    public static ActionFragmentSettingGuildToFragmentSettingModifyNickname actionFragmentSettingGuildToFragmentSettingModifyNickname(@NonNull String name, @NonNull String action) {
        return new ActionFragmentSettingGuildToFragmentSettingModifyNickname(name, action);
    }

    public static final class ActionFragmentSettingGuildToDialogUnbind implements NavDirections {
        private final Bundle arguments = new Bundle();

        private ActionFragmentSettingGuildToDialogUnbind(@NonNull String type) {
            arguments.putString("type", type);
        }

        @Override
        public int getActionId() {
            return R.id.action_fragment_setting_guild_to_dialog_unbind;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            return arguments;
        }

        public String getType() {
            return arguments.getString("type");
        }
    }

    public static final class ActionFragmentSettingGuildToFragmentSettingModifyNickname implements NavDirections {
        private final Bundle arguments = new Bundle();

        private ActionFragmentSettingGuildToFragmentSettingModifyNickname(@NonNull String name, @NonNull String action) {
            arguments.putString("name", name);
            arguments.putString("action", action);
        }

        @Override
        public int getActionId() {
            return R.id.action_fragment_setting_guild_to_fragment_setting_modify_nickname;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            return arguments;
        }

        public String getName() {
            return arguments.getString("name");
        }

        public String getAction() {
            return arguments.getString("action");
        }
    }
}
