package com.platform.usercenter.common.chain;

/**
 * An ordered chain of handlers; the first that handles a request stops it.
 */
public interface HandlerChain {
    void addHandler(DefaultHandler handler);

    boolean handle(Object request);
}
