package heytap.reflect;

import android.view.InputEvent;

import java.lang.reflect.Method;

/**
 * The input manager service; injectInputEvent(InputEvent, int mode) is hidden.
 */
public final class InputManagerProxy {
    public final Object manager;
    private Method injectInputEventMethod;

    public InputManagerProxy(Object manager) {
        this.manager = manager;
    }

    public Method getInjectInputEventMethod() throws NoSuchMethodException {
        if (injectInputEventMethod == null) {
            injectInputEventMethod = manager.getClass().getMethod("injectInputEvent", InputEvent.class, int.class);
        }
        return injectInputEventMethod;
    }
}
