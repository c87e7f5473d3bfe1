package com.ixlalor.tv.call.api.bean;

/**
 * Text typed on the phone for the TV's input field: the text, whether it is added, and the cursor
 * position.
 */
public class InputMessage {
    private final String text;
    private final boolean add;
    private final int start;

    public InputMessage(String text, boolean add, int start) {
        this.text = text;
        this.add = add;
        this.start = start;
    }

    public String getText() {
        return text;
    }

    public boolean isAdd() {
        return add;
    }

    public int getStart() {
        return start;
    }
}
