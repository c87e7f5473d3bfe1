/*
 * Looks up three component providers from the HtClient registry, each with its own failure policy.
 * A missing account provider is replaced by EmptyAccountProvider, a missing diff provider stops
 * injection with a RuntimeException, and a ComponentException for the VIP provider yields an
 * inline implementation whose methods do nothing.
 */
package com.platform.usercenter.di.module;

import android.content.Context;

import com.torlevex.usercenter.api.provider.IVipProvider;
import com.platform.usercenter.ac.components.provider.ComponentException;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.client.HtClient;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.provider.EmptyAccountProvider;
import com.platform.usercenter.common.log.Logger;

public class UserInfoProxyModule {

    IAccountProvider provideAccountProvider() {
        IAccountProvider iAccountProvider;
        try {
            iAccountProvider = HtClient.getInstance().getProviders().getProvider(IAccountProvider.class);
        } catch (Exception e) {
            Logger.error(e);
            iAccountProvider = new EmptyAccountProvider();
        }
        return iAccountProvider;
    }

    IDiffProvider provideDiffProvider() {
        IDiffProvider iDiffProvider;
        try {
            iDiffProvider = HtClient.getInstance().getProviders().getProvider(IDiffProvider.class);
        } catch (Exception e) {
            Logger.error(e);
            // Unlike the account provider, the diff provider has no fallback, so a failed lookup
            // ends injection here.
            throw new RuntimeException("please module diff Module");
        }
        return iDiffProvider;
    }

    IVipProvider provideVipProvider() {
        IVipProvider iVipProvider;
        try {
            iVipProvider = HtClient.getInstance().getProviders().getProvider(IVipProvider.class);
        } catch (ComponentException e) {
            Logger.error(e);
            iVipProvider = new IVipProvider() {
                @Override
                public void init(Context context) {
                }

                public int getAppNameResId() {
                    // Without the real component, the app name resolves to
                    // R.string.app_name_space.
                    return R.string.app_name_space;
                }

                public void refresh() {
                }

                public void release() {
                }

                public void onResult(Object obj) {
                }

                @Override
                public int getVipState() {
                    // The fallback always reports VIP state 0, and its other methods have no
                    // effect.
                    return 0;
                }

                @Override
                public void notifyUserChanged() {
                }

                @Override
                public void prepare() {
                }

                @Override
                public void attach(Object context) {
                }
            };
        }
        return iVipProvider;
    }
}
