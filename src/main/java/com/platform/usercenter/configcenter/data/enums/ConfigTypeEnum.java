package com.platform.usercenter.configcenter.data.enums;

/**
 * The two config sources: technical settings (cloud config) and business settings (the server's
 * application config).
 */
public enum ConfigTypeEnum {
    TECH_CONFIG,
    BIZ_CONFIG
}
