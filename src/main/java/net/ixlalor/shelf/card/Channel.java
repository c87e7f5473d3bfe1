package net.ixlalor.shelf.card;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import java.security.InvalidParameterException;

import net.ixlalor.shelf.card.result.Result;

/**
 * A channel with an unique token, an icon image and a provider component.
 */
public class Channel {

    /**
     * Must be non-empty; the constructor rejects an empty token.
     */
    public final String token;

    /**
     * The channel provider, the flattened string of a {@link ComponentName}.
     */
    public final String provider;

    /**
     * Set by cacheIcon to the value the icon upload returns.
     */
    public String icon;
    /**
     * Only 1 or 2. setType maps any non-empty string to 1 and anything else to 2.
     */
    public int type = 2;

    /**
     * Handed to uploadImageIfChanged and then replaced with the returned checksum. After cacheIcon
     * it therefore holds that checksum, not the value given to setChannelId.
     */
    private long channelId;
    /**
     * transient, so it is left out of serialization that honours the modifier.
     */
    private transient Image image;

    /**
     * Constructor.
     *
     * @param token The unique token to represent a channel.
     * @param icon The image to represent the channel.
     * @param provider The component providing the channel.
     */
    public Channel(String token, Image icon, ComponentName provider) {
        this.token = token;
        // A null provider throws here, before validate runs.
        this.provider = provider.flattenToString();
        this.image = icon;

        validate();
    }

    private void validate() {
        // The message names 'name', but the value checked is the token.
        if (TextUtils.isEmpty(token)) {
            throw new InvalidParameterException("Parameter 'name' must not be empty");
        }
        if (image == null) {
            throw new InvalidParameterException("Parameter 'icon' must not be empty");
        }
    }

    Result cacheIcon(final Context context) {
        final ContentResolver contentResolver = context.getContentResolver();
        if (contentResolver == null) {
            return new Result(500);
        }

        Image.UploadResult result = image.uploadImageIfChanged(new Image.BitmapUploader() {
            @Override
            public String uploadBitmap(Bitmap bitmap) {
                Uri directoryUri = CardContract.ChannelImages.buildImageDirectoryUri(token);
                // The token's image directory is cleared before the new icon is stored, so older
                // icons for this channel do not remain.
                contentResolver.delete(directoryUri, null, null);
                Uri iconUri = CardContract.ChannelImages.buildIconUri(token);
                return IconStore.upload(context, iconUri, bitmap);
            }
        }, channelId);

        icon = result.url;
        channelId = result.checksum;
        return new Result(result.code);
    }

    void setType(String type) {
        this.type = !TextUtils.isEmpty(type) ? 1 : 2;
    }

    void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    long getChannelId() {
        return this.channelId;
    }
}
