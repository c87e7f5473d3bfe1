// Stand-in for the web-extension SDK (com.heytap.webview.extension, not served): marks a JS API handler, a method of
// a WebExtFragment (or an IJsApiExecutor class), by the product and method names the page calls.
package com.heytap.webview.extension.jsapi;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface JsApi {
    String method();

    String product() default "";
}
