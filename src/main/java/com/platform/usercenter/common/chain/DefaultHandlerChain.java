package com.platform.usercenter.common.chain;

import java.util.ArrayList;
import java.util.List;

/**
 * Handlers asked in the order they were added.
 */
public class DefaultHandlerChain implements HandlerChain {
    private final List<DefaultHandler> handlers = new ArrayList<>();

    @Override
    public void addHandler(DefaultHandler handler) {
        handlers.add(handler);
    }

    @Override
    public boolean handle(Object request) {
        for (DefaultHandler h : handlers) {
            if (h.handle(request)) {
                return true;
            }
        }
        return false;
    }
}
