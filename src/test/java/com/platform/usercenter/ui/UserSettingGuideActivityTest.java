package com.platform.usercenter.ui;

import static com.platform.usercenter.ui.login.LoginFlowSupport.current;
import static com.platform.usercenter.ui.login.LoginFlowSupport.idle;
import static com.platform.usercenter.ui.login.LoginFlowSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.account.R;
import com.platform.usercenter.accountbase.api.provider.IAccountCoreProvider;
import com.platform.usercenter.common.business.AppInfo;
import com.platform.usercenter.common.business.GlobalReqPackageManager;
import com.platform.usercenter.ui.onkey.UserCenterMulChooseLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

import standin.accountserver.AccountServerStandIn;

/**
 * The account settings home as the app's Mine tab opens it for a logged-in user: its header
 * shows the account's nickname.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSettingGuideActivityTest {
    private SettingsFlowSupport flow;

    @Before
    public void setUp() throws Exception {
        flow = new SettingsFlowSupport();
    }

    @After
    public void tearDown() {
        flow.close();
    }

    @Test
    public void settingsHomeOpensForTheStoredAccount() {
        AccountServerStandIn.Account account = flow.logIn("13800000021", "secret-21");

        flow.sdk.startAccountSettingActivity(flow.app, flow.app.getPackageName());
        FragmentActivity settings = flow.startNext();
        assertTrue(settings instanceof UserSettingGuideActivity);
        waitFor(() -> current(settings) instanceof UserSettingFragment);
        Fragment home = current(settings);
        androidx.appcompat.widget.Toolbar toolbar = home.requireView().findViewById(R.id.toolbar);
        assertEquals(settings.getString(R.string.heytap_id_space), String.valueOf(toolbar.getTitle()));
        TextView name = home.requireView().findViewById(R.id.tv_user_full_name);
        waitFor(() -> account.userName.contentEquals(name.getText()));
    }

    @Test
    public void reopenedForAnotherRequestTheSettingsRequestWithItsAppInfo() {
        flow.logIn("13800000024", "secret-24");
        AppInfo before = GlobalReqPackageManager.getInstance().getReqAppInfo();
        try {
            ActivityController<UserSettingGuideActivity> controller =
                    Robolectric.buildActivity(UserSettingGuideActivity.class, openedWith("3012")).setup();
            waitFor(() -> current(controller.get()) instanceof UserSettingFragment);
            assertEquals("3012", GlobalReqPackageManager.getInstance().getAppCode());

            // the open page is brought to the front again by a request with other app info
            controller.newIntent(openedWith("3013"));
            idle();

            assertEquals("3013", GlobalReqPackageManager.getInstance().getAppCode());
        } finally {
            // the requesting app is process-wide; later tests request as the app itself
            GlobalReqPackageManager.getInstance().setReqAppinfo(before);
        }
    }

    /** The settings entry as a caller opens it, with the requesting app's info in the welcome bundle. */
    private Intent openedWith(String appCode) {
        Bundle welcome = new Bundle();
        welcome.putString("extra_action_appinfo_key",
                AppInfo.toJson(new AppInfo(appCode, "key", flow.app.getPackageName(), 1)));
        return new Intent(flow.app, UserSettingGuideActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("first_in_welcome_bundle", welcome);
    }

    @Test
    public void openedTwiceBeforeItShowsOnADualSimPhoneWithoutSimItOpensTheLogin() {
        // a Qualcomm dual-SIM phone with both slots empty, nobody signed in
        ShadowBuild.setHardware("qcom");
        System.setProperty("usercenter.prop.multisim", "test.multisim");
        try {
            shadowOf(flow.app.getPackageManager()).setSystemFeature("test.multisim", true);
            TelephonyManager tm = flow.app.getSystemService(TelephonyManager.class);
            shadowOf(tm).setSimState(0, TelephonyManager.SIM_STATE_ABSENT);
            shadowOf(tm).setSimState(1, TelephonyManager.SIM_STATE_ABSENT);
            // the core store's record of an earlier test's account goes a moment after the sign-out
            waitFor(() -> "no_user_data".equals(ARouter.getInstance().navigation(IAccountCoreProvider.class).getDeviceId()));
            shadowOf(flow.app).clearNextStartedActivities();
            Intent open = new Intent(flow.app, UserSettingGuideActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            ActivityController<UserSettingGuideActivity> controller =
                    Robolectric.buildActivity(UserSettingGuideActivity.class, open).create().start().postCreate(null).resume();
            // the second open reaches the page before its first frame
            controller.newIntent(open);
            controller.visible();
            idle();

            Intent next = shadowOf(flow.app).getNextStartedActivity();
            assertEquals(UserCenterMulChooseLoginActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            System.clearProperty("usercenter.prop.multisim");
        }
    }

    @Test
    public void backFromTheProfilePageStaysOnTheSettingsHome() {
        flow.logIn("13800000022", "secret-22");
        FragmentActivity settings = flow.openProfilePage();

        settings.getOnBackPressedDispatcher().onBackPressed();
        idle();

        assertTrue(String.valueOf(current(settings)), current(settings) instanceof UserSettingFragment);
    }

    @Test
    public void tappingTheUnsetNicknameOpensTheNicknameEditor() {
        AccountServerStandIn.Account account = flow.logIn("13800000023", "secret-23");
        account.userName = "";

        flow.sdk.startAccountSettingActivity(flow.app, flow.app.getPackageName());
        FragmentActivity settings = flow.startNext();
        waitFor(() -> current(settings) instanceof UserSettingFragment);
        TextView name = current(settings).requireView().findViewById(R.id.tv_user_full_name);
        String unset = settings.getString(R.string.ac_userinfo_user_setting_nickname_unset2);
        waitFor(() -> unset.contentEquals(name.getText()));

        name.performClick();
        idle();

        assertTrue(String.valueOf(current(settings)), current(settings) instanceof SettingModifyNickNameFragment);
    }
}
