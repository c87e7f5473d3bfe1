/*
 * Shows the captcha in a DialogFragment instead of the base activity's own layout. initView
 * creates CaptchaDialog from the HTML, the type and the Intent's DialogSize. The fragment then
 * places the UCVerifyCaptcha view in either a centered alert dialog or a bottom sheet. The
 * activity is the verify listener, so success or failure goes to the base senders, which report
 * the result and finish; the close button and the sheet's back key report a cancel.
 */
package com.platform.usercenter.sdk.captcha;

import com.platform.usercenter.account.R;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.heytap.nearx.uikit.widget.dialog.NearAlertDialog;
import com.heytap.nearx.uikit.widget.panel.NearBottomSheetDialog;

import java.lang.ref.WeakReference;

/**
 * 显示对话框形式
 * <p>
 * 使用Fragment的替代Activity的方式
 *
 */
public class UCCaptchaDialogActivity3 extends UCCaptchaVerifyActivity implements UCVerifyCaptcha.UCCaptchaVerifyLisenter {

    /**
     * Fragment实现
     */

    public static class CaptchaDialog extends DialogFragment {

        /**
         * Host activity, set in onAttach. It receives cancel results, listens for verify outcomes
         * and serves as the center dialog's context.
         */
        private UCCaptchaDialogActivity3 mListener;
        private String mHtml;
        private CaptchaPageResponse.DialogSize mDialogSize;
        /**
         * Values of the dialog_type argument. BOTTOM picks the bottom sheet layout and dialog; any
         * other value falls back to the center layout and the alert dialog.
         */
        private final static int CENTER = 0;
        private final static int BOTTOM = 1;

        public static CaptchaDialog getInstance(String html, int type, CaptchaPageResponse.DialogSize size) {
            CaptchaDialog dialog = new CaptchaDialog();
            Bundle bundle = new Bundle();
            bundle.putString("EXTRA_CAPTCHA_HTML", html);
            bundle.putInt("dialog_type",type);
            bundle.putParcelable("EXTRA_CAPTCHA_DIALOG_SIZE", size);
            dialog.setArguments(bundle);
            return dialog;
        }

        @Override
        public void onAttach(@NonNull Context context) {
            super.onAttach(context);
            // A host that is not a UCCaptchaVerifyLisenter fails attachment with
            // IllegalAccessError.
            if (context instanceof UCVerifyCaptcha.UCCaptchaVerifyLisenter) {
                mListener = (UCCaptchaDialogActivity3) context;
            } else {
                throw new IllegalAccessError("activity must implements UCVerifyCaptcha.UCCaptchaVerifyListenter");
            }
        }

        @Override
        public void onCancel(@NonNull DialogInterface dialog) {
            super.onCancel(dialog);
            if (mListener != null) {
                mListener.sendCancelResult();
            }
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mHtml = requireArguments().getString("EXTRA_CAPTCHA_HTML");
            CaptchaPageResponse.DialogSize size = requireArguments().getParcelable("EXTRA_CAPTCHA_DIALOG_SIZE");
            // Works on a new DialogSize so the one in the arguments is left unchanged. Example:
            // height 300 at density 2.75 gives (int) 825.0 = 825 px. A height that is 0 or missing
            // uses the default dimension, and a width that is 0 or missing uses the full screen
            // width.
            mDialogSize = new CaptchaPageResponse.DialogSize();
            if (size != null) {
                mDialogSize.dialogHeight = size.dialogHeight;
                mDialogSize.dialogWidth = size.dialogWidth;
            }
            if (mDialogSize.dialogHeight <= 0) {
                mDialogSize.dialogHeight = getResources().getDimensionPixelOffset(R.dimen.captcha_dialog_height_default);
            } else {
                mDialogSize.dialogHeight = (int) (mDialogSize.dialogHeight * getResources().getDisplayMetrics().density);
            }
            if (mDialogSize.dialogWidth <= 0) {
                mDialogSize.dialogWidth = getResources().getDisplayMetrics().widthPixels;
            } else {
                mDialogSize.dialogWidth = (int) (mDialogSize.dialogWidth * getResources().getDisplayMetrics().density);
            }
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            // Falls back to CENTER when there are no arguments or no dialog_type entry.
            int type = CENTER;
            if (getArguments() != null) {
                type = requireArguments().getInt("dialog_type", CENTER);
            }
            int layoutId = R.layout.widget_captcha_dialog_layout;
            if (type == BOTTOM){
                layoutId = R.layout.widget_captcha_bottom_dialog_layout;
            }
            View container = requireActivity().getLayoutInflater().inflate(layoutId, null, false);

            RelativeLayout content = container.findViewById(R.id.web_container);


            int layoutHeight =  mDialogSize.dialogHeight ;
            // Sizes the captcha view by the pixel height already converted in onCreate and reports
            // its outcome to the host activity.
            View captchaView = UCVerifyCaptcha.getVerifyCaptcha().getCaptchaView(getActivity(), mHtml, layoutHeight, mListener);
            content.addView(captchaView);

            return create(type,container);

        }

