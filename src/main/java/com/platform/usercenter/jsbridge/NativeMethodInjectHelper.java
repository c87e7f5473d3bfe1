package com.platform.usercenter.jsbridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the classes whose @JSBridgeInterface methods pages may call; inject() makes them
 * callable.
 */
public class NativeMethodInjectHelper {
    private static final NativeMethodInjectHelper INSTANCE = new NativeMethodInjectHelper();

    private final List<Class<?>> classes = new ArrayList<>();

    public static NativeMethodInjectHelper getInstance() {
        return INSTANCE;
    }

    public synchronized NativeMethodInjectHelper clazz(Class<?> clazz) {
        if (clazz != null && !classes.contains(clazz)) {
            classes.add(clazz);
        }
        return this;
    }

    public synchronized void inject() {
        for (Class<?> clazz : classes) {
            JsCallJava.register(clazz);
        }
        classes.clear();
    }
}
