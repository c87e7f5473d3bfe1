package com.platform.usercenter.jsbridge;

import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Dispatches a bridge message from a page to the native method it names. A message reads
 * rainbow://CLASS:PORT/METHOD?PARAMS, PARAMS being a JSON object; the answer goes back through a
 * JsCallback on PORT. A method nobody registered is refused with a failure answer.
 */
public class JsCallJava {
    public static final String SCHEME = "rainbow";

    private static final Map<String, Method> METHODS = new ConcurrentHashMap<>();

    public static JsCallJava newInstance() {
        return new JsCallJava();
    }

    /**
     * Makes the annotated public static methods of clazz callable by their name.
     */
    static void register(Class<?> clazz) {
        for (Method method : clazz.getDeclaredMethods()) {
            if (method.isAnnotationPresent(JSBridgeInterface.class) && Modifier.isStatic(method.getModifiers())
                    && Modifier.isPublic(method.getModifiers())) {
                Class<?>[] types = method.getParameterTypes();
                if ((types.length == 3 || types.length == 4) && types[0] == WebView.class
                        && types[1] == JSONObject.class && types[2] == JsCallback.class
                        && (types.length == 3 || types[3] == Handler.class)) {
                    METHODS.put(method.getName(), method);
                }
            }
        }
    }

    public static boolean isRegistered(String methodName) {
        return METHODS.containsKey(methodName);
    }

    public void call(WebView webView, Handler handler, String message) {
        if (webView == null || TextUtils.isEmpty(message)) {
            return;
        }
        Uri uri = Uri.parse(message);
        if (!SCHEME.equals(uri.getScheme())) {
            return;
        }
        String port = String.valueOf(uri.getPort());
        String path = uri.getPath();
        String methodName = path == null ? "" : path.replace("/", "");
        JsCallback callback = new JsCallback(webView, port);
        JSONObject params;
        try {
            String query = uri.getQuery();
            params = TextUtils.isEmpty(query) ? new JSONObject() : new JSONObject(query);
        } catch (JSONException e) {
            JsCallback.invokeJsCallback(callback, false, null, "params is not json");
            return;
        }
        Method method = METHODS.get(methodName);
        if (method == null) {
            JsCallback.invokeJsCallback(callback, false, null, "method not found: " + methodName);
            return;
        }
        try {
            if (method.getParameterTypes().length == 4) {
                method.invoke(null, webView, params, callback, handler);
            } else {
                method.invoke(null, webView, params, callback);
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
            JsCallback.invokeJsCallback(callback, false, null, String.valueOf(cause));
        }
    }
}
