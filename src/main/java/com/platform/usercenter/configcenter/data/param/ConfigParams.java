/*
 * Holder for a string-to-string parameter map, exposed as a public field.
 */
package com.platform.usercenter.configcenter.data.param;

import java.util.Map;

public class ConfigParams {
    public Map<String,String> params;
}
