package com.platform.usercenter.tools.sign;

import com.platform.usercenter.basic.annotation.SignatureField;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;

/**
 * Builds the text a request is signed over: its non-null fields (superclass fields too, not the
 * field marked {@link SignatureField} that holds the signature) as "name=value&" in name order.
 */
public final class SignParamsBuilder {
    private SignParamsBuilder() {
    }

    public static String build(Object request) {
        Map<String, String> params = new TreeMap<>();
        for (Class<?> c = request.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic()
                        || f.isAnnotationPresent(SignatureField.class) || params.containsKey(f.getName())) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                    Object value = f.get(request);
                    if (value != null) {
                        params.put(f.getName(), String.valueOf(value));
                    }
                } catch (Exception ignored) {
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        return sb.toString();
    }

    /** The signed text with the app key appended. */
    public static String build(Object request, String key) {
        return build(request) + "key=" + key;
    }

    public static String signWithAnnotation(Object request) {
        return build(request);
    }
}
