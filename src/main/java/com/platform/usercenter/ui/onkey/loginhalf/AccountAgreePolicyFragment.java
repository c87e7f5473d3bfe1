/*
 * Shows a login screen's agreement line as a TextView in which each agreement title is a colored,
 * tappable span. onViewCreated reads the protocol type and an optional traffic title from the
 * arguments. Every type other than "PROTOCOL_HALF_LOGIN_TRAFFIC" goes to setAgreePolicyText. For
 * that type, two switches on the diff provider choose between setConflictText and setTrafficText.
 * Each builder finds its terms with lastIndexOf, attaches one ColorClickableSpan per term and
 * installs a movement method so taps reach the spans. The register and privacy spans open
 * ModeMenuContainerActivity modes, and the traffic span opens the "trafficUrl" argument through
 * WebExtRouter.
 */
package com.platform.usercenter.ui.onkey.loginhalf;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.webview.extension.activity.WebExtRouter;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.account.R;
import com.platform.usercenter.support.ui.ModeMenuContainerActivity;
import com.platform.usercenter.widget.TouchableMovementMethod;
import com.platform.usercenter.widget.ColorClickableSpan;

/**
 * 用于展示协议内容
 */
public class  AccountAgreePolicyFragment extends Fragment{

    /**
     * Kept only when the fragment has no arguments bundle; onViewCreated overwrites it otherwise.
     * setAgreePolicyText treats this value as its alternate-terms case.
     */
    private String protocolType = "PROTOCOL_SET_P";

