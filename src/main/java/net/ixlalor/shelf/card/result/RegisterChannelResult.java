/*
 * Pairs a result code with the channel ID produced by registering a channel.
 */
package net.ixlalor.shelf.card.result;

public class RegisterChannelResult extends Result {
    private final long channelId;

    public RegisterChannelResult(int code, long channelId) {
        super(code);
        this.channelId = channelId;
    }

    public long getChannelId() {
        return channelId;
    }
}
