/*
 * Pairs a result code with a flag telling whether a channel is registered.
 */
package net.ixlalor.shelf.card.result;

public class IsChannelRegisteredResult extends Result {
    private final boolean registered;

    public IsChannelRegisteredResult(int code) {
        // The code-only form reports not registered, so a failed check reads as false.
        this(code, false);
    }

    public IsChannelRegisteredResult(int code, boolean registered) {
        super(code);
        this.registered = registered;
    }

    public boolean isRegistered() {
        return registered;
    }
}
