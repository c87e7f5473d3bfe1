/*
 * Hosts the password-change navigation graph in out_container and passes processToken and passKey
 * through to the graph's start destination. start builds the intent with both extras and a slide
 * transition. onCreate reads them back and forwards them only as a pair.
 */
package com.platform.usercenter.ui.modifypwd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.platform.usercenter.AccountInject2;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.component.api.InfoCallback;
import com.platform.usercenter.ui.BaseUserInfoInjectActivity;

@Route(name = "修改密码", path = "/user_info/modify/password")
public class ModifyPwdActivity extends BaseUserInfoInjectActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The component is created and handed the injector before super.onCreate, so it already
        // exists when the base activity's onCreate runs.
        component = AccountInject2.getInstance().getComponent().getInfoListenerFactory().create();
        component.accept(AccountInject2.getInstance());
        super.onCreate(savedInstanceState);

        Bundle bundle = new Bundle();
        String processToken = getIntent().getStringExtra("processToken");
        String passKey = getIntent().getStringExtra("passKey");
        // Both values must be non-empty to be forwarded. With token "t" and passKey null, nothing
        // is copied and the start destination gets an empty bundle.
        if (!TextUtils.isEmpty(processToken) && !TextUtils.isEmpty(passKey)) {
            bundle.putString("processToken", processToken);
            bundle.putString("passKey", passKey);
        }
        Fragment fragment = NavHostFragment.create(R.navigation.nav_setting_pwd, bundle);

        setContentView(R.layout.activity_out);
        getSupportFragmentManager().beginTransaction().replace(R.id.out_container, fragment).commit();
        fragment.getParentFragmentManager().beginTransaction().setPrimaryNavigationFragment(fragment).commit();
    }

    public static void start(Activity activity, String processToken, String passKey) {
        Intent intent = new Intent(activity, ModifyPwdActivity.class);
        intent.putExtra("processToken", processToken);
        intent.putExtra("passKey", passKey);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.nx_open_slide_enter, R.anim.nx_open_slide_exit);
    }

    public InfoCallback component;
}
