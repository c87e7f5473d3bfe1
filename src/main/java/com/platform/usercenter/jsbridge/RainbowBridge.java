package com.platform.usercenter.jsbridge;

/**
 * The bridge's registration entry, chained: RainbowBridge.getInstance().clazz(A.class).clazz(B.class).inject().
 */
public class RainbowBridge {
    private static final RainbowBridge INSTANCE = new RainbowBridge();

    public static RainbowBridge getInstance() {
        return INSTANCE;
    }

    public RainbowBridge clazz(Class<?> clazz) {
        NativeMethodInjectHelper.getInstance().clazz(clazz);
        return this;
    }

    public void inject() {
        NativeMethodInjectHelper.getInstance().inject();
    }
}
