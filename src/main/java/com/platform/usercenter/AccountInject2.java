package com.platform.usercenter;

import com.platform.usercenter.component.api.ComponentHost;
import com.platform.usercenter.component.api.DaggerUserCenterComponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

public class AccountInject2 implements HasAndroidInjector {

    private static AccountInject2 instance;
    /**
     * Built once, in the constructor, from the AccountInject component current at that time. Later
     * init calls do not change it.
     */
    private final ComponentHost component;
    /**
     * Null until AccountInjectFields.setInjector sets it. inject() and androidInjector() rely on
     * it.
     */
    DispatchingAndroidInjector<Object> injector;

    /**
     * AccountInject must already be initialized, otherwise AccountInject.getInstance() throws and
     * this first getInstance() call fails as well.
     */
    private AccountInject2() {
        this.component = DaggerUserCenterComponent
                .builder()
                .create(AccountInject.getInstance().getComponent());
    }

    public static AccountInject2 getInstance() {
        if (instance == null) {
            synchronized (AccountInject2.class) {
                if (instance == null) {
                    instance = new AccountInject2();
                }
            }
        }
        return instance;
    }

    public ComponentHost getComponent() {
        return component;
    }

    /**
     * Injects the members of the given instance.
     *
     * @param instance the instance to inject
     */
    public void inject(Object instance) {
        injector.inject(instance);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector;
    }
}
