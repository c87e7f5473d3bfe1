package com.platform.usercenter.di.component;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Holds the injector of the half-screen login screens. The root component's fragment
 * subcomponent fills it (inject), then each screen injects itself through it.
 */
public class ComponentHolder implements HasAndroidInjector {

    /** Null until InjectorFieldSetter.setInjector sets it. */
    DispatchingAndroidInjector<Object> injector;

    private ComponentHolder() {
    }

    private static class InstanceHolder {
        static final ComponentHolder INSTANCE = new ComponentHolder();
    }

    public static ComponentHolder getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void inject(Object instance) {
        injector.inject(instance);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector;
    }
}
