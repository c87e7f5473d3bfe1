/*
 * Singleton, created lazily through a holder class loaded on the first getInstance call, that owns
 * the one DomainWhiteList used for domain scoring.
 */
package com.platform.usercenter.uws.manager;

public class UwsDomainHolder {

    public DomainWhiteList whiteList = new DomainWhiteList();

    /**
     * 静态内部类，实现单例
     */
    private static class DomainHolderInstance {
        private static UwsDomainHolder INSTANCE = new UwsDomainHolder();
    }

    public static UwsDomainHolder getInstance() {
        return DomainHolderInstance.INSTANCE;
    }

    public DomainWhiteList getWhiteList() {
        return whiteList;
    }

}
