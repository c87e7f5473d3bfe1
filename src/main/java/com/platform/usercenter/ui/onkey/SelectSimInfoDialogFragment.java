/*
 * Shows a full-screen dialog that lists the device's SIM cards in two fixed rows, one for slot 0
 * and one for slot 1, and turns a tap on a row into the chosen card. Both view models are scoped
 * to the host activity, so the choice written into OneKeyViewModel and SessionViewModel is what
 * the other screens of the flow read after navigation. The injector sets the subscription list and
 * the view-model factory. Back, close and card selection each branch on the login type ("LOGIN" or
 * "REGISTER", case-insensitive) and then pop or navigate the shared nav graph.
 */
package com.platform.usercenter.ui.onkey;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.account.LoginFullTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.data.SimCardInfoBean;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.tools.ui.SafeClickListener;
import com.platform.usercenter.tools.ui.ViewUtils;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.BaseInjectDialogFragment;
import com.platform.usercenter.viewmodel.OneKeyViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;

import java.util.List;

public class SelectSimInfoDialogFragment extends BaseInjectDialogFragment {

    private static final String TAG = SelectSimInfoDialogFragment.class.getSimpleName();
    /**
     * Must be set before onCreate, which uses it to get both activity-scoped view models.
     */
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Indexes into this list are the card indexes stored as the selection; it must hold at least
     * as many entries as oneKeyViewModel.simCards for the row-filling loop.
     */
    List<SubscriptionInfo> simInfoList;
    private OneKeyViewModel oneKeyViewModel;
    private SessionViewModel sessionViewModel;
    /**
     * Any value other than "LOGIN" or "REGISTER" makes back, close and selection skip navigation.
     */
    private String loginType;
    boolean pendingDismiss;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen);
        loginType = SelectSimInfoDialogFragmentArgs.fromBundle(requireArguments()).getLoginType();
        // Scoping to requireActivity shares these instances with the activity's other fragments,
        // which is how the chosen card reaches them.
        oneKeyViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(OneKeyViewModel.class);
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_phone_sim_list, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The trace is uploaded on every resume in registration mode, so returning to the dialog
        // reports it again.
        if ("REGISTER".equalsIgnoreCase(loginType)) {
            AutoTrace.Companion.getInstance().upload(LoginFullTrace.selfRegisterSelectPhone());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            //弹窗消失时按关闭处理
            dialog.setOnDismissListener(dialog1 -> onCloseClick());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final TextView tv_title = view.findViewById(R.id.tv_title);
        final ImageView iv_close = view.findViewById(R.id.ivClose);
        final ImageView iv_back = view.findViewById(R.id.iv_back);
        //卡1
        final ConstraintLayout v_constraint_containt0 = view.findViewById(R.id.v_constraint_containt0);
        final ConstraintLayout v_constraint_containt1 = view.findViewById(R.id.v_constraint_containt1);
        //显示文案
        final TextView tv_phone_msg = view.findViewById(R.id.tv_phone_msg);
        final TextView tv_phone_title0 = view.findViewById(R.id.tv_phone_title0);
        final TextView tv_phone_title1 = view.findViewById(R.id.tv_phone_title1);
        final TextView tv_phone0 = view.findViewById(R.id.tv_phone0);
        final TextView tv_phone1 = view.findViewById(R.id.tv_phone1);
        //注册的返回按钮
        if ("REGISTER".equalsIgnoreCase(loginType)) {
            iv_back.setVisibility(View.GONE);
            tv_title.setText(R.string.ac_ui_tel_one_click_registration);
        } else {
            iv_back.setVisibility(View.VISIBLE);
            tv_title.setText(R.string.ac_ui_onekey_login_location_telphone);
        }
        //需要支持下标取
        int position = 0;
        // Rows are filled by SIM slot, not by list order: the i-th simCards entry pairs with the
        // i-th subscription, and other slot indexes are skipped. For example, a single
        // subscription in slot 1 fills only the second row and leaves the first row's texts as the
        // layout set them.
        for (final SimCardInfoBean simInfo : oneKeyViewModel.simCards) {
            SubscriptionInfo subscriptionInfo = simInfoList.get(position);
            int simSlot = subscriptionInfo.getSimSlotIndex();
            if (simSlot == 0) {
                tv_phone_title0.setText(subscriptionInfo.getCarrierName());
                tv_phone0.setText(subscriptionInfo.getNumber());
            } else if (simSlot == 1) {
                tv_phone_title1.setText(subscriptionInfo.getCarrierName());
                tv_phone1.setText(subscriptionInfo.getNumber());
            }
            position++;
        }
        ViewUtils.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Only the two containers get this listener, so any id other than container0 means
                // slot 1.
                final int selectSlot = v.getId() == R.id.v_constraint_containt0 ? 0 : 1;
                // The first subscription whose slot matches the tapped row wins: with
                // subscriptions [slot 1, slot 0], tapping row 0 gives index 1.
                int selectCardIndex = -1;
                for (int i = 0; i < simInfoList.size(); i++) {
                    if (simInfoList.get(i).getSimSlotIndex() == selectSlot) {
                        selectCardIndex = i;
                        break;
                    }
                }
                // A row with no matching subscription is ignored, so nothing is stored and the
                // dialog stays open.
                if (selectCardIndex < 0) {
                    return;
                }
                sessionViewModel.accountName = simInfoList.get(selectCardIndex).getNumber();
                onSimSelected(selectCardIndex);
            }
        }, v_constraint_containt0, v_constraint_containt1);
        iv_close.setOnClickListener(v -> onCloseClick());
        iv_back.setOnClickListener(v -> onBackClick());
    }

    /**
     * For login, returns to the multi-login main screen, popping to it or navigating there if it
     * is not on the stack, and posts the choose-login action id. For registration the pop is
     * inclusive, so the register main screen is removed as well.
     */
    private void onBackClick() {
        if ("LOGIN".equalsIgnoreCase(loginType)) {
            if (!getNavController().popBackStack(R.id.fragment_mul_login_main, false)) {
                getNavController().navigate(R.id.fragment_mul_login_main);
            }
            oneKeyViewModel.errorCodeLiveData.setValue(R.id.action_fragment_choose_login);
        } else if ("REGISTER".equalsIgnoreCase(loginType)) {
            if (!getNavController().popBackStack(R.id.fragment_onekey_register_main, true)) {
                getNavController().navigate(R.id.fragment_onekey_register_main);
            }
        }
    }

    /**
     * For login, only sets loadingLiveData and does no navigation here; for registration, returns
     * to register_new_user by popping or navigating.
     */
    private void onCloseClick() {
        if ("LOGIN".equalsIgnoreCase(loginType)) {
            //隐藏登录页面
            oneKeyViewModel.loadingLiveData.setValue(true);
        } else if ("REGISTER".equalsIgnoreCase(loginType)) {
            if (!getNavController().popBackStack(R.id.register_new_user, false)) {
                getNavController().navigate(R.id.register_new_user);
            }
        }
    }

    /**
     * Stores the chosen index, copies that card's country calling code into
     * sessionViewModel.password, then returns to the main screen and posts the next id on
     * errorCodeLiveData.
     */
    private void onSimSelected(int selectCardIndex) {
        oneKeyViewModel.selectedCardIndex = selectCardIndex;
        if (oneKeyViewModel.simCards != null) {
            // Any exception from the lookup, such as an index past the end of simCards, is logged
            // and "+86" is used instead; if simCards is null, password keeps its previous value.
            try {
                sessionViewModel.password = oneKeyViewModel.simCards.get(selectCardIndex).mCountryCallingCode;
            } catch (Exception exception) {
                Logger.error(TAG, exception.getLocalizedMessage());
                sessionViewModel.password = "+86";
            }
        }
        Logger.info(TAG, "mCountryCallingCode=" + sessionViewModel.password);
        if ("LOGIN".equalsIgnoreCase(loginType)) {
            if (!getNavController().popBackStack(R.id.fragment_mul_login_main, false)) {
                getNavController().navigate(R.id.fragment_mul_login_main);
            }
            oneKeyViewModel.errorCodeLiveData.setValue(R.id.action_fragment_mul_login_main_to_fragment_onekey_login);
        } else if ("REGISTER".equalsIgnoreCase(loginType)) {
            if (!getNavController().popBackStack(R.id.fragment_onekey_register_main, false)) {
                getNavController().navigate(R.id.fragment_onekey_register_main);
            }
            oneKeyViewModel.errorCodeLiveData.setValue(R.id.fragment_mul_onekey_register_tip);
        }
    }

}
