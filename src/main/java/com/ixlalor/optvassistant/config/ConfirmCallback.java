/*
 * Callback pair for the confirm and cancel outcomes of a prompt.
 */
package com.ixlalor.optvassistant.config;

public interface ConfirmCallback {
    void onConfirm();
    void onCancel();
}
