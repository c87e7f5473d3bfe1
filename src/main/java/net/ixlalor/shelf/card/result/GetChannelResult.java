/*
 * Reports a channel lookup as a result code plus channel ID, icon checksum and provider name, all
 * fixed at construction.
 */
package net.ixlalor.shelf.card.result;

public class GetChannelResult extends Result {
    private final long channelId;

    private final long channelIconChecksum;

    private final String channelProvider;

    public GetChannelResult(int code) {
        // The code-only form fills in -1 for the ID, 1 for the checksum and null for the provider.
        this(code, -1, 1, null);
    }

    public GetChannelResult(int code, long channelId, long iconChecksum, String provider) {
        super(code);

        this.channelId = channelId;
        this.channelIconChecksum = iconChecksum;
        this.channelProvider = provider;
    }

    public long getChannelId() {
        return channelId;
    }

    public String getChannelProvider() {
        return channelProvider;
    }

    public long getChannelIconChecksum() {
        return channelIconChecksum;
    }
}
