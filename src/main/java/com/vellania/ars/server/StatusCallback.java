/*
 * Receives each session status change as its integer value.
 */
package com.vellania.ars.server;

public interface StatusCallback {
    void onStatus(final int status);
}
