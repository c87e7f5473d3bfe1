package com.heytap.nearx.uikit.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Builds an AlertDialog's views: a header (icon, title), the message, a custom view or item list,
 * and a bar of up to three buttons. A layout id above 0 is inflated into the custom-view area.
 * Buttons dismiss the dialog after their listener ran.
 */
public class AlertController {
    private final Context context;
    private final AppCompatDialog dialog;
    private final Window window;
    private final int layoutResId;

    private CharSequence title;
    private CharSequence message;
    private int iconId;
    private View view;
    private boolean viewSpacingSpecified;
    private int viewSpacingLeft, viewSpacingTop, viewSpacingRight, viewSpacingBottom;
    private CharSequence[] items;
    private DialogInterface.OnClickListener itemListener;
    private final CharSequence[] buttonTexts = new CharSequence[3];
    private final DialogInterface.OnClickListener[] buttonListeners = new DialogInterface.OnClickListener[3];

    private TextView titleView;
    private TextView messageView;
    private ImageView iconView;
    private FrameLayout customPanel;
    private ListView listView;
    private final Button[] buttons = new Button[3];
    private boolean installed;

    public AlertController(Context context, AppCompatDialog dialog, Window window) {
        this(context, dialog, window, 0);
    }

    public AlertController(Context context, AppCompatDialog dialog, Window window, int layoutResId) {
        this.context = context;
        this.dialog = dialog;
        this.window = window;
        this.layoutResId = layoutResId;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /** Index 0..2 for BUTTON_POSITIVE, BUTTON_NEGATIVE, BUTTON_NEUTRAL; -1 otherwise. */
    private static int index(int whichButton) {
        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                return 0;
            case DialogInterface.BUTTON_NEGATIVE:
                return 1;
            case DialogInterface.BUTTON_NEUTRAL:
                return 2;
            default:
                return -1;
        }
    }

    private static int which(int index) {
        return index == 0 ? DialogInterface.BUTTON_POSITIVE
                : index == 1 ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_NEUTRAL;
    }

    public void installContent() {
        if (installed) {
            return;
        }
        installed = true;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(24);
        root.setPadding(0, dp(20), 0, dp(8));

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(pad, 0, pad, dp(8));
        iconView = new ImageView(context);
        header.addView(iconView, new LinearLayout.LayoutParams(dp(32), dp(32)));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setId(android.R.id.title);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        titleParams.leftMargin = dp(8);
        header.addView(titleView, titleParams);
        root.addView(header);

        ScrollView messageScroll = new ScrollView(context);
        messageView = new TextView(context);
        messageView.setId(android.R.id.message);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setPadding(pad, 0, pad, dp(8));
        messageScroll.addView(messageView);
        root.addView(messageScroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        customPanel = new FrameLayout(context);
        customPanel.setId(android.R.id.custom);
        root.addView(customPanel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (layoutResId > 0) {
            LayoutInflater.from(context).inflate(layoutResId, customPanel, true);
        }

        listView = new ListView(context);
        listView.setId(android.R.id.list);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttonBar = new LinearLayout(context);
        buttonBar.setOrientation(LinearLayout.HORIZONTAL);
        buttonBar.setGravity(Gravity.END);
        buttonBar.setPadding(dp(16), dp(8), dp(16), 0);
        int[] order = {2, 1, 0};
        for (int i : order) {
            Button button = new Button(context);
            button.setId(i == 0 ? android.R.id.button1 : i == 1 ? android.R.id.button2 : android.R.id.button3);
            final int idx = i;
            button.setOnClickListener(v -> {
                DialogInterface.OnClickListener listener = buttonListeners[idx];
                if (listener != null) {
                    listener.onClick(dialog, which(idx));
                }
                dialog.dismiss();
            });
            buttons[i] = button;
            buttonBar.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        root.addView(buttonBar);

        dialog.setContentView(root);
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        refresh();
    }

    private void refresh() {
        if (!installed) {
            return;
        }
        titleView.setText(title);
        titleView.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
        if (iconId != 0) {
            iconView.setImageResource(iconId);
            iconView.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.GONE);
        }
        ((View) titleView.getParent()).setVisibility(
                titleView.getVisibility() == View.GONE && iconView.getVisibility() == View.GONE ? View.GONE : View.VISIBLE);
        messageView.setText(message);
        ((View) messageView.getParent()).setVisibility(message == null || message.length() == 0 ? View.GONE : View.VISIBLE);
        if (view != null && view.getParent() != customPanel) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            customPanel.addView(view);
            if (viewSpacingSpecified) {
                customPanel.setPadding(viewSpacingLeft, viewSpacingTop, viewSpacingRight, viewSpacingBottom);
            }
        }
        customPanel.setVisibility(customPanel.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        if (items != null) {
            listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
            listView.setOnItemClickListener((parent, v, position, id) -> {
                if (itemListener != null) {
                    itemListener.onClick(dialog, position);
                }
                // an item leaves the list up: its owner closes it (the avatar picker keeps its
                // screen open while the gallery or camera it started answers)
            });
            listView.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.GONE);
        }
        for (int i = 0; i < 3; i++) {
            buttons[i].setText(buttonTexts[i]);
            buttons[i].setVisibility(buttonTexts[i] == null ? View.GONE : View.VISIBLE);
        }
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        refresh();
    }

    public void setMessage(CharSequence message) {
        this.message = message;
        refresh();
    }

    public void setIcon(int resId) {
        this.iconId = resId;
        refresh();
    }

    public void setView(View view) {
        this.view = view;
        this.viewSpacingSpecified = false;
        refresh();
    }

    public void setView(View view, int left, int top, int right, int bottom) {
        this.view = view;
        this.viewSpacingSpecified = true;
        this.viewSpacingLeft = left;
        this.viewSpacingTop = top;
        this.viewSpacingRight = right;
        this.viewSpacingBottom = bottom;
        refresh();
    }

    public void setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
        this.items = items;
        this.itemListener = listener;
        refresh();
    }

