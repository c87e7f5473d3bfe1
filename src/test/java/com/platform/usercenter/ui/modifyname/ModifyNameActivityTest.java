package com.platform.usercenter.ui.modifyname;

import static com.platform.usercenter.ui.login.LoginFlowSupport.current;
import static com.platform.usercenter.ui.login.LoginFlowSupport.idle;
import static com.platform.usercenter.ui.login.LoginFlowSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.ui.SettingModifyNickNameFragment;
import com.platform.usercenter.ui.SettingsFlowSupport;
import com.platform.usercenter.ui.UserSettingFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import standin.accountserver.AccountServerStandIn;

/**
 * The nickname page, reached from the profile page of an account registered in the app: a new
 * nickname is saved on the account server and the page closes; an empty name is refused on the
 * page (opened by its activity), before any request.
 */
@RunWith(RobolectricTestRunner.class)
public class ModifyNameActivityTest {
    private SettingsFlowSupport flow;

    @Before
    public void setUp() throws Exception {
        flow = new SettingsFlowSupport();
    }

    @After
    public void tearDown() {
        flow.close();
    }

    private ModifyNameActivity open() {
        Intent intent = new Intent(flow.app, ModifyNameActivity.class);
        intent.putExtra("from_tag", "modify_nick_name");
        ModifyNameActivity activity = Robolectric.buildActivity(ModifyNameActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static View page(ModifyNameActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentByTag("modify_nick_name");
        Fragment page = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(page instanceof SettingModifyNickNameFragment);
        return page.requireView();
    }

    /** Whether the nickname page has read the stored profile it saves with. */
    private static boolean hasProfile(Fragment page) {
        try {
            Field field = SettingModifyNickNameFragment.class.getDeclaredField("profileInfo");
            field.setAccessible(true);
            return field.get(page) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void newNicknameOfAnAccountRegisteredInTheAppIsSavedOnTheServer() {
        AccountServerStandIn.Account account = flow.register("13800000051", "secret-51");
        // as the user goes: the settings home (which loads the profile), the profile page, its
        // nickname entry
        flow.sdk.startAccountSettingActivity(flow.app, flow.app.getPackageName());
        FragmentActivity home = flow.startNext();
        waitFor(() -> current(home) instanceof UserSettingFragment);
        TextView shown = current(home).requireView().findViewById(R.id.tv_user_full_name);
        waitFor(() -> account.userName.contentEquals(shown.getText()));
        FragmentActivity settings = flow.openProfilePage();
        current(settings).requireView().findViewById(R.id.setting_info_nickname).performClick();
        idle();
        assertTrue(current(settings) instanceof SettingModifyNickNameFragment);
        View view = current(settings).requireView();
        EditText name = view.findViewById(R.id.nick_name_set);
        waitFor(() -> name.getText().length() > 0);
        assertEquals(account.userName, name.getText().toString());
        // the name above comes from the page's argument; the page's own profile (which the save
        // sends with) comes from the profile store a moment later
        Fragment page = current(settings);
        waitFor(() -> hasProfile(page));

        name.setText("Night Owl");
        view.findViewById(R.id.save_btn).performClick();
        idle();

        waitFor(() -> "Night Owl".equals(account.userName));
        waitFor(() -> !(current(settings) instanceof SettingModifyNickNameFragment));
        assertTrue(flow.settings.requests().contains("api/setting/v8.2/update-nick-name"));
    }

    @Test
    public void emptyNicknameIsRefusedBeforeAnyRequest() {
        ModifyNameActivity activity = open();
        View view = page(activity);
        ((EditText) view.findViewById(R.id.nick_name_set)).setText("   ");
        int requestsBefore = flow.settings.requests().size();
        view.findViewById(R.id.save_btn).performClick();
        idle();

        TextView tip = view.findViewById(R.id.modify_account_name_tip);
        assertEquals(activity.getString(R.string.ac_userinfo_user_setting_nickname_empty), tip.getText().toString());
        assertEquals(requestsBefore, flow.settings.requests().size());
        assertFalse(activity.isFinishing());
    }
}
