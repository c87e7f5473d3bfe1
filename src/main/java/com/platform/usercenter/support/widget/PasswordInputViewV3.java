/*
 * Compound password field that inflates a layout holding a NearEditText and a CheckBox, where the
 * checkbox switches the text between masked and plain display. initView wires the listeners,
 * forces the password input type, reserves end padding for the checkbox icon and then applies XML
 * hint and enable attributes. Focus changes of the inner edit text are relayed to an optional
 * outer listener. Nearly every public method delegates to the inner edit text, which every
 * constructor creates through initView.
 */
package com.platform.usercenter.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.nearx.uikit.widget.NearEditText;
import com.platform.usercenter.account.R;
import com.platform.usercenter.tools.ui.DensityUtil;
import com.platform.usercenter.tools.ui.ViewUtils;

public class PasswordInputViewV3 extends ConstraintLayout implements CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener {
    /**
     * Found in initView; every accessor below dereferences it, so none may be used before initView
     * has run.
     */
    private NearEditText inputEditText;
    private CheckBox showPasswordCheckBox;
    /**
     * Outer listener set through setInputViewOnFocusChangeListener; while null, focus changes of
     * the inner edit text are not passed on.
     */
    private OnFocusChangeListener focusChangeListener = null;

    public PasswordInputViewV3(Context context) {
        super(context);
        initView(context, null);
    }

    /**
     * Each constructor calls initView right after super, so the children exist before any other
     * method can be called.
     */
    public PasswordInputViewV3(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    public PasswordInputViewV3(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.widget_psw_input_view_v3, this);
        inputEditText = (NearEditText) ViewUtils.findView(this, R.id.edit_input_content);
        showPasswordCheckBox = (CheckBox) ViewUtils.findView(this, R.id.psw_show_checkbox);
        showPasswordCheckBox.setOnCheckedChangeListener(this);
        // The listener is attached before this call, but unchecking an already unchecked box fires
        // no callback, so the display is set explicitly just below.
        showPasswordCheckBox.setChecked(false);
        // setInputType with a password variation can replace the transformation method, so the
        // transformation is chosen after it.
        inputEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The box was just unchecked, so the masked PasswordTransformationMethod branch is the one
        // taken here.
        if (showPasswordCheckBox.isChecked()) {
            inputEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            inputEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        inputEditText.setOnFocusChangeListener(this);

        // 如果没有右边距则自动添加48dp，占用图标大小空间
        int paddingEnd = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? inputEditText.getPaddingEnd() : inputEditText.getPaddingRight();
        // Only a zero end padding is replaced; any padding set in the layout is kept. Before API
        // 17, right padding stands in for end padding.
        if (paddingEnd == 0) {
            paddingEnd = DensityUtil.dp2px(context, 48);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                inputEditText.setPaddingRelative(inputEditText.getPaddingStart(), inputEditText.getPaddingTop(), paddingEnd, inputEditText.getPaddingBottom());
            } else {
                inputEditText.setPadding(inputEditText.getPaddingLeft(), inputEditText.getPaddingTop(), paddingEnd, inputEditText.getPaddingBottom());
            }

        }
        // XML attributes are applied last, so an input_enable of false overrides the enabled state
        // set earlier.
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // The view shares the InputView styleable, reading only input_hint and input_enable, and
        // the array is recycled once both are read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputView);
        if (typedArray != null) {
            //input hint
            String hint = typedArray.getString(R.styleable.InputView_input_hint);
            if (!TextUtils.isEmpty(hint)) {
                inputEditText.setHint(hint);
            }
            //is enable
            boolean inputEnable = typedArray.getBoolean(R.styleable.InputView_input_enable, true);
            inputEditText.setEnabled(inputEnable);
            typedArray.recycle();
        }
    }

    public void addTextWatcher(TextWatcher watcher) {
        inputEditText.addTextChangedListener(watcher);
    }

    /**
     * Trims surrounding whitespace, so " ab " comes back as "ab"; getInputContentNoTrim returns "
     * ab " unchanged.
     */
    public String getInputContent() {
        return inputEditText.getText().toString().trim();
    }

    public String getInputContentNoTrim() {
        return inputEditText.getText().toString();
    }

    public NearEditText getInputText() {
        return inputEditText;
    }

    public boolean getInputViewFoucsStatus() {
        return inputEditText.isFocused();
    }

    /**
     * A checked box shows plain text and an unchecked box masks it; the cursor is then put at the
     * end of the text after each toggle.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            inputEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            inputEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        setSelection(inputEditText.getText().length());
    }

    /**
     * Only events from the inner edit text's id are forwarded to the outer listener.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v.getId() == R.id.edit_input_content) {
            if (focusChangeListener != null) {
                focusChangeListener.onFocusChange(v, hasFocus);
            }
        }
    }

    public void setEditorActionListener(TextView.OnEditorActionListener editorActionListener) {
        inputEditText.setOnEditorActionListener(editorActionListener);
    }

    public void setImeOptions(int imeOptions) {
        inputEditText.setImeOptions(imeOptions);
    }

    public void setInputEditOnTouchListener(OnTouchListener onTouchListener) {
        inputEditText.setOnTouchListener(onTouchListener);
    }

    public void setInputHint(int resId) {
        inputEditText.setHint(resId);
    }

    public void setInputText(String inputContent) {
        inputEditText.setText(inputContent);
    }

    public void setInputViewEnable(boolean enable) {
        inputEditText.setEnabled(enable);
    }

    public void setInputViewOnFocusChangeListener(OnFocusChangeListener focusChangeListener) {
        this.focusChangeListener = focusChangeListener;
    }


    /**
     * Replaces every existing input filter with a single length filter, so filters set earlier are
     * dropped.
     */
    public void setMaxLenght(int maxLength) {
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(maxLength);
        inputEditText.setFilters(filters);
    }

    /**
     * Goes through the checkbox so onCheckedChanged updates the display; asking for the state it
     * already has fires nothing.
     */
    public void setPwdVisibility(boolean isVisible) {
        showPasswordCheckBox.setChecked(isVisible);
    }

    /**
     * Marks only the inner edit text as selected; the container's own selected state is not
     * changed, since super is not called.
     */
    @Override
    public void setSelected(boolean selected) {
        inputEditText.setSelected(selected);
    }

    public void setSelection(int startIndex) {
        inputEditText.setSelection(startIndex);
    }

    /**
     * Resolves the string resource and sets it as the inner edit text's hint.
     */
    public void setTopHint(int hintRes) {
        String hintStr = getResources().getString(hintRes);
        inputEditText.setHint(hintStr);
    }

    public void setTypeFace(Typeface typeface) {
        inputEditText.setTypeface(typeface);
    }

    public void setInputHint(String inputHint) {
        inputEditText.setHint(inputHint);
    }

}
