package com.platform.usercenter.verify.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.platform.usercenter.ui.SettingsFlowSupport;
import com.platform.usercenter.verify.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import standin.accountserver.AccountServerStandIn;
import standin.accountserver.SettingsServerStandIn;

/**
 * Real-name verification as the settings page opens it: an unverified account lands on the
 * form, a submission reaches the account server and its answer is shown; a refused one keeps the
 * form. A removal with another name is refused with the name-mismatch message.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyMainActivityTest {
    private static final String VALID_ID = "11010519491231002X";
    private static final String WRONG_CHECK_DIGIT_ID = "110105194912310021";

    private SettingsFlowSupport flow;
    private SettingsServerStandIn verifyServer;
    private static int accounts;
    private AccountServerStandIn.Account account;

    @Before
    public void setUp() throws Exception {
        flow = new SettingsFlowSupport();
        verifyServer = flow.settings;
        accounts++;
        account = flow.server.addAccount("1380013810" + accounts, "Passw0rd!");
        account.primaryToken = "verify-test-token-" + accounts;
    }

    private FragmentActivity openVerification() {
        return openVerification(VerifyFragment.class);
    }

    private FragmentActivity openVerification(Class<? extends Fragment> landing) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), VerifyMainActivity.class);
        intent.putExtra("AUTH_TOKEN", account.primaryToken);
        FragmentActivity activity = Robolectric.buildActivity(VerifyMainActivity.class, intent).setup().get();
        waitFor(() -> landing.isInstance(current(activity)));
        return activity;
    }

    private static void submit(FragmentActivity activity, String name, String idNumber) {
        View form = current(activity).requireView();
        ((EditText) form.findViewById(R.id.fu_et_name)).setText(name);
        ((EditText) form.findViewById(R.id.fu_et_idcard)).setText(idNumber);
        idle();
        form.findViewById(R.id.fu_btn_confirm).performClick();
        idle();
    }

    @Test
    public void submittedVerificationReachesTheServerAndShowsItsAnswer() {
        FragmentActivity activity = openVerification();
        submit(activity, "Zhang", VALID_ID);

        waitFor(() -> current(activity) instanceof VerifyResultFragment);
        SettingsServerStandIn.Record record = verifyServer.record(account);
        assertNotNull(record);
        assertEquals("Zhang", record.realName);
        assertEquals(VALID_ID, record.idNumber);
        TextView title = current(activity).requireView().findViewById(R.id.verify_result_title);
        assertEquals(activity.getString(R.string.ac_vefity_auth_realname_title), title.getText().toString());
        assertTrue(verifyServer.requests().contains("v5.9/real-name/verify"));
    }

    @Test
    public void refusedVerificationKeepsTheForm() {
        FragmentActivity activity = openVerification();
        submit(activity, "Zhang", WRONG_CHECK_DIGIT_ID);

        waitFor(() -> verifyServer.record(account) != null && verifyServer.record(account).failedAttempts == 1);
        idle();
        assertNull(verifyServer.record(account).realName);
        assertTrue(current(activity) instanceof VerifyFragment);
    }

    @Test
    public void removalWithAnotherNameSaysTheNameDoesNotMatch() {
        submit(openVerification(), "Zhang", VALID_ID);
        waitFor(() -> verifyServer.record(account) != null && verifyServer.record(account).realName != null);

        FragmentActivity activity = openVerification(VerifySuccessFragment.class);
        current(activity).requireView().findViewById(R.id.verify_success_remove).performClick();
        waitFor(() -> current(activity) instanceof VerifyFragment);
        submit(activity, "Li", VALID_ID);
        DialogFragment confirm = (DialogFragment) current(activity).getChildFragmentManager()
                .findFragmentByTag(VerifyEditOptionFragment.Companion.getTAG());
        ((AlertDialog) confirm.requireDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(() -> ShadowDialog.getLatestDialog() != confirm.getDialog());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.ac_vefity_auth_realname_not_match), message.getText().toString());
        assertEquals("Zhang", verifyServer.record(account).realName);
    }

    private static Fragment current(FragmentActivity activity) {
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) {
                return ((NavHostFragment) f).getChildFragmentManager().getPrimaryNavigationFragment();
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
