package heytap.reflect;

import java.lang.reflect.Method;

/**
 * The power manager service: whether the screen is on (isInteractive, isScreenOn on old releases).
 */
public final class PowerManagerProxy {
    public final Object manager;
    private Method isScreenOnMethod;

    public PowerManagerProxy(Object manager) {
        this.manager = manager;
    }

    public Method getIsScreenOnMethod() throws NoSuchMethodException {
        if (isScreenOnMethod == null) {
            try {
                isScreenOnMethod = manager.getClass().getMethod("isInteractive");
            } catch (NoSuchMethodException e) {
                isScreenOnMethod = manager.getClass().getMethod("isScreenOn");
            }
        }
        return isScreenOnMethod;
    }
}
