package app.reflect;

import android.os.IBinder;

import java.lang.reflect.Method;

/**
 * The hidden SurfaceControl calls that switch the built-in display's power mode.
 */
public final class DisplayPowerProxy {
    private DisplayPowerProxy() {
    }

    /**
     * The token of the built-in display, or null when this release offers none.
     */
    public static IBinder getBuiltInDisplay() {
        try {
            Class<?> surfaceControl = Class.forName("android.view.SurfaceControl");
            try {
                return (IBinder) surfaceControl.getMethod("getInternalDisplayToken").invoke(null);
            } catch (NoSuchMethodException e) {
                return (IBinder) surfaceControl.getMethod("getBuiltInDisplay", int.class).invoke(null, 0);
            }
        } catch (Exception e) {
            return null;
        }
    }

    public static Method getSetDisplayPowerMethod() throws NoSuchMethodException {
        try {
            return Class.forName("android.view.SurfaceControl").getMethod("setDisplayPowerMode", IBinder.class, int.class);
        } catch (ClassNotFoundException e) {
            throw new NoSuchMethodException(e.getMessage());
        }
    }
}
