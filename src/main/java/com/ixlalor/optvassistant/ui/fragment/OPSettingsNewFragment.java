/*
 * Builds the settings screen from a preference XML and routes each row. Most rows open
 * OPAboutActivity, OPCopyrightActivity or OPSettingsActivity with a slide transition, while the
 * switches and the touch-speed list are handled in onPreferenceChange. A MirrorPresenter2 is
 * attached in onCreatePreferences and detached in onDestroy, and the ContextListener callbacks
 * keep the mirror-mode switch in step with it. Consent-related rows branch on
 * PreferenceUtils.isStatementHidden to show an agreement dialog, a privacy recall bottom sheet, or
 * an OPStateMentPanelFragment inside a bottom sheet fragment.
 */
package com.ixlalor.optvassistant.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.coui.appcompat.dialog.panel.COUIBottomSheetDialog;
import com.coui.appcompat.dialog.panel.COUIBottomSheetDialogFragment;
import com.coui.appcompat.preference.COUIPreferenceFragment;
import com.coui.appcompat.preference.COUISwitchPreference;
import com.coui.appcompat.widget.COUIFullPageStatement;
import com.ixlalor.lib.app.OPAlertDialog;
import com.ixlalor.optvassistant.analytics.ConnectAspect;
import com.ixlalor.optvassistant.config.ConfirmCallback;
import com.ixlalor.optvassistant.mvp.ContextListener;
import com.ixlalor.optvassistant.presenter.MirrorPresenter2;
import com.ixlalor.optvassistant.report.ReporterUtils;
import com.ixlalor.optvassistant.ui.activity.OPAboutActivity;
import com.ixlalor.optvassistant.ui.activity.OPCopyrightActivity;
import com.ixlalor.optvassistant.ui.activity.OPSettingsActivity;
import com.ixlalor.optvassistant.utils.CheckUpdate;
import com.ixlalor.optvassistant.utils.DialogUtils;
import com.ixlalor.optvassistant.utils.PreferenceUtils;
import com.ixlalor.tv.util.Logger;
import com.oplus.nearx.track.TrackApi;
import com.ixlalor.optvassistant.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the change listener for the mirror-mode, touch-speed, intelligent-sense and
 * shot-with-edge preferences, so onPreferenceChange tells them apart by instance or by key.
 */