        /**
         * The dismiss listener is registered only right before an explicit close, so only the
         * close button and the sheet's back key report a cancel on dismissal. The listener then
         * also finishes the activity if the fragment is still attached.
         */
        private void dismissAfter(Dialog dialog) {
            dialog.setOnDismissListener(dialog1 -> {
                if (mListener != null) {
                    mListener.sendCancelResult();
                }
                if (isAdded()){
                    requireActivity().finish();
                }
            });
        }

        /**
         * Builds a NearBottomSheetDialog for BOTTOM and a NearAlertDialog otherwise, then wires
         * the close button that both layouts share.
         */
        private Dialog create(int type, View container){
            AppCompatDialog dialog = null;
             if (type == BOTTOM){
                 NearBottomSheetDialog bottomSheetDialog = new NearBottomSheetDialog(requireContext(),R.style.NXDefaultBottomSheetDialog);
                 dialog = bottomSheetDialog;
                 bottomSheetDialog.setContentView(container);
                 bottomSheetDialog.setOutSideViewTouchListener((body, ev) -> true);

                 WeakReference<Dialog> dialogRef = new WeakReference<>(bottomSheetDialog);
                 // Only the back key's ACTION_UP closes the sheet and is consumed; other key
                 // events pass through. The weak reference keeps this listener from strongly
                 // holding the dialog it is set on.
                 bottomSheetDialog.setOnKeyListener((dialog1, keyCode, event) -> {
                     if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                         NearBottomSheetDialog sheet = (NearBottomSheetDialog) dialogRef.get();
                         if (sheet != null) {
                             dismissAfter(sheet);
                             sheet.dismiss(false);
                         }
                         return true;
                     }
                     return false;
                 });
                 // Hides the first child of the content view's parent and turns off dragging, so
                 // the sheet cannot be swiped away.
                 View view = bottomSheetDialog.getContentView();
                 ViewParent parent = view.getParent();
                 if (parent instanceof ViewGroup){
                     ViewGroup group = (ViewGroup) parent;
                     View dragHandleView = group.getChildAt(0);
                     dragHandleView.setVisibility(View.GONE);
                 }
                 bottomSheetDialog.getBehavior().setDraggable(false);
            }else {

                 // The alert dialog uses the host activity as its context and cannot be cancelled
                 // by back or by an outside touch, so closing goes through the close button.
                 final AlertDialog.AlertDialogBuilder builder = new NearAlertDialog.NearAlertDialogBuilder(mListener);
                 builder.setCancelable(false);
                 builder.setView(container);
                 dialog = builder.create();
                 dialog.setCanceledOnTouchOutside(false);

             }

            container.findViewById(R.id.captcha_root).setOnClickListener(v -> {
                // 拦截点击，不做处理
            });

            ImageView close = container.findViewById(R.id.dialog_close);
            // Held weakly for the same reason as in the sheet's key listener; if the reference has
            // been cleared, the click does nothing.
            WeakReference<Dialog> dialogRef = new WeakReference<>(dialog);
            close.setOnClickListener(v -> {
                Dialog current = dialogRef.get();
                if (current != null) {
                    dismissAfter(current);
                    current.dismiss();
                }
            });
            return dialog;
        }
    }

    @Override
    protected void initView(String html, int type) {
        // The size comes from the launching Intent, while html and type are the values the base
        // onCreate already read and checked.
        CaptchaPageResponse.DialogSize size = getIntent().getParcelableExtra("EXTRA_CAPTCHA_DIALOG_SIZE");

        CaptchaDialog fragment = CaptchaDialog.getInstance(html,type, size);
        if (!isFinishing()) {
            fragment.show(getSupportFragmentManager(), "captcha");
        }
    }

    @Override
    public void onVerifySuccess(String jsonResult) {
        sendSuccessResult(jsonResult);
    }

    @Override
    public void onVerifyFail() {
        sendFailResult();
    }
}
