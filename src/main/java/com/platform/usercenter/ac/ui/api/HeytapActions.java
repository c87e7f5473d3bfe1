/*
 * Holds a static factory that takes an IHeytapProvider and yields an ActivityHandler.
 */
package com.platform.usercenter.ac.ui.api;

public final class HeytapActions {

    public static ActivityHandler create(final IHeytapProvider provider){
        return  null;
    }
}
