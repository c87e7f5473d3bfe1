/*
 * Shows a help answer. After the first layout pass, the answer text is rewrapped to the view's
 * width with a hanging indent as wide as "1.". A clickable "connect with IP" span is then appended
 * that opens OPConnectByIPActivity.
 */
package com.ixlalor.optvassistant.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.coui.appcompat.widget.toolbar.COUIToolbar;
import com.ixlalor.optvassistant.analytics.ConnectAspect;
import com.ixlalor.optvassistant.base.OP2BaseBarActivity;
import com.ixlalor.optvassistant.utils.StatusBarHelper;
import com.ixlalor.optvassistant.R;

public class OPFindDeviceFAQActivity extends OP2BaseBarActivity implements View.OnScrollChangeListener {
    private TextView answerText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.op_find_device_faq_layout);
        StatusBarHelper.INSTANCE.applyActivityStyle(this);
        toolbar = findViewById(com.heytap.msp.account.R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitleRes(R.string.help);
        answerText = findViewById(R.id.answer);
        SpannableString ss = new SpannableString(getString(R.string.connect_with_ip));
        ClickableSpan clickableSpan = new ClickableSpan() {
            // Colors the link text. A tap records the IP-connect click and opens the IP connection
            // screen with click_about set to 1.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#3778E6"));
            }

            @Override
            public void onClick(@NonNull View widget) {
                ConnectAspect.reportIpConnectClick();
                Intent intent = new Intent(OPFindDeviceFAQActivity.this, OPConnectByIPActivity.class);
                intent.putExtra("click_about", 1);
                startActivity(intent);
                overridePendingTransition(R.anim.coui_open_slide_enter,R.anim.coui_open_slide_exit);
            }
        };
        // The span covers the whole string, so all of the appended text is one link.
        ss.setSpan(clickableSpan,0,ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        findViewById(androidx.preference.R.id.scrollView).setOnScrollChangeListener(this);
        // Wrapping needs the measured width, which is 0 before layout. The listener removes itself
        // so it runs only once.
        answerText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                answerText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                String ret = wrapTextToWidth(answerText, "1.");
                // An empty result keeps the original text and appends no link.
                if (!TextUtils.isEmpty(ret)) {
                    answerText.setText(ret);
                    answerText.append(ss);
                    // ClickableSpan taps only work with a link movement method set.
                    answerText.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        });
    }

    private COUIToolbar toolbar;

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        v.canScrollVertically(-1);
    }

    /**
     * Inserts explicit line breaks so that each line fits the view. Lines after the first within a
     * paragraph start with spaces as wide as noWrapText.
     */
    public String wrapTextToWidth(TextView view, String noWrapText) {
        String sourceText = view.getText().toString();
        String wrappedText = "";
        Paint textPaint = view.getPaint();
        // The usable width excludes left and right padding.
        float viewWidth = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();

        float noWrapTextWidth = 0f;
        if (!TextUtils.isEmpty(noWrapText)) {
            float prefixWidth = textPaint.measureText(noWrapText);
            // A prefix at least as wide as the view gets no indent.
            if (prefixWidth < viewWidth) {
                // pad with spaces until the indent is as wide as the prefix
                noWrapTextWidth = textPaint.measureText(wrappedText);
                // Adds spaces until the indent is at least as wide as the prefix; for example,
                // with a 20px prefix and 6px spaces, four spaces give a 24px indent.
                while (noWrapTextWidth < prefixWidth) {
                    wrappedText += " ";
                    noWrapTextWidth = textPaint.measureText(wrappedText);
                }
            } else {
                wrappedText = "";
                noWrapTextWidth = 0f;
            }
        } else {
            noWrapTextWidth = 0f;
        }

        StringBuilder wrappedTextBuilder = new StringBuilder();

        // Carriage returns are dropped and each paragraph is wrapped on its own; split also
        // discards trailing empty paragraphs.
        String[] textParts = sourceText.replaceAll("\r", "").split("\n");
        for (String text : textParts) {
            if (textPaint.measureText(text) <= viewWidth) {
                wrappedTextBuilder.append(text);
            } else {

                char[] textChars = text.toCharArray();
                float lineWidth = 0f;
                for (int i = 0; i != textChars.length; ++i) {

                    char ch = textChars[i];

                    // A width near zero marks a new line. Every new line except the paragraph's
                    // first gets the indent, and its width is counted.
                    if (lineWidth < 0.1f) {

                        if (i != 0) {
                            wrappedTextBuilder.append(wrappedText);
                            lineWidth += noWrapTextWidth;
                        }
                    }

                    lineWidth += textPaint.measureText(String.valueOf(ch));

                    if (lineWidth <= viewWidth) {
                        wrappedTextBuilder.append(ch);
                    } else {
                        wrappedTextBuilder.append("\n");
                        lineWidth = 0f;
                        --i;
                    }
                }
            }

            wrappedTextBuilder.append("\n");
        }

        // Drops the final newline added after the last paragraph unless the source ended with one;
        // for example, "a\nb" builds "a\nb\n" and returns "a\nb".
        if (!sourceText.endsWith("\n")) {
            wrappedTextBuilder.deleteCharAt(wrappedTextBuilder.length() - 1);
        }

        return wrappedTextBuilder.toString();
    }
}