public class OPSettingsNewFragment extends COUIPreferenceFragment
        implements Preference.OnPreferenceChangeListener, ContextListener {
    private static final String TAG = "OPSettingsNewFragment";
    private COUISwitchPreference intelligentSensePref;
    private ListPreference touchSpeedPref;
    private String aboutKey;
    private Preference aboutPref;
    private Preference openSourceNoticePref;
    private String touchSpeedKey;
    /**
     * Created and attached in onCreatePreferences and detached in onDestroy, so it is non-null for
     * the whole time the preference callbacks can run.
     */
    private MirrorPresenter2 mirrorController;
    private COUISwitchPreference mirrorModePref;
    private String mirrorModeKey;
    private OPStateMentPanelFragment statementPanelFragment;

    /**
     * Holds the bottom sheet currently showing the statement panel, so the next showStatementPanel
     * call can dismiss it before opening a new one.
     */
    COUIBottomSheetDialogFragment statementSheetFragment = null;
    /**
     * Created lazily on the first switch-on of mirror mode and then reused. Both
     * onPreferenceChange and onVisibleChanged dismiss it through dismissAlertDialog.
     */
    private OPAlertDialog mAlertDialog;

    /**
     * ContextListener callback that gates whether the mirror-mode switch can be toggled; it starts
     * disabled in onCreatePreferences until this is called with true.
     */
    @Override
    public void onEnabledChanged(boolean enabled) {
        mirrorModePref.setEnabled(enabled);
    }

    TextView appStatement;
    /**
     * Built lazily by initSpan on the first showPrivacyRecallDialog call and reused afterwards,
     * because the span text comes from a fixed string resource.
     */
    SpannableString privacySpan;

    /**
     * Wraps the whole privacy-policy string in one ClickableSpan (range 0 to length), so a tap
     * anywhere on the inserted text opens OPCopyrightActivity with click_about set to 2.
     */
    private void initSpan() {
        privacySpan = new SpannableString(
                getString(R.string.user_information_privacy_policy));
        privacySpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getActivity(), OPCopyrightActivity.class);
                intent.putExtra("click_about", 2);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.coui_open_slide_enter,
                        R.anim.coui_open_slide_exit);
            }

            // Overriding without calling super only sets the colour, so ClickableSpan's default
            // underline and link colour are not applied.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#3778E6"));
            }
        }, 0, privacySpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        super.onCreatePreferences(bundle, s);
        addPreferencesFromResource(R.xml.op_settings_new_prf);
        mirrorModeKey = getString(R.string.mirror_mode_key);
        mirrorModePref = (COUISwitchPreference) findPreference(mirrorModeKey);
        mirrorModePref.setOnPreferenceChangeListener(this);
        // Disabled until onEnabledChanged(true) arrives, so the switch cannot be flipped before
        // the presenter is ready.
        mirrorModePref.setEnabled(false);
        // The mirror mode switch is kept for callbacks but not shown on this screen
        getPreferenceScreen().removePreference(mirrorModePref);

        touchSpeedKey = getString(R.string.touch_speed_key);
        touchSpeedPref = (ListPreference) findPreference(touchSpeedKey);
        touchSpeedPref.setOnPreferenceChangeListener(this);
        // Shows the label of the stored value right away; onPreferenceChange updates it on later
        // changes because ListPreference does not do so by itself here.
        touchSpeedPref.setSummary(touchSpeedPref.getEntry());

        aboutKey = getString(R.string.about_key);
        aboutPref = findPreference(aboutKey);
        openSourceNoticePref = findPreference(getString(R.string.open_source_notice_key));
        // attachView must come after mirrorModePref is set, because the ContextListener callbacks
        // dereference mirrorModePref.
        mirrorController = new MirrorPresenter2();
        mirrorController.attachView(this);
        aboutPref.setOnPreferenceClickListener((preference) -> {
            startActivity(new Intent(getContext(), OPAboutActivity.class));
            getActivity().overridePendingTransition(R.anim.coui_open_slide_enter,
                    R.anim.coui_open_slide_exit);
            return true;
        });
        openSourceNoticePref.setOnPreferenceClickListener((preference) -> {
            Intent intent = new Intent(getActivity(), OPCopyrightActivity.class);
            intent.putExtra("click_about", 4);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.coui_open_slide_enter,
                    R.anim.coui_open_slide_exit);
            return true;
        });

        findPreference(getString(R.string.gestures_key)).setOnPreferenceClickListener(
                (preference) -> {
                    Intent intent = new Intent(getActivity(), OPSettingsActivity.class);
                    intent.putExtra("start_mode", 2);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.coui_open_slide_enter,
                            R.anim.coui_open_slide_exit);
                    return true;
                });
        findPreference(getString(R.string.account_setting_key)).setOnPreferenceClickListener(
                (preference) -> {
                    // When statements are hidden the account screen opens directly; otherwise the
                    // agreement dialog comes first, with a SettingsEntryListener wrapping this
                    // fragment as its callback.
                    if (PreferenceUtils.isStatementHidden(getActivity())) {
                        Intent intent = new Intent(getActivity(), OPSettingsActivity.class);
                        intent.putExtra("start_mode", 3);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.coui_open_slide_enter,
                                R.anim.coui_open_slide_exit);
                    } else {
                        DialogUtils.showAgreementDialog(getActivity(), new SettingsEntryListener(this),
                                getActivity().getApplication());
                    }
                    return true;
                });

        findPreference(getString(R.string.privacy_policy_recall_setting_key)).setOnPreferenceClickListener(
                new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        // Chooses between the panel-based recall flow (OPStateMentPanelFragment in
                        // a bottom sheet) and the direct recall dialog, based on the same
                        // isStatementHidden flag.
                        if (PreferenceUtils.isStatementHidden(getActivity())) {
                            showStatementPanel();
                        } else {
                            showPrivacyRecallDialog();
                            Log.i(TAG, "showBasicFunctionRecallDialog");
                        }
                        return true;
                    }
                });

        COUISwitchPreference userExperiencePref = findPreference(
                getString(R.string.user_experience_program_key));
        // Seeds the switch's default from the stored program flag. The click handler below reads
        // the stored flag, not the switch state.
        userExperiencePref.setDefaultValue(PreferenceUtils.isUserExperienceProgram(getContext()));
        userExperiencePref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Inverts the stored flag, so a stored true turns tracking type 6 off and stores
                // false, and a stored false turns it on and stores true.
                boolean isUserExperienceOpen = !PreferenceUtils.isUserExperienceProgram(getContext());
                TrackApi.setTrackTypeEnable(6, isUserExperienceOpen);
                PreferenceUtils.setUserExperienceProgram(getContext(), isUserExperienceOpen);
                return true;
            }
        });
        intelligentSensePref = (COUISwitchPreference) findPreference(
                getString(R.string.intelligent_sense_key));
        intelligentSensePref.setOnPreferenceChangeListener(this);

        // Registered for change reporting; the row is hidden a few lines below but its listener
        // stays set.
        findPreference(getString(R.string.shot_with_edge_key)).setOnPreferenceChangeListener(this);
        findPreference(getString(R.string.checkout_update_key)).setOnPreferenceClickListener(
                new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        Log.i(TAG, "checkout update click");
                        // Clears any ignored update version (sets it to -1) before the manual
                        // check, so a version the user skipped earlier can be offered again.
                        PreferenceUtils.setUpdateIgnoreVersion(getActivity(), -1);
                        // Any Throwable from the update check is logged and swallowed, so a failed
                        // check cannot crash the settings screen.
                        try {
                            CheckUpdate.checkUpdate(getActivity(), false);
                        } catch (Throwable t) {
                            Log.e(TAG, "checkout update on settings " + t.getMessage());
                            t.printStackTrace();
                        }
                        // Returning false leaves the click unconsumed, so the preference's default
                        // click handling still runs.
                        return false;
                    }
                });
        findPreference(getString(R.string.shot_with_edge_key)).setVisible(false);

        findPreference(getString(R.string.agreement_key)).setOnPreferenceClickListener(
                (preference) -> {
                    Intent intent = new Intent(getActivity(), OPSettingsActivity.class);
                    intent.putExtra("start_mode", 4);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.coui_open_slide_enter,
                            R.anim.coui_open_slide_exit);
                    return true;
                });
    }

    /**
     * Safe to call at any time: it does nothing when the dialog was never created or is not
     * showing.
     */
    private void dismissAlertDialog() {
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
    }

    /**
     * Pairs with attachView in onCreatePreferences so the presenter stops holding this fragment
     * once it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mirrorController.detachView();
    }

    /**
     * Returning true lets the preference store newValue and update its UI; a preference that none
     * of the branches matches is rejected with false.
     */
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {

        Log.d("devtrace", "####fff");

        // Runs before the branches, so analytics are sent for every change, including ones a
        // branch later reverts, such as a cancelled agreement dialog.
        reportSwitchEvent(preference, newValue);
        if (preference == mirrorModePref) {
            Logger.debug(TAG, "onPreferenceChange:" + newValue);
            // Switching on dismisses any visible dialog, creates it once if needed, shows it and
            // then pauses mirroring. Cancelling that dialog resumes mirroring and unchecks the
            // switch again.
            if ((Boolean) newValue) {
                dismissAlertDialog();
                if (mAlertDialog == null) {
                    mAlertDialog = DialogUtils.createCancelableProgressDialog(getActivity());
                    mAlertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            mirrorController.resumeMirror();
                            mirrorModePref.setChecked(false);
                        }
                    });
                }
                mAlertDialog.show();

                mirrorController.pauseMirror();

            } else {
                mirrorController.resumeMirror();
            }

            return true;
        } else if (preference == touchSpeedPref) {
            Logger.debug(TAG,
                    "onPreferenceChange touchSpeed, old=" + touchSpeedPref.getValue() + ", new="
                            + newValue);
            // newValue is one of the list's entry values; its index into the entry values selects
            // the matching human-readable label for the summary.
            int index = touchSpeedPref.findIndexOfValue(newValue.toString());
            touchSpeedPref.setSummary(touchSpeedPref.getEntries()[index]);
            return true;
        } else if (preference.getKey().equals(getString(R.string.intelligent_sense_key))) {
            // Turning the switch on while statements are still shown asks for agreement. Because
            // the method still returns true, the switch turns on at once and onCancel has to
            // uncheck it.
            if ((Boolean) newValue && !PreferenceUtils.isStatementHidden(getActivity())) {
                DialogUtils.showAgreementDialog(getActivity(),
                        new ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                PreferenceUtils.hideStatements(getActivity());
                            }

                            @Override
                            public void onCancel() {
                                intelligentSensePref.setChecked(false);
                            }
                        },
                        getActivity().getApplication());
            }
            return true;
        } else if (preference.getKey().equals(getString(R.string.shot_with_edge_key))) {
            return true;
        } else if (preference.getKey().equals(getString(R.string.checkout_update_key))) {
            Log.i(TAG, "begin checkout update");
            return true;
        }
        return false;
    }

    /**
     * Sends a setting_switch event only for intelligent sense and shot-with-edge. The flag is
     * inverted: newValue true sends "0" and false sends "1".
     */
    private void reportSwitchEvent(Preference preference, Object newValue) {
        Log.d("ConnectAspect", "reportEvents preference： " + preference.getKey());
        try {
            if (preference.getKey().equals(getActivity().getString(R.string.intelligent_sense_key))) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("volumeaware",
                        !Boolean.parseBoolean(newValue.toString()) ? "1" : "0");
                ReporterUtils.getInstance()
                        .onEventIfEnabled("20_2003", "setting_switch",
                                jsonObject);
            } else if (preference.getKey().equals(getActivity().getString(R.string.shot_with_edge_key))) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("screenshot_frame",
                        !Boolean.parseBoolean(newValue.toString()) ? "1" : "0");
                ReporterUtils.getInstance()
                        .onEventIfEnabled("20_2003", "setting_switch",
                                jsonObject);
            }

        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * ContextListener callback that syncs the switch with the presenter's state after closing any
     * progress dialog. setChecked does not go through the change listener, so it does not pause or
     * resume mirroring again.
     */
    @Override
    public void onVisibleChanged(boolean isEnabled) {
        dismissAlertDialog();
        Logger.debug(TAG,
                "onMirrorModechange:" + isEnabled + " mMirrorModePref.isChecked():"
                        + mirrorModePref.isChecked());
        // Skips setChecked when the switch already matches, for example isEnabled true while it is
        // already checked.
        if (mirrorModePref.isChecked() == isEnabled) {
            return;
        }
        mirrorModePref.setChecked(isEnabled);
    }

    /**
     * Builds the recall sheet's text as intro1 + clickable privacy link + intro2. It is used only
     * when statements are not hidden.
     */
    private void showPrivacyRecallDialog() {
        if (privacySpan == null) {
            initSpan();
        }
        COUIBottomSheetDialog dialog = new COUIBottomSheetDialog(getActivity(),
                R.style.DefaultBottomSheetDialog);
        dialog.setCanceledOnTouchOutside(true);
        COUIFullPageStatement panel = new COUIFullPageStatement(getActivity());
        appStatement = panel.getAppStatement();
        appStatement.setText(getString(R.string.privacy_policy_recall_basic_intro1));
        appStatement.append(privacySpan);
        appStatement.append(getString(R.string.privacy_policy_recall_basic_intro2));
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan, and
        // the link would not respond.
        appStatement.setMovementMethod(LinkMovementMethod.getInstance());
        panel.setTitleText(getString(R.string.privacy_policy_recall_title));
        panel.setExitButtonText("撤回同意并退出");
        panel.setButtonText("继续使用");
        // a() withdraws consent: it shows statements again, sets the recall flag, reports refusal
        // and finishes the host activity. b() only closes the sheet.
        panel.setButtonListener(
                new COUIFullPageStatement.c() {
                    @Override
                    public void a() {
                        // Finishing the activity comes before dismiss, so the sheet is closed as
                        // its host goes away.
                        PreferenceUtils.showStatements(getActivity());
                        PreferenceUtils.setRecallPrivacy(getActivity(), true);
                        ConnectAspect.reportUserRecallAgreement("0");
                        ConnectAspect.reportUserStatementRefuse();
                        getActivity().finish();
                        dialog.dismiss();
                    }

                    @Override
                    public void b() {
                        dialog.dismiss();
                    }
                });
        // Dragging is turned off and the drag handle hidden, so the sheet only closes through its
        // buttons, a tap outside, or cancel.
        dialog.getBehavior().setDraggable(false);
        dialog.setContentView(panel);
        dialog.w0().getDragView().setVisibility(View.INVISIBLE);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Each call builds a fresh panel and a fresh sheet, dismissing any sheet still open first so
     * only one is shown at a time.
     */
    private void showStatementPanel() {
        // Logs the panel from the previous call, or null on the first call, because the field is
        // replaced only on the next line.
        Logger.debug(TAG, "fragment == " + statementPanelFragment);
        statementPanelFragment = new OPStateMentPanelFragment();
        if (statementSheetFragment != null) {
            statementSheetFragment.dismiss();
        }
        statementSheetFragment = new COUIBottomSheetDialogFragment();
        // Sets the panel as the sheet's content before show. OPStateMentPanelFragment.initView
        // relies on this parent being a COUIBottomSheetDialogFragment.
        statementSheetFragment.w0(statementPanelFragment);
        statementSheetFragment.show(getActivity().getSupportFragmentManager(), "bottom sheet");
    }
}
