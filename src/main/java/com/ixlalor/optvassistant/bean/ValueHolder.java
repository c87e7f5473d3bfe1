/*
 * Mutable box for a single int, held in a public field that defaults to 0.
 */
package com.ixlalor.optvassistant.bean;

public class ValueHolder {
    public int value;
}
