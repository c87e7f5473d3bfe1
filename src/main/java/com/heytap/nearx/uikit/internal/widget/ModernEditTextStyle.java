/*
 * Themes a NearEditText for one theme type. init saves the widget and its context and may switch
 * to a coloured plain hint with no top hint. applyCursorDrawable uses the saved widget to set
 * nx_cursor_default, so init has to be called first.
 */
package com.heytap.nearx.uikit.internal.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.utils.DrawableUtils;
import com.heytap.nearx.uikit.widget.NearEditText;

import java.lang.reflect.Field;

public class ModernEditTextStyle implements EditTextStyle {

    private EditText editText;
    private Context context;

    public ModernEditTextStyle() {
        super();
    }

    @Override
    public void setEnabled(boolean enabled) {

    }

    @Override
    public void applyCursorDrawable() {
        // Up to API 28 the cursor resource lives in a private TextView field, reached here by
        // reflection. Exceptions are dropped, so the default cursor stays if this fails.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            // Before Android Q the cursor drawable can only be changed through the hidden field
            try {
                Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
                f.setAccessible(true);
                // Field.set unboxes the Integer id into the int field, with the same effect as
                // setInt.
                f.set(editText, R.drawable.nx_cursor_default);
            } catch (Exception ignored) {
            }
        } else {
            // From API 29 the public setTextCursorDrawable(int) is used instead.
            editText.setTextCursorDrawable(R.drawable.nx_cursor_default);
        }
    }

    @Override
    public void init(NearEditText editText, AttributeSet attrs, int defStyleAttr) {
        this.editText = editText;
        this.context = editText.getContext();

        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.NearEditText, defStyleAttr, 0);
        if (mTypedArray.hasValue(R.styleable.NearEditText_nxHintColor)) {
            boolean open = mTypedArray.getBoolean(R.styleable.NearEditText_nxHintEnabled, false);
            boolean enable = mTypedArray.getBoolean(R.styleable.NearEditText_nxEnableTopHint, true);
            // Both conditions must hold: nxHintEnabled defaults to false and nxEnableTopHint to
            // true, so setting nxHintColor alone changes nothing.
            if (open && !enable) {
                ColorStateList tips = mTypedArray.getColorStateList(R.styleable.NearEditText_nxHintColor);
                editText.setHintTextColor(tips);
                // Transfers the helper's hint to the ordinary hint and blanks the top hint,
                // leaving one coloured hint inside the field.
                editText.setHint(editText.getUiAndHintUtil().getHint());
                editText.setTopHint("");
            }
        }
        // Placed after the last read, since the recycled array may be handed out again.
        mTypedArray.recycle();
    }

    @Override
    public int getFocusedColor(Context context) {
        // Resolves the colour via the passed context, so no init is needed.
        return context.getResources().getColor(R.color.nx_edit_text_color_focused);
    }

    @Override
    public void updateEnableState(boolean isEnable) {

    }
}
