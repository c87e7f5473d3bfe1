/*
 * Picks which name-editing navigation graph to host, based on the launching intent, then shows it
 * in out_container or closes the activity. Both the from_tag extra and the intent action are
 * checked, nickname first, and the chosen tag becomes the fragment's tag in the manager. The
 * injection component is set up before the base class's onCreate runs.
 */
package com.platform.usercenter.ui.modifyname;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.platform.usercenter.AccountInject2;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.component.api.InfoCallback;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.common.action.ActionMatcher;
import com.platform.usercenter.ui.BaseUserInfoInjectActivity;

public class ModifyNameActivity extends BaseUserInfoInjectActivity {
    private static final String TAG = ModifyNameActivity.class.getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        component = AccountInject2.getInstance().getComponent().getInfoListenerFactory().create();
        component.accept(AccountInject2.getInstance());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out);

        Fragment fragment = null;
        String ac = getIntent().getAction();
        String acModifyNick = ActionMatcher.getModifyAccountNameAction();
        String acModifyFull = ActionMatcher.getModifyFullNameAction();
        String fromTag = getIntent().getStringExtra("from_tag");
        String tag = "modify_nick_name";

        // Nickname wins ties: a from_tag of modify_nick_name or a matching nickname action selects
        // nav_setting_nick_name even when the full-name action would also match.
        if (tag.equals(fromTag) || ActionMatcher.isActionMatched(ac, acModifyNick, "com.usercenter.action.activity.modify_accountname")) {
            fragment = NavHostFragment.create(R.navigation.nav_setting_nick_name);
        } else if ("modify_full_name".equals(fromTag) || ActionMatcher.isActionMatched(ac, acModifyFull, "com.usercenter.action.activity.modify_fullname")) {
            fragment = NavHostFragment.create(R.navigation.nav_setting_full_name);
            tag = "modify_full_name";
        } else {
            // With no match, the tag and fragment stay empty, so the block below logs the action
            // and finishes the activity.
            tag = "";
            fragment = null;
        }

        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.out_container, fragment, tag).commit();
            // Making the NavHostFragment the primary navigation fragment lets it handle back
            // presses for its own back stack.
            fragment.getParentFragmentManager().beginTransaction().setPrimaryNavigationFragment(fragment).commit();
        } else {
            Logger.error(TAG, "ac is " + ac);
            finish();
        }
    }

    public InfoCallback component;
}