    /**
     * All three values go into the arguments bundle, so they survive fragment recreation. A null
     * defaultValue is read back as "PROTOCOL_HALF_LOGIN_TRAFFIC", because Bundle.getString with a
     * default returns the default for a null mapping.
     */
    public static AccountAgreePolicyFragment newInstance(String defaultValue, String traffic,String trafficUrl) {
        final AccountAgreePolicyFragment fragment = new AccountAgreePolicyFragment();
        final Bundle args = new Bundle();
        args.putString("PROTOCOL_KEY", defaultValue);
        args.putString("traffic", traffic);
        args.putString("trafficUrl", trafficUrl);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Builds "prefix title & privacy", adds " & traffic" when traffic is non-empty, and makes each
     * term clickable. Example: prefix "Agree", title "Terms" and privacy "Privacy" give "Agree
     * Terms & Privacy"; the title span covers 6..11 and the privacy span covers 14..21.
     */
    private void setTrafficText(TextView mTvAgreePolicy, final String traffic) {
        String title_term = getString(R.string.ac_ui_activity_registration_title);
        String uc_privacy_term = getString(R.string.ac_ui_uc_privacy_term);
        String text;
        text = getString(R.string.account_traffic_privacy3) + " "+title_term + " & "+ uc_privacy_term;
        if(!TextUtils.isEmpty(traffic)){
            text = text + " & "+traffic;
        }
        final SpannableString msp = new SpannableString(text);
        int color = ContextCompat.getColor(requireActivity(), R.color.nx_color_primary_color);
        ColorClickableSpan titleClickSpan = new ColorClickableSpan(color, color) {
            @Override
            public void onClick(View widget) {
                // 注册协议
                ModeMenuContainerActivity.startRegisterMode(AppContextHolder.appContext);
            }
        };
        ColorClickableSpan uc_privacyClickSpan = new ColorClickableSpan(color, color) {
            @Override
            public void onClick(View widget) {
                // 隐私条款
                ModeMenuContainerActivity.startTermsMode(AppContextHolder.appContext);
            }

        };
        int len_title_term=title_term.length();
        // lastIndexOf is used instead of indexOf, so a term that also occurs inside the prefix
        // gets the copy appended here, which comes later in the text.
        int index_title_term=text.lastIndexOf(title_term);
        msp.setSpan(titleClickSpan,index_title_term,index_title_term+len_title_term, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int len_uc_privacy_term=uc_privacy_term.length();
        int index_uc_privacy_term=text.lastIndexOf(uc_privacy_term);
        msp.setSpan(uc_privacyClickSpan,index_uc_privacy_term,index_uc_privacy_term+len_uc_privacy_term, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if(!TextUtils.isEmpty(traffic)){
            ColorClickableSpan trafficClickSpan = new ColorClickableSpan(color, color) {
                @Override
                public void onClick(View widget) {
                    // The URL is read from the arguments at tap time rather than captured when the
                    // span is built. A missing key hands an empty URL to WebExtRouter.
                    if (getArguments() != null) {
                        String trafficUrl = getArguments().getString("trafficUrl", "");
                        new WebExtRouter().setUrl(trafficUrl).start(requireContext());
                    }
                }
            };
            int len_traffic_term=traffic.length();
            int index_traffic_term=text.lastIndexOf(traffic);
            msp.setSpan(trafficClickSpan,index_traffic_term,index_traffic_term+len_traffic_term, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // A transparent highlight keeps a tapped span from showing a colored press background. The
        // movement method set next is what lets a TextView deliver touches to ClickableSpans.
        mTvAgreePolicy.setHighlightColor(ContextCompat.getColor(getContext(), R.color.transparent));
        mTvAgreePolicy.setText(msp);
        mTvAgreePolicy.setMovementMethod(new TouchableMovementMethod());
    }
    /**
     * Shows the conflict button text followed by traffic, and only the traffic part is clickable.
     * When traffic is null or empty, the method returns before touching the view, so the layout's
     * own text stays.
     */
    private void setConflictText(TextView mTvAgreePolicy, final String traffic) {
        String text = getString(R.string.account_conflict_btn) + " " + traffic;
        if(TextUtils.isEmpty(traffic)){
            return;
        }
        final SpannableString msp = new SpannableString(text);
        int color = ContextCompat.getColor(requireActivity(), R.color.nx_color_primary_color);
        ColorClickableSpan trafficClickSpan = new ColorClickableSpan(color, color) {
            @Override
            public void onClick(View widget) {
                if (getArguments() != null) {
                    String trafficUrl = getArguments().getString("trafficUrl", "");
                    new WebExtRouter().setUrl(trafficUrl).start(requireContext());
                }
            }
        };
        int len_traffic_term = traffic.length();
        int index_traffic_term = text.lastIndexOf(traffic);
        msp.setSpan(trafficClickSpan, index_traffic_term, index_traffic_term + len_traffic_term, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTvAgreePolicy.setHighlightColor(ContextCompat.getColor(getContext(), R.color.transparent));
        mTvAgreePolicy.setText(msp);
        mTvAgreePolicy.setMovementMethod(new TouchableMovementMethod());
    }

    /**
     * Formats the two terms into a resource template and links them: the title opens register mode
     * and the privacy term opens terms mode. For "PROTOCOL_SET_P", compared ignoring case, it
     * substitutes another pair of terms and template and sets the text size in pixels from a
     * dimension resource. It also swaps the two handlers, so the first substituted term opens
     * terms mode and the second opens register mode.
     */
    public void setAgreePolicyText(TextView mTvAgreePolicy) {
        String title_term = getString(R.string.ac_ui_activity_registration_title);
        String uc_privacy_term = getString(R.string.ac_ui_uc_privacy_term);
        String text;
        text = getString(R.string.half_screen_whth, title_term, uc_privacy_term);

        int color = ContextCompat.getColor(requireActivity(), R.color.nx_color_primary_color);
        ColorClickableSpan titleClickSpan = new ColorClickableSpan(color, color) {
            @Override
            public void onClick(View widget) {
                // 注册协议
                ModeMenuContainerActivity.startRegisterMode(AppContextHolder.appContext);
            }
        };
        ColorClickableSpan uc_privacyClickSpan = new ColorClickableSpan(color, color) {
            @Override
            public void onClick(View widget) {
                // 隐私条款
                ModeMenuContainerActivity.startTermsMode(AppContextHolder.appContext);
            }

        };

        if("PROTOCOL_SET_P".equalsIgnoreCase(protocolType)){
            title_term = getString(R.string.facebook_private_term);
            uc_privacy_term = getString(R.string.account_use_protocal);
            text = String.format(getString(R.string.ac_ui_third_set_pwd_head_read_agree), title_term,uc_privacy_term);
            mTvAgreePolicy.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.uc_12_sp));
            ColorClickableSpan temp=titleClickSpan;
            titleClickSpan=uc_privacyClickSpan;
            uc_privacyClickSpan=temp;
        }

        // Positions are taken after the optional substitution, so they always refer to the strings
        // actually placed in text.
        int index_title_term = text.lastIndexOf(title_term);
        int index_uc_privacy_term = text.lastIndexOf(uc_privacy_term);
        int len_title_term = title_term.length();
        int len_uc_privacy_term = uc_privacy_term.length();

        final SpannableString msp = new SpannableString(text);
        msp.setSpan(titleClickSpan, index_title_term, index_title_term + len_title_term, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        msp.setSpan(uc_privacyClickSpan, index_uc_privacy_term, index_uc_privacy_term + len_uc_privacy_term, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTvAgreePolicy.setHighlightColor(ContextCompat.getColor(getContext(), R.color.transparent));
        mTvAgreePolicy.setText(msp);
        mTvAgreePolicy.setMovementMethod(new TouchableMovementMethod());

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching it; the FragmentManager adds it to the container
        // itself.
        return inflater.inflate(R.layout.fragment_account_agree_policy, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView mTvAgreePolicy = view.findViewById(R.id.tvAgreePolicy);

        String traffic = "";
        // With no arguments, protocolType keeps its field default and traffic stays "", which
        // leads to setAgreePolicyText. With arguments, a missing or null "PROTOCOL_KEY" yields
        // "PROTOCOL_HALF_LOGIN_TRAFFIC", and traffic may be null; both text builders handle null
        // through TextUtils.isEmpty.
        if (getArguments() != null) {
            protocolType = getArguments().getString("PROTOCOL_KEY", "PROTOCOL_HALF_LOGIN_TRAFFIC");
            traffic = getArguments().getString("traffic");
        }
        if ("PROTOCOL_HALF_LOGIN_TRAFFIC".equals(protocolType)) {
            boolean isConflictText = false;
            // Both provider lookups run inside the try. Any exception from routing or from the
            // switch calls is logged and leaves isConflictText false, which falls back to the
            // traffic text.
            try {
                boolean diffEnabled = ARouter.getInstance().navigation(IDiffProvider.class).isDiffOn();
                isConflictText = ARouter.getInstance().navigation(IDiffProvider.class).isConflictEnabled()
                        && diffEnabled;
            } catch (Exception e) {
                Logger.logException(e);
            }
            // 两个开关都开启时展示冲突文案
            if (isConflictText) {
                setConflictText(mTvAgreePolicy, traffic);
            } else {
                setTrafficText(mTvAgreePolicy, traffic);
            }
        } else {
            setAgreePolicyText(mTvAgreePolicy);
        }
    }
}
