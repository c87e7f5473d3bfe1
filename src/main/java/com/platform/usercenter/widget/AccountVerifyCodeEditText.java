package com.platform.usercenter.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.heytap.nearx.uikit.widget.NearButton;
import com.platform.usercenter.account.R;

/**
 * Verification code input with its send button. After a code is sent, startCountdown disables the
 * button for 60 seconds and shows the seconds left; then it offers to send again.
 */
public class AccountVerifyCodeEditText extends LinearLayout {

    /** Hears every change of the typed code. */
    public interface InputTextChangeListener {
        void onTextChange(String text);
    }

    private static final long COUNTDOWN_MILLIS = 60_000L;

    private final EditText inputEdit;
    private final NearButton waitTimeButton;
    private CountDownTimer countDownTimer;
    private InputTextChangeListener inputTextChangeListener;

    public AccountVerifyCodeEditText(Context context) {
        this(context, null);
    }

    public AccountVerifyCodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccountVerifyCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        inputEdit = new AppCompatEditText(context);
        inputEdit.setSingleLine(true);
        inputEdit.setHint(R.string.ac_ui_verify_code_hint);
        inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        addView(inputEdit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        waitTimeButton = new NearButton(context);
        waitTimeButton.setText(R.string.ac_ui_widget_get_code);
        addView(waitTimeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (inputTextChangeListener != null) {
                    inputTextChangeListener.onTextChange(s.toString());
                }
            }
        });
    }

    /** The typed code. */
    public String getInputEditText() {
        return inputEdit.getText() == null ? "" : inputEdit.getText().toString();
    }

    public void setInputEditText(String code) {
        inputEdit.setText(code);
        inputEdit.setSelection(inputEdit.getText() == null ? 0 : inputEdit.getText().length());
    }

    public NearButton getWaitTimeButton() {
        return waitTimeButton;
    }

    /** Tapping the send button while it is enabled. */
    public void setWaitTimeBtnClickListener(OnClickListener listener) {
        waitTimeButton.setOnClickListener(listener);
    }

    public void setInputTextChangeListener(InputTextChangeListener listener) {
        this.inputTextChangeListener = listener;
    }

    /** Disables the send button and counts down from 60 seconds; starting again restarts it. */
    public void startCountdown() {
        stopCountdown();
        waitTimeButton.setEnabled(false);
        countDownTimer = new CountDownTimer(COUNTDOWN_MILLIS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                waitTimeButton.setText(getContext().getString(R.string.ac_ui_widget_resend_in,
                        (int) ((millisUntilFinished + 999L) / 1000L)));
            }

            @Override
            public void onFinish() {
                countDownTimer = null;
                waitTimeButton.setEnabled(true);
                waitTimeButton.setText(R.string.ac_ui_resend_code);
            }
        };
        waitTimeButton.setText(getContext().getString(R.string.ac_ui_widget_resend_in, (int) (COUNTDOWN_MILLIS / 1000L)));
        countDownTimer.start();
    }

    /** Stops the countdown where it is (the page is going away). */
    public void stopCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /** Stops the countdown and makes the send button ready again. */
    public void resetCountdown() {
        stopCountdown();
        waitTimeButton.setEnabled(true);
        waitTimeButton.setText(R.string.ac_ui_widget_get_code);
    }
}
