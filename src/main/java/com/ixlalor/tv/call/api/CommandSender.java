/*
 * Sends a request built from text, a flag and a cursor position; TvCallApi implements it.
 */
package com.ixlalor.tv.call.api;

public interface CommandSender {
    void sendRequest(String text, boolean add, int startCursor);
}
