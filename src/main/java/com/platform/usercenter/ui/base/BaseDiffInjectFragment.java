package com.platform.usercenter.ui.base;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.navigation.PlatformNavController;

import java.util.Map;

import com.platform.usercenter.DiffInject;

/**
 * Base of the refresh-token fragments: injected through DiffInject (the component the
 * UserCenterContainerActivity builds with DiffInject.init) when attached.
 */
public abstract class BaseDiffInjectFragment extends Fragment {

    @Override
    public void onAttach(@NonNull Context context) {
        DiffInject.getInstance().inject(this);
        super.onAttach(context);
    }

    public NavController findNavController() {
        return NavHostFragment.findNavController(this);
    }

    public NavController getNavController() {
        return findNavController();
    }

    public PlatformNavController navigator() {
        return new PlatformNavController(findNavController());
    }

    public PlatformNavController getNavigator() {
        return navigator();
    }

    /** A child fragment (the dialogs these screens show use the child manager). */
    @Nullable
    public Fragment findFragmentByTag(String tag) {
        return getChildFragmentManager().findFragmentByTag(tag);
    }

    /** A short toast; an empty text shows nothing. */
    public void showToast(String text) {
        if (!TextUtils.isEmpty(text) && getContext() != null) {
            ToastUtils.showToast(getContext(), text);
        }
    }

    /** Records a statistics event. */
    public void trace(Map<String, String> event) {
        if (event != null) {
            AutoTrace.Companion.getInstance().upload(event);
        }
    }

    public void trackEvent(Map<String, String> event) {
        trace(event);
    }

    public void reportTrace(Map<String, String> event) {
        trace(event);
    }
}
