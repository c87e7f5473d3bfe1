package com.platform.usercenter.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.platform.usercenter.account.R;
import com.platform.usercenter.ui.BaseInjectFragment;

/**
 * The protocol / privacy / service links under the login form. A tap is reported to the login
 * page as the fragment result named after the link; the page opens it.
 */
public class AccountPrivacyHelpFragment extends BaseInjectFragment {

    // 以下字段由依赖注入赋值
    boolean privacyAgreed;
    boolean helpShown;
    boolean detailsShown;
    boolean debugMode;
    boolean offlineMode;
    boolean open;

    /**
     * The help icon shows only where the help entry is enabled; privacyType and privacyChecked do
     * not change it.
     */
    public static void setupHelpIcon(ImageView helpImg, boolean privacyType, boolean privacyChecked, boolean showHelpEntry) {
        if (helpImg != null) {
            helpImg.setVisibility(showHelpEntry ? View.VISIBLE : View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account_privacy_help, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.account_privacy_protocol).setOnClickListener(v -> report("PROTOCOL_CLICK"));
        view.findViewById(R.id.account_privacy_privacy).setOnClickListener(v -> report("PRIVACY_CLICK"));
        view.findViewById(R.id.account_privacy_service).setOnClickListener(v -> report("SERVICE_CLICK"));
    }

    private void report(String key) {
        getParentFragmentManager().setFragmentResult(key, new Bundle());
    }
}
