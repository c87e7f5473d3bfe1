/*
 * Dialog that lets the user pick SIM card 1 or 2. Both view models are activity-scoped, so the
 * choice is shared with the screen that opened the dialog. A pick stores the index and that card's
 * calling code, copies the card's number from the injected simList, publishes the index as the
 * "select_result" fragment result and dismisses. Leaving through close or Back first calls
 * setDismissListener, so the dismissal writes a flag into oneKeyViewModel.loadingLiveData and
 * sends the return trace.
 */
package com.platform.usercenter.ui.onkey.loginhalf;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.account.LoginHalfTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.data.SimCardInfoBean;
import com.platform.usercenter.dialog.DialogConfig;
import com.platform.usercenter.dialog.DialogType;
import com.platform.usercenter.dialog.DialogWrapper;
import com.platform.usercenter.dialog.DialogWrapperFactory;
import com.platform.usercenter.tools.ui.SafeClickListener;
import com.platform.usercenter.tools.ui.ViewUtils;
import com.platform.usercenter.ui.BaseInjectDialogFragment;
import com.platform.usercenter.ui.onkey.SelectSimInfoDialogFragment;
import com.platform.usercenter.viewmodel.OneKeyViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;

import java.util.List;

import javax.inject.Inject;

public class HalfLoginSimsFragment extends BaseInjectDialogFragment {
    private final static String TAG = SelectSimInfoDialogFragment.class.getSimpleName();

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private SessionViewModel sessionViewModel;
    private OneKeyViewModel oneKeyViewModel;
    /**
     * Package-visible so HalfLoginSimsFragmentInjector can set it. Entries 0 and 1 are read as
     * card 1 and card 2.
     */
    List<SubscriptionInfo> simList;

    /**
     * isAfterSelect is true from the close button and false from the back key, and it goes
     * straight into loadingLiveData.
     */
    private void onSelectSimDismissed(boolean isAfterSelect) {
        oneKeyViewModel.loadingLiveData.setValue(isAfterSelect);
        reportTrace(LoginHalfTrace.selectSimReturnBtn());
    }

    /**
     * Must be called before dismiss, because the listener fires only for dismissals after it is
     * set. A pick or the back view dismisses without calling it, so loadingLiveData stays
     * untouched unless a listener was set earlier.
     */
    private void setDismissListener(final boolean isAfterSelect) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnDismissListener(dialog1 -> onSelectSimDismissed(isAfterSelect));
        }
    }

    /**
     * The calling code is stored in sessionViewModel.password. An index past the end of simCards,
     * or any failure while reading it, logs a warning and falls back to "+86". When simCards is
     * null, the field is left unchanged.
     */
    private void onSimSelected(int index) {
        oneKeyViewModel.selectedCardIndex = index;
        List<SimCardInfoBean> simCards = oneKeyViewModel.simCards;
        if (simCards != null) {
            try {
                sessionViewModel.password = simCards.get(index).mCountryCallingCode;
            } catch (Exception e) {
                Logger.warn(TAG, e.getLocalizedMessage());
                sessionViewModel.password = "+86";
            }
        }
        Bundle result = new Bundle();
        result.putInt("select_result", oneKeyViewModel.selectedCardIndex);
        // The index is published so the parent fragment manager's "select_result" listener
        // receives it; the dialog closes afterwards.
        getParentFragmentManager().setFragmentResult("select_result", result);
        Logger.info(TAG, "mCountryCallingCode=" + sessionViewModel.password);
        requireDialog().dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        oneKeyViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(OneKeyViewModel.class);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        DialogWrapper wrapper = DialogWrapperFactory.create();
        Dialog dialog;
        // The bottom style uses its own layout, and both layouts must contain the ids that
        // initSimList looks up.
        if (DialogConfig.getDialogType() == DialogType.BOTTOM) {
            dialog = wrapper.createDialog(requireContext(), R.layout.dialog_half_login_sim_list_bottom);
        } else {
            dialog = wrapper.createDialog(requireContext(), R.layout.dialog_half_login_sim_list);
        }
        wrapper.setViewBackground(R.id.out_view, R.drawable.shape_big);
        wrapper.setWindowSize(R.dimen.uc_320_dp, 0);
        View view = wrapper.getView();
        initSimList(view, savedInstanceState);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, labelled "B" for the bottom layout and "A" otherwise.
        String layout = DialogConfig.getDialogType() == DialogType.BOTTOM ? "B" : "A";
        reportTrace(LoginHalfTrace.selectSim(layout));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            final Dialog dialog = getDialog();
            dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                // Handles Back only on key-up and consumes it. setDismissListener(false) runs
                // first, so this dismissal writes false.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    setDismissListener(false);
                    dialog.dismiss();
                    return true;
                }
                return false;
            });
        }
    }

    private void initSimList(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ImageButton closeButton = view.findViewById(R.id.ivClose);
        View backView = view.findViewById(R.id.ivBack);
        final ConstraintLayout layoutOne = view.findViewById(R.id.layoutOne);
        final ConstraintLayout layoutTwo = view.findViewById(R.id.layoutTwo);
        final TextView title_one = view.findViewById(R.id.tv_phone_title0);
        final TextView title_two = view.findViewById(R.id.tv_phone_title1);
        final CheckedTextView cboxOne = view.findViewById(R.id.cboxOne);
        final CheckedTextView cboxTwo = view.findViewById(R.id.cboxTwo);
        // Titles are the card label plus "1" or "2", matching simList indexes 0 and 1.
        title_one.setText(getText(R.string.ac_ui_card) + "1");
        title_two.setText(getText(R.string.ac_ui_card) + "2");

        closeButton.setOnClickListener(v -> {
            setDismissListener(true);
            requireDialog().dismiss();
        });
        backView.setOnClickListener(v -> {
            reportTrace(LoginHalfTrace.selectSimReturnBtn());
            requireDialog().dismiss();
        });
        SafeClickListener safeClickListener = new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                int index = 0;
                // A tap on the first row or its checkbox selects index 0; any other registered
                // view selects index 1. The checkboxes are set by hand, so exactly one ends up
                // checked.
                if (v.getId() == R.id.layoutOne || v.getId() == R.id.cboxOne) {
                    cboxOne.setChecked(true);
                    cboxTwo.setChecked(false);
                } else {
                    cboxOne.setChecked(false);
                    index = 1;
                    cboxTwo.setChecked(true);
                }
                try {
                    // The number is read only for a non-empty list on API 22 or higher. A null
                    // list or an index past the end raises an exception, which is logged, and the
                    // pick still proceeds.
                    if (simList.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        sessionViewModel.accountName = simList.get(index).getNumber();
                    }
                } catch (Exception e) {
                    Logger.error(TAG, e.getMessage());
                }
                onSimSelected(index);
            }
        };
        ViewUtils.setSafeClickListener(safeClickListener, layoutOne, layoutTwo, cboxOne, cboxTwo);
    }
}
