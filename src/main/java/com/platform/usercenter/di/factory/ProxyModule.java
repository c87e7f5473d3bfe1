/*
 * Looks up optional feature components from the HtClient's ComponentLookup and reads brand and
 * region values out of BasicParams. The constructor fetches the lookup once and keeps it for every
 * provider getter, and it also looks up and keeps the IHeytapProvider. The account, traffic and
 * upward getters log a failed lookup and fall back to empty implementations, while getDiffProvider
 * turns a failure into a RuntimeException. The BasicParams readers are plain delegations with no
 * null handling of their own.
 */
package com.platform.usercenter.di.factory;

import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.ac.components.provider.ComponentException;
import com.platform.usercenter.ac.components.provider.ComponentLookup;
import com.platform.usercenter.ac.diff.api.IDiffOpProvider;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.ac.storage.StorageManager;
import com.platform.usercenter.ac.ui.api.IHeytapProvider;
import com.platform.usercenter.account.third.EmptyTrafficProvider;
import com.platform.usercenter.account.third.api.ITrafficProvider;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.components.provider.IUpwardProvider;
import com.platform.usercenter.data.BasicParams;
import com.platform.usercenter.provider.EmptyAccountProvider;
import com.platform.usercenter.provider.EmptyUpwardProvider;
import com.platform.usercenter.client.HtClient;
import com.platform.usercenter.common.log.Logger;

public class ProxyModule {

    private final ComponentLookup accountManager;
    /**
     * Left null if the constructor's lookup throws; hasHeytapProvider then reports false.
     */
    private IHeytapProvider heytapProvider;

    public ProxyModule() {
        accountManager = HtClient.getInstance().getProviders();
        try {
            heytapProvider = accountManager.getProvider(IHeytapProvider.class);
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    String getOrangeBrand(BasicParams basicParams) {
        return basicParams.getBrandOrange();
    }

    String getRedBrandUppercase(BasicParams basicParams) {
        return basicParams.getBrandRedUppercase();
    }

    IAccountProvider getAccountProvider() {
        try {
            return accountManager.getProvider(IAccountProvider.class);
        } catch (Exception e) {
            Logger.logError(e);
        }
        return new EmptyAccountProvider();
    }

    /**
     * Reads the shared AppContextHolder.appContext at call time rather than a context held by this
     * module.
     */
    StorageManager getStorage() {
        return StorageManager.getInstance(AppContextHolder.appContext);
    }

    BasicParams getBasicParams(IDiffProvider provider) {
        return provider.getBasicParams();
    }

    String getBrand(BasicParams basicParams) {
        return basicParams.getBrand();
    }

    String getCurrentArea(BasicParams basicParams) {
        return basicParams.getCurrentArea();
    }

    /**
     * Unlike the other provider getters, this has no fallback: a failed lookup is logged and then
     * ends in a RuntimeException, so callers need the diff module registered.
     */
    IDiffProvider getDiffProvider() {
        try {
            return accountManager.getProvider(IDiffProvider.class);
        } catch (Exception e) {
            Logger.logError(e);
        }
        throw new RuntimeException("please init Diff Module");
    }

    boolean isExperimental(BasicParams basicParams) {
        return basicParams.isExp();
    }

    /**
     * True only when a heytap provider was found and its getHeytapAction is non-null; a null
     * provider field or any thrown exception is logged by message and gives false.
     */
    boolean hasHeytapProvider() {
        try {
            return heytapProvider.getHeytapAction() != null;
        } catch (Exception e) {
            Logger.logTagMessage("ProxyModule", e.getMessage());
        }
        return false;
    }

    /**
     * Only ComponentException is caught, so other exceptions from the lookup or from isDiffEnabled
     * propagate; after a caught failure the result stays false.
     */
    boolean isDiffOpEnabled() {
        boolean diffOpEnabled = false;
        try {
            diffOpEnabled = accountManager.getProvider(IDiffOpProvider.class).isDiffEnabled();
        } catch (ComponentException e) {
            Logger.logTagError("ProxyModule", e);
        }
        return diffOpEnabled;
    }

    boolean isOrange(BasicParams basicParams) {
        return basicParams.isOrange();
    }

    boolean isRed(BasicParams basicParams) {
        return basicParams.isRed();
    }

    boolean getShowOpLogin(BasicParams basicParams) {
        return basicParams.getShowOpLogin();
    }

    ITrafficProvider getTrafficProvider() {
        try {
            return accountManager.getProvider(ITrafficProvider.class);
        } catch (Exception e) {
            Logger.logError(e);
        }
        return new EmptyTrafficProvider();
    }

    IUpwardProvider getUpwardProvider() {
        try {
            return accountManager.getProvider(IUpwardProvider.class);
        } catch (Exception e) {
            Logger.logError(e);
        }
        return new EmptyUpwardProvider();
    }

    boolean getWestEurope(BasicParams basicParams) {
        return basicParams.getWestEurope();
    }
}
