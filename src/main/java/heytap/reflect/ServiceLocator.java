package heytap.reflect;

import android.os.IBinder;

import app.reflect.DisplayManagerProxy;

import java.lang.reflect.Method;

/**
 * Looks up system services by name through the hidden ServiceManager and keeps the wrapped
 * interfaces, each created on first use.
 */
public final class ServiceLocator {
    public DisplayManagerProxy displayManager;
    public InputManagerProxy inputManager;
    public ClipboardProxy clipboardManager;
    public PowerManagerProxy powerManager;

    /**
     * The binder interface of the named service, e.g. ("input", "android.hardware.input.IInputManager").
     */
    public Object getService(String service, String type) {
        try {
            Method getService = Class.forName("android.os.ServiceManager").getDeclaredMethod("getService", String.class);
            IBinder binder = (IBinder) getService.invoke(null, service);
            Method asInterface = Class.forName(type + "$Stub").getMethod("asInterface", IBinder.class);
            return asInterface.invoke(null, binder);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
