package com.platform.usercenter.ui.onkey.login;

import static com.platform.usercenter.ui.login.LoginFlowSupport.click;
import static com.platform.usercenter.ui.login.LoginFlowSupport.current;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.platform.usercenter.account.R;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.dialog.AccountDialogFragment;
import com.platform.usercenter.dialog.EitherOptionFragment;
import com.platform.usercenter.ui.login.AccountMainLoginFragment;
import com.platform.usercenter.ui.login.LoginFlowSupport;
import com.platform.usercenter.utils.PhoneNumberUtil;
import com.platform.usercenter.viewmodel.SessionViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class MulChooseLoginMainFragmentTest {
    private LoginFlowSupport flow;

    @Before
    public void setUp() throws Exception {
        flow = new LoginFlowSupport();
        // a fresh process reads the phone's SIM cards anew
        PhoneNumberUtil.clear();
    }

    @After
    public void tearDown() {
        flow.close();
        // the SIM card a test put in stays out of later tests' processes
        PhoneNumberUtil.clear();
    }

    @Test
    public void withoutSimCardTheFullLoginPageOpens() {
        FragmentActivity login = flow.requestTokenAndOpenLogin();
        assertTrue(current(login) instanceof AccountMainLoginFragment);
        // the dispatch page left the back stack, so back from the login page leaves the flow
        assertEquals(R.id.fragment_login,
                NavHostFragment.findNavController(current(login)).getCurrentDestination().getId());
        // no one-key (carrier) sign-in was tried
        for (String path : flow.server.requests()) {
            assertFalse(path, path.contains("onekey"));
        }
    }

    @Test
    public void fullLoginPageAsksForThePhoneStateAndADenialPointsToTheSettings() {
        FragmentActivity login = flow.requestTokenAndOpenLogin();
        AccountMainLoginFragment main = (AccountMainLoginFragment) current(login);
        // the page asked for the phone-state permission (to read the SIM's number); the user denies it
        ShadowActivity.PermissionsRequest request = shadowOf(login).getLastRequestedPermission();
        assertNotNull(request);
        assertArrayEquals(new String[] {Manifest.permission.READ_PHONE_STATE}, request.requestedPermissions);
        login.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        LoginFlowSupport.idle();
        assertTrue(main.findFragmentByTag(EitherOptionFragment.TAG) instanceof EitherOptionFragment);
    }

    @Test
    public void oneKeyButtonAsksTheCarrierAndFallsBackToTheFullLoginPage() {
        // a SIM card with its number, readable with the phone-state permission
        shadowOf(flow.app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(flow.app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0)
                        .setNumber("13800000000").setCountryIso("cn").buildSubscriptionInfo());
        TelephonyManager tm = flow.app.getSystemService(TelephonyManager.class);
        shadowOf(tm).setSubscriberId("460001234567890");
        shadowOf(tm).setTelephonyManagerForSubscriptionId(1, tm);

        FragmentActivity login = flow.requestTokenAndOpenLogin();
        assertTrue(current(login) instanceof OneKeyLoginFragment);
        click(current(login).requireView(), R.id.onekey_login_btn);
        // the carrier service (no carrier here) finds no usable card: the full login page
        assertTrue(current(login) instanceof AccountMainLoginFragment);
    }

    @Test
    public void backKeyLeavesTheNonCancellableLoginSpinnerShowing() {
        FragmentActivity login = flow.requestTokenAndOpenLogin();
        // the spinner a registration's final sign-in shows, which asks not to be cancelled
        new ViewModelProvider(login).get(SessionViewModel.class).progressLiveData
                .setValue(ProgressBean.create(R.string.ac_ui_progress_title_login, true, false));
        LoginFlowSupport.idle();
        Dialog spinner = ((AccountDialogFragment) login.getSupportFragmentManager()
                .findFragmentByTag(AccountDialogFragment.TAG)).getDialog();
        assertTrue(spinner.isShowing());
        spinner.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        spinner.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        LoginFlowSupport.idle();
        assertTrue(spinner.isShowing());
    }
}
