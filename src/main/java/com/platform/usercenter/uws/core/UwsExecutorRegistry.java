package com.platform.usercenter.uws.core;

import com.heytap.webview.extension.jsapi.IJsApiExecutor;
import com.heytap.webview.extension.jsapi.JsApi;
import com.platform.usercenter.uws.executor.account.GetTokenExecutor;
import com.platform.usercenter.uws.executor.account.IsLoginExecutor;
import com.platform.usercenter.uws.executor.account.ShowLoginExecutor;
import com.platform.usercenter.uws.executor.statistic.PrintLogExecutor;

import java.util.Arrays;
import java.util.List;

/**
 * The jsapi executor classes of the account pages, found by the product and method of their
 * @JsApi annotation (the table an annotation processor would otherwise write).
 */
public final class UwsExecutorRegistry {
    private static final List<Class<? extends IJsApiExecutor>> EXECUTORS = Arrays.asList(
            IsLoginExecutor.class,
            GetTokenExecutor.class,
            ShowLoginExecutor.class,
            PrintLogExecutor.class);

    private UwsExecutorRegistry() {
    }

    /**
     * A new executor for the call, or null when no executor answers it.
     */
    public static IJsApiExecutor find(String product, String method) {
        for (Class<? extends IJsApiExecutor> type : EXECUTORS) {
            JsApi api = type.getAnnotation(JsApi.class);
            if (api == null || !api.method().equals(method)) {
                continue;
            }
            if (product != null && !product.isEmpty() && !api.product().isEmpty() && !api.product().equals(product)) {
                continue;
            }
            try {
                return type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return null;
    }
}
