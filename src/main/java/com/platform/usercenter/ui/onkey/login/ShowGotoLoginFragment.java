package com.platform.usercenter.ui.onkey.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;
import com.platform.usercenter.account.R;
import com.platform.usercenter.ui.BaseInjectFragment;

/**
 * Tells the user the number is already registered and offers to log in instead.
 */
public class ShowGotoLoginFragment extends BaseInjectFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_show_goto_login, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.show_goto_login_btn).setOnClickListener(v ->
                NavHostFragment.findNavController(this).navigate(R.id.fragment_login));
        view.findViewById(R.id.close_img).setOnClickListener(v -> {
            if (!NavHostFragment.findNavController(this).popBackStack()) {
                requireActivity().finish();
            }
        });
    }
}
