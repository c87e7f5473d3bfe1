// Stands in for the vendor UI kit's bottom sheet dialog (com.coui.appcompat.dialog.panel.COUIBottomSheetDialog),
// on top of Material's BottomSheetDialog: a drag handle above the content and an optional bottom button bar.
package com.coui.appcompat.dialog.panel;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class COUIBottomSheetDialog extends BottomSheetDialog {
    private LinearLayout root;
    private DragableLinearLayout dragLayout;
    private LinearLayout buttonBar;
    private View.OnTouchListener outsideTouchListener;

    public COUIBottomSheetDialog(Context context) {
        super(context);
    }

    public COUIBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    private void ensureRoot() {
        if (root != null) {
            return;
        }
        Context context = getContext();
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        buttonBar = new LinearLayout(context);
        dragLayout = new DragableLinearLayout(context, buttonBar);
        root.addView(dragLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        buttonBar.setOrientation(LinearLayout.HORIZONTAL);
        buttonBar.setVisibility(View.GONE);
    }

    @Override
    public void setContentView(View view) {
        ensureRoot();
        root.removeAllViews();
        root.addView(dragLayout);
        root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(buttonBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        super.setContentView(root);
    }

    @Override
    public void setContentView(int layoutResId) {
        setContentView(getLayoutInflater().inflate(layoutResId, null, false));
    }

    /** The drag handle area above the content. */
    public DragableLinearLayout w0() {
        ensureRoot();
        return dragLayout;
    }

    /** The sheet panel that holds the content (its background can be changed). */
    public View t0() {
        View sheet = findViewById(com.google.android.material.R.id.design_bottom_sheet);
        return sheet != null ? sheet : root;
    }

    /** Brings the sheet back to fully expanded (after a refused drag or back press). */
    public void l0() {
        getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Shows a bar of up to three buttons under the content: left, middle, right. A null text
     * leaves that button out.
     */
    public void i1(boolean vertical, String leftText, View.OnClickListener left, String midText,
                   View.OnClickListener mid, String rightText, View.OnClickListener right) {
        ensureRoot();
        buttonBar.removeAllViews();
        buttonBar.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        addButton(leftText, left, android.R.id.button2);
        addButton(midText, mid, android.R.id.button3);
        addButton(rightText, right, android.R.id.button1);
        buttonBar.setVisibility(buttonBar.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    private void addButton(String text, View.OnClickListener listener, int id) {
        if (text == null) {
            return;
        }
        AppCompatButton button = new AppCompatButton(getContext());
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(listener);
        LinearLayout.LayoutParams lp = buttonBar.getOrientation() == LinearLayout.HORIZONTAL
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonBar.addView(button, lp);
    }

    public void setOutSideViewTouchListener(View.OnTouchListener listener) {
        outsideTouchListener = listener;
        applyOutsideListener();
    }

    @Override
    protected void onStart() {
        super.onStart();
        applyOutsideListener();
    }

    private void applyOutsideListener() {
        View outside = findViewById(com.google.android.material.R.id.touch_outside);
        if (outside != null && outsideTouchListener != null) {
            outside.setOnTouchListener(outsideTouchListener);
        }
    }

    /** The drag handle row: a short bar the user pulls. */
    public static class DragableLinearLayout extends LinearLayout {
        private final View dragView;
        private final LinearLayout btnBarLayout;

        public DragableLinearLayout(Context context, LinearLayout btnBarLayout) {
            super(context);
            this.btnBarLayout = btnBarLayout;
            setOrientation(VERTICAL);
            setGravity(android.view.Gravity.CENTER_HORIZONTAL);
            int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
            setPadding(0, pad, 0, pad);
            dragView = new View(context);
            dragView.setBackgroundColor(Color.LTGRAY);
            addView(dragView, new LayoutParams((int) (32 * context.getResources().getDisplayMetrics().density),
                    (int) (4 * context.getResources().getDisplayMetrics().density)));
        }

        public View getDragView() {
            return dragView;
        }

        /** The bar of buttons under the sheet's content (see i1). */
        public LinearLayout getBtnBarLayout() {
            return btnBarLayout;
        }
    }
}