    public void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        int i = index(whichButton);
        if (i < 0) {
            throw new IllegalArgumentException("Button does not exist");
        }
        buttonTexts[i] = text;
        buttonListeners[i] = listener;
        refresh();
    }

    public Button getButton(int whichButton) {
        int i = index(whichButton);
        return i < 0 ? null : buttons[i];
    }

    public ListView getListView() {
        return listView;
    }

    /** What an AlertDialogBuilder collected, applied to a controller by apply(). */
    public static class AlertParams {
        public final Context mContext;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public int mIconId;
        public View mView;
        public boolean mViewSpacingSpecified;
        public int mViewSpacingLeft, mViewSpacingTop, mViewSpacingRight, mViewSpacingBottom;
        public CharSequence[] mItems;
        public DialogInterface.OnClickListener mOnClickListener;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public CharSequence mNeutralButtonText;
        public DialogInterface.OnClickListener mNeutralButtonListener;
        public boolean mCancelable = true;
        public Boolean mCanceledOnTouchOutside;
        public DialogInterface.OnCancelListener mOnCancelListener;
        public DialogInterface.OnDismissListener mOnDismissListener;
        public DialogInterface.OnKeyListener mOnKeyListener;
        public int mDialogType;
        public int mWindowGravity;

        public AlertParams(Context context) {
            mContext = context;
        }

        public void apply(AlertController controller) {
            if (mTitle != null) {
                controller.setTitle(mTitle);
            }
            if (mIconId != 0) {
                controller.setIcon(mIconId);
            }
            if (mMessage != null) {
                controller.setMessage(mMessage);
            }
            if (mPositiveButtonText != null) {
                controller.setButton(DialogInterface.BUTTON_POSITIVE, mPositiveButtonText, mPositiveButtonListener);
            }
            if (mNegativeButtonText != null) {
                controller.setButton(DialogInterface.BUTTON_NEGATIVE, mNegativeButtonText, mNegativeButtonListener);
            }
            if (mNeutralButtonText != null) {
                controller.setButton(DialogInterface.BUTTON_NEUTRAL, mNeutralButtonText, mNeutralButtonListener);
            }
            if (mItems != null) {
                controller.setItems(mItems, mOnClickListener);
            }
            if (mView != null) {
                if (mViewSpacingSpecified) {
                    controller.setView(mView, mViewSpacingLeft, mViewSpacingTop, mViewSpacingRight, mViewSpacingBottom);
                } else {
                    controller.setView(mView);
                }
            }
        }
    }
}
