/*
 * Fills a full-page statement screen and handles its two button callbacks: one finishes the host
 * activity, and the other dismisses the enclosing dialog fragment and posts a
 * StatementDismissEvent on the default EventBus. The statement text is a lead-in string followed
 * by two clickable link spans joined by fixed punctuation. Each span opens OPCopyrightActivity
 * with a different click_about extra. All wiring happens in onViewCreated, once the inflated view
 * exists.
 */
package com.ixlalor.optvassistant.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.coui.appcompat.widget.COUIFullPageStatement;
import com.ixlalor.optvassistant.ui.activity.OPCopyrightActivity;
import com.ixlalor.optvassistant.R;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class MainPageStatementFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.statement_dialog_layout, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        COUIFullPageStatement statement = view.findViewById(com.heytap.msp.account.R.id.full_test);
        statement.setButtonListener(new COUIFullPageStatement.c() {
            @Override
            public void a() {
                // requireNonNull makes a detached fragment throw here rather than fail later on a
                // null activity.
                Objects.requireNonNull(getActivity()).finish();
            }

            // Requires this fragment to be a child of a DialogFragment, or the cast fails. The
            // dismiss runs before the event is posted, so subscribers react after the dialog has
            // begun closing.
            @Override
            public void b() {
                ((DialogFragment)getParentFragment()).dismiss();
                EventBus.getDefault().post(new StatementDismissEvent());
            }
        });

        //初始化协议文案 点击协议超链接实现跳转
        SpannableString appSpan = new SpannableString(getString(R.string.app_user_agreetment));//服务协议-服务协议
        SpannableString userDataSpan = new SpannableString(getString(R.string.user_data_policy_text)); //用户数据使用政策-隐私政策
        ClickableSpan userAgreementService = new ClickableSpan() { //服务协议
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), OPCopyrightActivity.class);
                // The service agreement link passes click_about 1; the privacy link below passes 2
                // with the same activity and transition.
                intent.putExtra("click_about", 1);
                startActivity(intent);
                Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.coui_open_slide_enter, R.anim.coui_open_slide_exit);
            }

            // Overriding without calling super keeps only the fixed link colour, so the text is
            // not underlined the way a default ClickableSpan would be.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#3778E6"));
            }
        };
        ClickableSpan userDataPolicy = new ClickableSpan() { //隐私政策
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(getActivity(), OPCopyrightActivity.class);
                intent.putExtra("click_about", 2);
                startActivity(intent);
                Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.coui_open_slide_enter, R.anim.coui_open_slide_exit);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#3778E6"));
            }
        };
        // Each span covers its whole string, and SPAN_EXCLUSIVE_EXCLUSIVE stops it from spreading
        // onto text appended at either edge.
        appSpan.setSpan(userAgreementService, 0, appSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        userDataSpan.setSpan(userDataPolicy, 0, userDataSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView textView = statement.getAppStatement();
        // setText replaces the view's existing text, and the appends then build the sentence:
        // lead-in, service link, joining character, privacy link, full stop.
        textView.setText(getString(R.string.app_intro2));
        textView.append(appSpan);
        textView.append("和");
        textView.append(userDataSpan);
        textView.append("。");
        // Without LinkMovementMethod the spans would be drawn, but taps would never reach their
        // onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Empty marker event that carries no data; subscribers match on the type alone.
     */
    public static class StatementDismissEvent{

    }
}
