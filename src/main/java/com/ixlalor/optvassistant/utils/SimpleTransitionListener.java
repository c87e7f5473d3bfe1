package com.ixlalor.optvassistant.utils;

/**
 * Transition listener with empty callbacks (same as TransitionListenerAdapter).
 */
public class SimpleTransitionListener extends TransitionListenerAdapter {
}
