/*
 * Provides the content of a consent bottom sheet, hosted as a child panel of a
 * COUIBottomSheetDialogFragment. initView inflates the statement layout, fills in the text and the
 * buttons through handleData, and then takes the parent sheet's dialog so any button click can
 * close it. The text and the number of buttons depend on whether statements are currently shown,
 * and each button records consent or withdrawal through PreferenceUtils and ConnectAspect.
 */
package com.ixlalor.optvassistant.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.coui.appcompat.dialog.panel.COUIBottomSheetDialog;
import com.coui.appcompat.dialog.panel.COUIBottomSheetDialogFragment;
import com.coui.appcompat.dialog.panel.COUIPanelFragment;
import com.coui.appcompat.widget.COUIButton;
import com.ixlalor.optvassistant.analytics.ConnectAspect;
import com.ixlalor.optvassistant.ui.activity.OPCopyrightActivity;
import com.ixlalor.optvassistant.utils.PreferenceUtils;
import com.ixlalor.optvassistant.utils.StatusBarHelper;
import com.ixlalor.optvassistant.R;

import java.util.Objects;

public class OPStateMentPanelFragment extends COUIPanelFragment implements View.OnClickListener {
    private static final String TAG = "OPStateMentPanelFragment";
    private COUIButton agree_button;
    private COUIButton agree_normal_button;
    private COUIButton disagree_button;
    private TextView statement;
    private SpannableString privacySpan;

    /**
     * Taken from the parent fragment in initView and dismissed after every button click.
     */
    COUIBottomSheetDialog couiBottomSheetDialog;

    /**
     * Must run on the inflated layout before it is added to the panel. In basic mode it hides
     * agree_normal_button and uses the basic intro strings; otherwise it shows all three buttons
     * with the whole-intro strings.
     */
    private void handleData(View view) {
        initSpan();
        statement = view.findViewById(R.id.statement);
        agree_button = view.findViewById(R.id.agree_button);
        agree_normal_button = view.findViewById(R.id.agree_normal_button);
        disagree_button = view.findViewById(R.id.disagree_button);
        agree_button.setOnClickListener(this);
        agree_normal_button.setOnClickListener(this);
        disagree_button.setOnClickListener(this);
        if (isBasicMode()) {
            agree_normal_button.setVisibility(android.view.View.GONE);
            statement.setText(getString(R.string.privacy_policy_recall_basic_intro1));
            statement.append(privacySpan);
            statement.append(getString(R.string.privacy_policy_recall_basic_intro2));
        } else {
            agree_normal_button.setVisibility(android.view.View.VISIBLE);
            statement.setText(getString(R.string.privacy_policy_recall_whole_intro1));
            statement.append(privacySpan);
            statement.append(getString(R.string.privacy_policy_recall_whole_intro2));
        }
        statement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Same span as the settings screen: the whole privacy-policy text opens OPCopyrightActivity
     * with click_about 2 and is drawn without an underline.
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

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#3778E6"));
            }
        }, 0, privacySpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Basic mode means statements are not hidden, the inverse of
     * PreferenceUtils.isStatementHidden.
     */
    private boolean isBasicMode() {
        return !PreferenceUtils.isStatementHidden(getActivity());
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        getToolbar().setVisibility(View.GONE);
        View statementView = LayoutInflater.from(getContext())
                .inflate(R.layout.statement_panel_layout, null, false);
        handleData(statementView);
        ViewGroup contentView = (ViewGroup) getContentView();
        contentView.addView(statementView);
        // Makes the area outside the panel transparent, using a view id from the account library's
        // resources.
        contentView.getRootView().findViewById(com.heytap.msp.account.R.id.panel_outside)
                .setBackgroundColor(Color.parseColor("#00000000"));
        // Throws if the panel has no parent fragment, and fails the cast if the parent is not a
        // COUIBottomSheetDialogFragment.
        couiBottomSheetDialog = (COUIBottomSheetDialog) Objects.requireNonNull(
                (COUIBottomSheetDialogFragment) getParentFragment()).getDialog();
        couiBottomSheetDialog.t0().setBackgroundResource(R.drawable.coui_panel_bg_with_shadow);
        StatusBarHelper.INSTANCE.applyDialogStyle(requireActivity(),
                Objects.requireNonNull(couiBottomSheetDialog), false);
    }

    /**
     * All three buttons end by dismissing the sheet. agree_button only reports agreement,
     * agree_normal_button also changes the statement preference, and disagree_button withdraws
     * consent and finishes the activity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.agree_button:
                ConnectAspect.reportUserAgreement("1");
                break;
            case R.id.agree_normal_button:
                PreferenceUtils.showStatementOnly(getActivity());
                ConnectAspect.reportUserRecallAgreement("1");
                break;
            case R.id.disagree_button:
                PreferenceUtils.showStatements(getActivity());
                PreferenceUtils.setRecallPrivacy(getActivity(), true);
                ConnectAspect.reportUserRecallAgreement("0");
                ConnectAspect.reportUserStatementRefuse();
                getActivity().finish();
                break;

        }
        couiBottomSheetDialog.dismiss();

    }
}
