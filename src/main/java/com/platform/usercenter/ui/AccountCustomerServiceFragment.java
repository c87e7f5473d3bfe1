package com.platform.usercenter.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.di.component.ComponentHolder;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;

import dagger.android.HasAndroidInjector;

/**
 * The customer service page: online service (a web page) and phone service (the dialer), each
 * shown only when configured and not in restricted or limited mode.
 */
public class AccountCustomerServiceFragment extends Fragment {
    String serviceUrl;
    String servicePhone;
    boolean isRestrictedMode;
    boolean isLimitedMode;
    boolean showOnlineService;
    boolean showPhoneService;
    // filled by the root component (DaggerAccountComponent) when the page is injected there
    boolean initialized;
    boolean redBrand;
    String userAgreementUrl;
    String privacyPolicyUrl;
    boolean open;
    boolean offlineMode;

    @Override
    public void onAttach(@NonNull Context context) {
        if (getActivity() instanceof HasAndroidInjector) {
            ((HasAndroidInjector) getActivity()).androidInjector().inject(this);
        } else if (ComponentHolder.getInstance().androidInjector() != null) {
            ComponentHolder.getInstance().inject(this);
        }
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account_customer_service, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean restricted = isRestrictedMode || isLimitedMode;
        TextView online = view.findViewById(R.id.customer_service_online);
        TextView phone = view.findViewById(R.id.customer_service_phone);
        boolean onlineShown = showOnlineService && !restricted && !offlineMode && !TextUtils.isEmpty(serviceUrl);
        boolean phoneShown = showPhoneService && !restricted && !TextUtils.isEmpty(servicePhone);
        online.setVisibility(onlineShown ? View.VISIBLE : View.GONE);
        phone.setVisibility(phoneShown ? View.VISIBLE : View.GONE);
        if (phoneShown) {
            phone.setText(getString(R.string.ac_userinfo_customer_service_phone) + " " + servicePhone);
        }
        online.setOnClickListener(v -> {
            Intent intent = new Intent(requireContext(), UcLoadingWebActivity.class);
            intent.putExtra("extra_url", serviceUrl);
            startActivity(intent);
        });
        phone.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + servicePhone))));
    }
}
