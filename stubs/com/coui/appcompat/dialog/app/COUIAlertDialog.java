// Stands in for the vendor UI kit's alert dialog (com.coui.appcompat.dialog.app.COUIAlertDialog) and its
// Builder: an AppCompat AlertDialog built from the Builder's title, message, view, item list and buttons.
// The Builder's method names are the ones the app calls.
package com.coui.appcompat.dialog.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

public class COUIAlertDialog extends AlertDialog {

    protected COUIAlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private View view;
        private CharSequence[] items;
        private CharSequence[] summaries;
        private DialogInterface.OnClickListener itemsListener;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener negativeListener;
        private boolean cancelable = true;
        private DialogInterface.OnDismissListener dismissListener;
        private int dialogType;

        public Builder(Context context) {
            this.context = context;
        }

        /** Dialog type: 1 shows the dialog at the bottom of the screen. */
        public Builder f(int type) {
            dialogType = type;
            return this;
        }

        /** Title from a resource. */
        public Builder K(int titleId) {
            return L(context.getText(titleId));
        }

        /** Title. */
        public Builder L(CharSequence text) {
            title = text;
            return this;
        }

        /** Message from a resource. */
        public Builder n(int messageId) {
            return o(context.getText(messageId));
        }

        /** Message. */
        public Builder o(CharSequence text) {
            message = text;
            return this;
        }

        /** Custom content view. */
        public Builder N(View v) {
            view = v;
            return this;
        }

        /** Item list from an array resource. */
        public Builder k(int itemsId, DialogInterface.OnClickListener listener) {
            items = context.getResources().getTextArray(itemsId);
            itemsListener = listener;
            return this;
        }

        /** Summaries shown under the items (same order). */
        public Builder m(CharSequence[] itemSummaries, int[] textColors, boolean[] enabled) {
            summaries = itemSummaries;
            return this;
        }

        /** Negative button from a resource. */
        public Builder s(int textId, DialogInterface.OnClickListener listener) {
            return t(context.getText(textId), listener);
        }

        /** Negative button. */
        public Builder t(CharSequence text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        /** Positive button from a resource. */
        public Builder C(int textId, DialogInterface.OnClickListener listener) {
            positiveText = context.getText(textId);
            positiveListener = listener;
            return this;
        }

        /** Whether back and outside taps cancel the dialog. */
        public Builder c(boolean value) {
            cancelable = value;
            return this;
        }

        /** Dismiss listener. */
        public Builder z(DialogInterface.OnDismissListener listener) {
            dismissListener = listener;
            return this;
        }

        public COUIAlertDialog create() {
            final COUIAlertDialog dialog = new COUIAlertDialog(context);
            if (title != null) {
                dialog.setTitle(title);
            }
            if (message != null) {
                dialog.setMessage(message);
            }
            if (items != null) {
                CharSequence[] shown = items;
                if (summaries != null) {
                    shown = new CharSequence[items.length];
                    for (int i = 0; i < items.length; i++) {
                        shown[i] = i < summaries.length && summaries[i] != null
                                ? items[i] + "\n" + summaries[i] : items[i];
                    }
                }
                ListView list = new ListView(context);
                list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, shown));
                list.setOnItemClickListener((parent, v, position, id) -> {
                    if (itemsListener != null) {
                        itemsListener.onClick(dialog, position);
                    }
                    dialog.dismiss();
                });
                dialog.setView(list);
            } else if (view != null) {
                dialog.setView(view);
            }
            if (positiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, positiveText, (d, which) -> {
                    if (positiveListener != null) {
                        positiveListener.onClick(d, which);
                    }
                });
            }
            if (negativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, negativeText, (d, which) -> {
                    if (negativeListener != null) {
                        negativeListener.onClick(d, which);
                    }
                });
            }
            dialog.setCancelable(cancelable);
            if (dismissListener != null) {
                dialog.setOnDismissListener(dismissListener);
            }
            if (dialogType == 1) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setGravity(Gravity.BOTTOM);
                }
            }
            return dialog;
        }

        public COUIAlertDialog show() {
            COUIAlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
