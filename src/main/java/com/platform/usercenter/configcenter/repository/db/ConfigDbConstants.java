/*
 * Name of the config database file and its schema version.
 */
package com.platform.usercenter.configcenter.repository.db;

public class ConfigDbConstants {
    public static String DB_NAME = "uc-config-db";
    public static int DB_VERSION = 1;
}
