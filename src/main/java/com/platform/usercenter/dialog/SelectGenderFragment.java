/*
 * Gender chooser in a bottom sheet. Male and female rows plus cancel and confirm buttons all route
 * to onClick. onCreate fetches the activity-scoped SettingUserInfoViewModel, which DialogFragment
 * does before onCreateDialog, and onCreateDialog preselects a row from the gender text in the
 * navigation arguments. Tapping a row updates selectedGenderResId and checks only that row's box.
 * Confirm dismisses the sheet and passes that string resource id to the view model, while cancel
 * only dismisses.
 */
package com.platform.usercenter.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.panel.NearBottomSheetDialog;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.ui.BaseUserInfoInjectDialogFragment;
import com.platform.usercenter.viewmodel.SettingUserInfoViewModel;

public class SelectGenderFragment extends BaseUserInfoInjectDialogFragment implements View.OnClickListener {
    private SettingUserInfoViewModel viewModel;
    private CheckBox maleCheckBox;
    private CheckBox femaleCheckBox;
    private NearBottomSheetDialog bottomSheetDialog;
    /**
     * Holds the string resource id of the chosen gender, not its text; it is 0 until
     * onCreateDialog sets the initial choice.
     */
    private int selectedGenderResId;

    ViewModelProvider.Factory viewModelFactory;

    @Override
    public void dismiss() {
        super.dismiss();
        // Closes the sheet as well, if super.dismiss() left it showing.
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.userinfo_select_gender_male_layout) {
            // The checkboxes are toggled by hand because the click listeners sit on the row
            // layouts, so each row must also clear the other box.
            selectedGenderResId = R.string.ac_userinfo_activity_user_profile_usertab_male;
            maleCheckBox.setChecked(true);
            femaleCheckBox.setChecked(false);
        } else if (v.getId() == R.id.userinfo_select_gender_female_layout) {
            selectedGenderResId = R.string.ac_userinfo_activity_user_profile_usertab_female;
            femaleCheckBox.setChecked(true);
            maleCheckBox.setChecked(false);
        } else if (v.getId() == R.id.userinfo_select_gender_cancel) {
            dismiss();
        } else if (v.getId() == R.id.userinfo_select_gender_confirm) {
            dismiss();
            // Sent after dismiss. An untouched sheet confirms the preselected gender, never 0,
            // because onCreateDialog always sets one before any click.
            viewModel.setGender(selectedGenderResId);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(requireActivity(),
                viewModelFactory).get(SettingUserInfoViewModel.class);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The stored gender is compared with the localized label text. Only an exact match with
        // the female label preselects female; any other value, including an empty string, falls
        // back to male.
        String gender = SelectGenderFragmentArgs.fromBundle(requireArguments()).getGender();
        String maleText = getString(R.string.ac_userinfo_activity_user_profile_usertab_male);
        String femaleText = getString(R.string.ac_userinfo_activity_user_profile_usertab_female);

        bottomSheetDialog = new NearBottomSheetDialog(requireActivity(),
                R.style.NXDefaultBottomSheetDialog);
        View v = getLayoutInflater().inflate(R.layout.fragment_userinfo_select_gender_layout, null);
        bottomSheetDialog.setContentView(v);
        bottomSheetDialog.getDragableLinearLayout().getDragView().setVisibility(View.GONE);

        maleCheckBox = v.findViewById(R.id.userinfo_select_gender_male);
        femaleCheckBox = v.findViewById(R.id.userinfo_select_gender_female);

        v.findViewById(R.id.userinfo_select_gender_confirm).setOnClickListener(this);
        v.findViewById(R.id.userinfo_select_gender_cancel).setOnClickListener(this);
        v.findViewById(R.id.userinfo_select_gender_male_layout).setOnClickListener(this);
        v.findViewById(R.id.userinfo_select_gender_female_layout).setOnClickListener(this);

        if (gender.equals(femaleText)) {
            selectedGenderResId = R.string.ac_userinfo_activity_user_profile_usertab_female;
            femaleCheckBox.setChecked(true);
        } else {
            selectedGenderResId = R.string.ac_userinfo_activity_user_profile_usertab_male;
            maleCheckBox.setChecked(true);
        }
        return bottomSheetDialog;
    }
}
