package com.ixlalor.optvassistant.control.upnp;

import com.ixlalor.tv.util.Logger;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * Hands the UPnP stack's java.util.logging records to the app's log.
 */
public class UpnpLogHandler extends Handler {
    private static final String TAG = "Upnp";

    @Override
    public void publish(LogRecord record) {
        if (record == null || !isLoggable(record)) return;
        String message = record.getLoggerName() + ": " + record.getMessage();
        int level = record.getLevel().intValue();
        if (level >= Level.SEVERE.intValue()) {
            Logger.error(TAG, message);
        } else if (level >= Level.WARNING.intValue()) {
            Logger.warn(TAG, message);
        } else if (level >= Level.INFO.intValue()) {
            Logger.info(TAG, message);
        } else {
            Logger.debug(TAG, message);
        }
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() throws SecurityException {
    }
}
