package com.vellania.ars.server;

/**
 * StatusCallback under the name some callers implement; startSession takes either.
 */
public interface SessionStatusCallback extends StatusCallback {
}
