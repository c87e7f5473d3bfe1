/*
 * Hands out DiffViewModel instances that need no dependencies. A shared provider is available
 * through getInstance, and the holder class creates it on first access. The public constructor
 * still allows other instances, and every get() builds a new DiffViewModel.
 */
package com.platform.usercenter.viewmodel;

import javax.inject.Provider;

/**
 * @see com.platform.usercenter.viewmodel.DiffViewModel
 */
public final class DiffViewModelProvider implements Provider<DiffViewModel>{
    //使用内部类的无参构造创建
    private static final class SingletonHolder {
        private static final DiffViewModelProvider INSTANCE = new DiffViewModelProvider();
    }

    public static DiffViewModelProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public DiffViewModelProvider() {
    }

    public static DiffViewModel newInstance() {
        return new DiffViewModel();
    }

    @Override
    public DiffViewModel get() {
        return newInstance();
    }
}
