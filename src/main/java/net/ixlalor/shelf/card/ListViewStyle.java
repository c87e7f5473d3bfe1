/*
 * Card style holding a list of at most six items, each with a subtitle, optional content, optional
 * action and optional icon image. onComposeJson uploads each item's image and stores the URL in
 * that item's icon field. It stops at the first failure and returns its code.
 */
package net.ixlalor.shelf.card;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ListViewStyle extends Card.Style {

    private static final String LOG_TAG = ListViewStyle.class.getSimpleName();

    public List<Item> items = new ArrayList<>();

    public ListViewStyle() {
        super(ListViewStyle.class.getSimpleName());
    }

    public ListViewStyle addItem(Item item) {
        // The size is checked before the add, so the sixth item is accepted and a seventh throws
        // with "current: 6".
        if (items.size() >= 6) {
            String e = String.format(Locale.getDefault(),
                "Exceeding max item number (current: %d)", items.size());
            throw new InvalidParameterException(e);
        }

        items.add(item);
        return this;
    }

    @Override
    protected int onComposeJson(final Context context, final long cardId, final int index) {
        // An empty list throws rather than returning a code.
        if (items.isEmpty())
            throw new InvalidParameterException("Parameter 'items' must not be empty");

        // i counts only items that have an image, so their sub-indexes run 0, 1, … without gaps;
        // items [image, none, image] use sub-indexes 0 and 1.
        int i = 0;
        for (Item item : items) {
            if (item.image == null)
                continue;

            final Uri u = CardContract.CardImages.buildImageUri(cardId, index, i++);
            Image.UploadResult result = item.image.uploadImage(new Image.BitmapUploader() {
                @Override
                public String uploadBitmap(Bitmap bitmap) {
                    return IconStore.upload(context, u, bitmap);
                }
            });
            if (result.code != 0) {
                // i-1 is the image's sub-index, not the item's position; in the example above, a
                // failure on the third item logs "#1".
                Log.d(LOG_TAG, "Failed to upload icon image for item #" + (i-1));
                return result.code;
            }
            // Set only after a successful upload, so a failing item's icon keeps its earlier
            // value.
            item.icon = result.url;
        }

        return 0;
    }

    public static class Item {

        public String subtitle;
        public String content;

        public String icon;
        public Card.Action action;

        private transient Image image;

        public Item(String subtitle) {
            this(null, subtitle, null, null);
        }

        public Item(String subtitle, Card.Action action) {
            this(null, subtitle, null, action);
        }

        public Item(String subtitle, String content) {
            this(null, subtitle, content, null);
        }

        public Item(String subtitle, String content, Card.Action action) {
            this(null, subtitle, content, action);
        }

        /**
         * Null arguments are skipped, which leaves those fields at their default of null.
         */
        public Item(Image image, String subtitle, String content, Card.Action action) {
            if (image != null)
                this.image = image;
            if (subtitle != null)
                this.subtitle = subtitle;
            if (content != null)
                this.content = content;
            if (action != null)
                this.action = action;
        }

    }
}
