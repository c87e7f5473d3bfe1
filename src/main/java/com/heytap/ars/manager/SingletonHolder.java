/*
 * Holds one eagerly created instance; the private constructor prevents any other.
 */
package com.heytap.ars.manager;

public final class SingletonHolder {
    private SingletonHolder() {

    }

    public static final SingletonHolder instance = new SingletonHolder();


}
