/*
 * Lazily created singleton whose members are filled by a UserCenterComponent built on
 * AccountInject's component. getInstance throws until init has set the flag. init sets that flag
 * first, because its own last step calls getInstance. Because init also calls
 * AccountInject.getInstance, AccountInject.init must have run before it.
 */
package com.platform.usercenter;

import com.platform.usercenter.di.component2.DaggerUserCenterComponent;
import com.platform.usercenter.di.component2.UserCenterInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

public class DiffInject implements HasAndroidInjector {

    DispatchingAndroidInjector<Object> injector;
    private static boolean initialized = false;
    private static UserCenterInjector component;

    private DiffInject() {}

    /**
     * The holder class creates the instance only when getInstance first touches INSTANCE, and the
     * JVM's class initialization makes that creation happen once.
     */
    private static class InstanceHolder {
        public static DiffInject INSTANCE = new DiffInject();
    }

    public static DiffInject getInstance() {
        if (!initialized) {
            throw new RuntimeException("DiffInject::Init::Invoke init() first!");
        }
        return InstanceHolder.INSTANCE;
    }

    /**
     * Each call rebuilds the component and injects the same singleton again; the flag never goes
     * back to false.
     */
    public static void init() {
        if (!initialized) {
            initialized = true;
        }
        component = DaggerUserCenterComponent
                .builder()
                .appComponent(AccountInject.getInstance().getComponent())
                .build();
        component.inject(getInstance());
    }

    /**
     * Injects the members of the given instance.
     *
     * @param instance the instance to inject
     */
    public void inject(Object instance) {
        // Depends on the injector field, which only DiffInjectFields.setInjector assigns in the
        // code here.
        injector.inject(instance);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector;
    }
}
