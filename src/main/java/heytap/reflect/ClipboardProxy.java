package heytap.reflect;

import android.content.ClipData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The clipboard service. getPrimaryClip and setPrimaryClip take the calling package and, by
 * release, an attribution tag, a user id and a device id after the clip: the extra arguments are
 * filled from the parameter types of the method found.
 */
public final class ClipboardProxy {
    public static final String PACKAGE_NAME = "com.android.shell";

    public final Object manager;
    private Method getPrimaryClipMethod;
    private Method setPrimaryClipMethod;

    public ClipboardProxy(Object manager) {
        this.manager = manager;
    }

    public Method getPrimaryClipMethod() throws NoSuchMethodException {
        if (getPrimaryClipMethod == null) {
            getPrimaryClipMethod = find("getPrimaryClip");
        }
        return getPrimaryClipMethod;
    }

    public Method getSetPrimaryClipMethod() throws NoSuchMethodException {
        if (setPrimaryClipMethod == null) {
            setPrimaryClipMethod = find("setPrimaryClip");
        }
        return setPrimaryClipMethod;
    }

    public static ClipData getPrimaryClip(Method method, Object manager)
            throws InvocationTargetException, IllegalAccessException {
        return (ClipData) method.invoke(manager, arguments(method, null));
    }

    public static void setPrimaryClip(Method method, Object manager, ClipData clipData)
            throws InvocationTargetException, IllegalAccessException {
        method.invoke(manager, arguments(method, clipData));
    }

    private Method find(String name) throws NoSuchMethodException {
        Method found = null;
        for (Method method : manager.getClass().getMethods()) {
            // the form with the most parameters is the one the current release serves
            if (method.getName().equals(name)
                    && (found == null || method.getParameterTypes().length > found.getParameterTypes().length)) {
                found = method;
            }
        }
        if (found == null) {
            throw new NoSuchMethodException(name);
        }
        return found;
    }

    private static Object[] arguments(Method method, ClipData clipData) {
        Class<?>[] types = method.getParameterTypes();
        Object[] args = new Object[types.length];
        boolean packageSet = false;
        for (int i = 0; i < types.length; i++) {
            if (types[i] == ClipData.class) {
                args[i] = clipData;
            } else if (types[i] == String.class) {
                // the calling package first, then the attribution tag (none)
                args[i] = packageSet ? null : PACKAGE_NAME;
                packageSet = true;
            } else if (types[i] == int.class) {
                args[i] = 0;
            }
        }
        return args;
    }
}
