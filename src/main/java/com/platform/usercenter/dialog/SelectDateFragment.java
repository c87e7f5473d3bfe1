/*
 * Birthday picker in a bottom sheet. onCreateDialog takes the stored date from the navigation
 * arguments, builds a date picker capped at the present and places it in the inflated layout. It
 * also wires the cancel and confirm buttons to onClick. Confirm dismisses the sheet and hands the
 * picker's current date to the SettingUserInfoViewModel, which is scoped to the host activity.
 */
package com.platform.usercenter.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.internal.widget.dialog.ColorGradientLinearLayout;
import com.heytap.nearx.uikit.widget.panel.NearBottomSheetDialog;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.ui.BaseUserInfoInjectDialogFragment;
import com.platform.usercenter.viewmodel.SettingUserInfoViewModel;
import com.platform.usercenter.widget.DateChangeView;

public class SelectDateFragment extends BaseUserInfoInjectDialogFragment implements View.OnClickListener {
    private NearBottomSheetDialog bottomSheetDialog;

    private SettingUserInfoViewModel viewModel;

    private DateChangeView dateChangeView;

    ViewModelProvider.Factory viewModelFactory;

    /**
     * When the picker container is a ColorGradientLinearLayout, its gradient is set to two
     * transparent stops; any other view type is left as it is. The maximum date is the current
     * time, and oldDate preselects the stored birthday.
     */
    private DateChangeView createDateView(String oldDate) {
        DateChangeView dateView = new DateChangeView(requireActivity());
        View pickerView = dateView.findViewById(R.id.pickers);
        if (pickerView instanceof ColorGradientLinearLayout) {
            ((ColorGradientLinearLayout) pickerView).setGradientColors(new int[]{Color.TRANSPARENT, Color.TRANSPARENT}, new float[]{0.0f, 1.0f});
        }
        dateView.setMaxDate(System.currentTimeMillis());
        dateView.setOldDate(oldDate);
        return dateView;
    }


    @Override
    public void dismiss() {
        super.dismiss();
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.userinfo_select_birthday_cancel) {
            dismiss();
        } else if (v.getId() == R.id.userinfo_select_birthday_confirm) {
            dismiss();
            viewModel.setNickName(dateChangeView.getCurDate());
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Scoped to the activity, not to this fragment, so the value set on confirm outlives the
        // sheet.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SettingUserInfoViewModel.class);
        String oldDate = SelectDateFragmentArgs.fromBundle(requireArguments()).getDate();
        dateChangeView = createDateView(oldDate);
        bottomSheetDialog = new NearBottomSheetDialog(requireActivity(),
                R.style.NXDefaultBottomSheetDialog);
        View v = getLayoutInflater().inflate(R.layout.fragment_userinfo_select_birthday_layout, null);
        bottomSheetDialog.setContentView(v);
        bottomSheetDialog.getDragableLinearLayout().getDragView().setVisibility(View.GONE);

        ViewGroup container = v.findViewById(R.id.userinfo_select_birthday_layout);
        container.addView(dateChangeView);

        v.findViewById(R.id.userinfo_select_birthday_cancel).setOnClickListener(this);
        v.findViewById(R.id.userinfo_select_birthday_confirm).setOnClickListener(this);
        return bottomSheetDialog;
    }
}
