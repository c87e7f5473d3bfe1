/*
 * Single callback for cancelling a search.
 */
package com.ixlalor.optvassistant.mvp;

public interface SimpleListener {

    void onSearchCancel();
}
