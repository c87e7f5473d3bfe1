/*
 * Receives a result code with its URL, and each change to the URL.
 */
package com.ixlalor.optvassistant.mvp;

public interface InputListener {

    void onInputResult(int result, String url);

    void onInputChanged(String url);
}
