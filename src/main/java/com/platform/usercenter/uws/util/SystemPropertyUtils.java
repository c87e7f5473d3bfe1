/*
 * Reads one system property, named by PropertyKeys.getPropertyKey(), through reflection on
 * android.os.SystemProperties. Callers get "unknown" when the property is unset and "0" when any
 * of the caught reflection errors occurs.
 */
package com.platform.usercenter.uws.util;

import com.platform.usercenter.basic.provider.PropertyKeys;
import com.platform.usercenter.common.log.Logger;

import java.lang.reflect.InvocationTargetException;

public class SystemPropertyUtils {

    public static String getSystemProperty() {
        try {
            Class systemProperties = Class.forName("android.os.SystemProperties");
            // get is static, so the class object passed as the invoke receiver is ignored; the
            // second argument is the default returned for a missing property.
            String value = (String) systemProperties.getMethod("get", new Class[]{String.class, String.class})
                    .invoke(systemProperties, new Object[]{PropertyKeys.getPropertyKey(), "unknown"});
            return value;
        } catch (ClassNotFoundException e) {
            Logger.logError(e);
        } catch (IllegalAccessException e) {
            Logger.logError(e);
        } catch (IllegalArgumentException e) {
            Logger.logError(e);
        } catch (InvocationTargetException e) {
            Logger.logError(e);
        } catch (NoSuchMethodException e) {
            Logger.logError(e);
        }
        return "0";

    }
}
