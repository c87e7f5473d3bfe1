/*
 * Mutable wrapper for one selection flag, held in a public field that callers can change directly.
 */
package com.ixlalor.optvassistant.bean;

/**
 * @desc : 选择状态bean
 */
public class SelectState {
    public boolean selected;

    public SelectState(boolean selected) {
        this.selected = selected;
    }
}
