package com.platform.usercenter.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ListPopupWindow;

import com.platform.usercenter.account.R;
import com.platform.usercenter.ac.support.country.CountryResolver;

import java.util.ArrayList;
import java.util.List;

/**
 * Account name input of the sign-in and register pages: the country calling code (tap to pick
 * another), the phone number or email, a clear button, and a drop-down of the accounts that signed
 * in on this device. getRegion is the calling code shown.
 */
public class AccountUserNameEditText extends LinearLayout {

    /** What the page hears from the input. inputType is "phone" or "email". */
    public interface OnOperatorCallback {
        void onCountryCodeClick();

        void onInputChanged(String inputType, int length);

        void onDeleteClick();
    }

    /** A saved account picked from the drop-down. */
    public interface OnPopItemSelectListener {
        void onItemSelect(String item);
    }

    private final TextView countryCodeView;
    private final EditText usernameEdit;
    private final TextView clearView;
    private final TextView recordView;
    private final List<String> loginRecords = new ArrayList<>();
    private OnOperatorCallback operatorCallback;
    private OnPopItemSelectListener popItemSelectListener;
    private ListPopupWindow recordPopup;

    public AccountUserNameEditText(Context context) {
        this(context, null);
    }

    public AccountUserNameEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccountUserNameEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        countryCodeView = new AppCompatTextView(context);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        countryCodeView.setPadding(pad, pad, pad, pad);
        countryCodeView.setOnClickListener(v -> {
            if (operatorCallback != null) {
                operatorCallback.onCountryCodeClick();
            }
        });
        addView(countryCodeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        usernameEdit = new AppCompatEditText(context);
        usernameEdit.setSingleLine(true);
        usernameEdit.setHint(R.string.ac_ui_please_input_tel_or_email);
        usernameEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        addView(usernameEdit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        clearView = new AppCompatTextView(context);
        clearView.setText(R.string.ac_ui_widget_clear);
        clearView.setPadding(pad, pad, pad, pad);
        clearView.setVisibility(GONE);
        clearView.setOnClickListener(v -> {
            usernameEdit.setText("");
            if (operatorCallback != null) {
                operatorCallback.onDeleteClick();
            }
        });
        addView(clearView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        recordView = new AppCompatTextView(context);
        recordView.setText(R.string.ac_ui_widget_saved_accounts);
        recordView.setPadding(pad, pad, pad, pad);
        recordView.setVisibility(GONE);
        recordView.setOnClickListener(v -> showRecords());
        addView(recordView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        usernameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                clearView.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                if (operatorCallback != null) {
                    operatorCallback.onInputChanged(inputTypeOf(s.toString()), s.length());
                }
            }
        });
    }

    /** "email" once the text holds an '@', else "phone". */
    static String inputTypeOf(String text) {
        return text != null && text.contains("@") ? "email" : "phone";
    }

    /** Shows the default calling code when none is set yet. */
    public void initInput() {
        if (TextUtils.isEmpty(countryCodeView.getText())) {
            countryCodeView.setText(CountryResolver.defaultCountry.mobilePrefix);
        }
    }

    /** Empties the input and goes back to the default calling code. */
    public void reset() {
        usernameEdit.setText("");
        countryCodeView.setText(CountryResolver.defaultCountry.mobilePrefix);
    }

    public EditText getUsernameEdit() {
        return usernameEdit;
    }

    /** The typed account name, without surrounding blanks. */
    public String getUserName() {
        return usernameEdit.getText() == null ? "" : usernameEdit.getText().toString().trim();
    }

    /** The calling code shown, e.g. "+86". */
    public String getRegion() {
        return countryCodeView.getText() == null ? "" : countryCodeView.getText().toString();
    }

    public void setCountryCodeText(String countryCode) {
        countryCodeView.setText(countryCode);
    }

    public void setUsernameText(String text) {
        usernameEdit.setText(text);
        usernameEdit.setSelection(usernameEdit.getText() == null ? 0 : usernameEdit.getText().length());
    }

    /** The accounts offered in the drop-down; an empty list hides it. */
    public void setLoginUserRecord(List<String> records) {
        loginRecords.clear();
        if (records != null) {
            loginRecords.addAll(records);
        }
        recordView.setVisibility(loginRecords.isEmpty() ? GONE : VISIBLE);
    }

    public void setOnOperatorCallback(OnOperatorCallback callback) {
        this.operatorCallback = callback;
    }

    public void setOnPopItemSelectListener(OnPopItemSelectListener listener) {
        this.popItemSelectListener = listener;
    }

    private void showRecords() {
        if (loginRecords.isEmpty()) {
            return;
        }
        if (recordPopup == null) {
            recordPopup = new ListPopupWindow(getContext());
            recordPopup.setAnchorView(this);
            recordPopup.setModal(true);
        }
        recordPopup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<>(loginRecords)));
        recordPopup.setOnItemClickListener((parent, view, position, id) -> {
            String item = loginRecords.get(position);
            recordPopup.dismiss();
            // The page decides what a pick fills in; without a listener the name is just shown.
            if (popItemSelectListener != null) {
                popItemSelectListener.onItemSelect(item);
            } else {
                setUsernameText(item);
            }
        });
        recordPopup.show();
    }
}
