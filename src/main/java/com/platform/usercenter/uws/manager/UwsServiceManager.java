/*
 * Process-wide holder for the account-related service objects that JS API executors fetch through
 * getInstance. The constructor creates only the AccountService and AccountEventListener
 * implementations. Each getter returns its field exactly as stored: getAccountService returns
 * mapService and getStatisticService returns tokenService.
 */
package com.platform.usercenter.uws.manager;

import com.platform.usercenter.uws.account.api.AccountDataSource;
import com.platform.usercenter.uws.account.api.AccountEventListener;
import com.platform.usercenter.uws.account.api.AccountNavigator;
import com.platform.usercenter.uws.account.api.AccountOperations;
import com.platform.usercenter.uws.account.api.AccountPreferences;
import com.platform.usercenter.uws.account.api.AccountService;
import com.platform.usercenter.uws.util.LimitCopyOnWriteArrayList;

import java.util.concurrent.CopyOnWriteArrayList;

public class UwsServiceManager {
    private AccountService mapService;
    private AccountOperations domainService;
    private AccountDataSource appService;
    private AccountNavigator cacheService;
    private AccountEventListener tokenService;
    private AccountPreferences webViewService;


    /**
     * Deprecated list exposed only through getListeners, constructed with the argument 5.
     */
    @Deprecated
    private LimitCopyOnWriteArrayList<AccountNavigator> listeners = new LimitCopyOnWriteArrayList<>(5);

    /**
     * 静态内部类，实现单例
     */
    private static class ManagerHolder {
        private static UwsServiceManager INSTANCE = new UwsServiceManager();
    }

    /**
     * The holder class delays creating the instance until this first call. The constructor is
     * public, so other instances can still be made apart from this one.
     */
    public static UwsServiceManager getInstance() {
        return ManagerHolder.INSTANCE;
    }

    public UwsServiceManager() {
        mapService = new com.calrario.usercenter.webview.account.UcAccountService();
        tokenService = new com.platform.usercenter.uws.account.UwsLogStatisticService();
        new LimitCopyOnWriteArrayList<>(5);
    }

    public AccountService getAccountService() {
        return mapService;
    }

    public AccountOperations getDomainService() {
        return domainService;
    }

    public AccountDataSource getAppService() {
        return appService;
    }

    public AccountNavigator getCacheService() {
        return cacheService;
    }

    /**
     * Returns tokenService, the AccountEventListener created in the constructor.
     */
    public AccountEventListener getStatisticService() {
        return tokenService;
    }

    @Deprecated
    public CopyOnWriteArrayList<AccountNavigator> getListeners() {
        return listeners;
    }

    public AccountPreferences getWebViewService() {
        return webViewService;
    }
}
