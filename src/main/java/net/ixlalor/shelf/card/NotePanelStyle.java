/*
 * Card style for a note panel with an optional icon, content text with an update time, and an
 * optional reminder button. onComposeJson first uploads the panel icon and then the button icon,
 * storing each URL in the matching iconUri field. It returns the first non-zero code it meets, so
 * a failed panel icon means the button icon is never uploaded. A reminder button must carry an
 * icon image or composing throws.
 */
package net.ixlalor.shelf.card;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import java.security.InvalidParameterException;

public class NotePanelStyle extends Card.Style {

    public ActionButton reminderButton;
    public String iconUri;
    public String content;
    public String updateTime;
    
    private transient Image icon;

    public NotePanelStyle() {
        super(NotePanelStyle.class.getSimpleName());
    }

    public NotePanelStyle setIcon(Image icon) {
        this.icon = icon;
        return this;
    }

    public NotePanelStyle setContent(String content, String updateTime) {
        this.content = content;
        this.updateTime = updateTime;
        return this;
    }

    /**
     * Uses black as the button color when none is given.
     */
    public NotePanelStyle setReminder(Image buttonIcon, String text, Card.Action action) {
        return setReminder(buttonIcon, text, action, Color.BLACK);
    }

    public NotePanelStyle setReminder(Image buttonIcon, String text, Card.Action action, int color) {
        this.reminderButton = new ActionButton(buttonIcon, text, action, color);
        return this;
    }

    @Override
    protected int onComposeJson(final Context context, final long cardId, final int index) {
        if (icon != null) {
            Image.UploadResult result = icon.uploadImage(new Image.BitmapUploader() {
                @Override
                public String uploadBitmap(Bitmap bitmap) {
                    // The sub-index is the Image object's hashCode rather than a running index, so
                    // it varies with the object, not its position.
                    Uri u = CardContract.CardImages.buildImageUri(cardId, index, icon.hashCode());
                    return IconStore.upload(context, u, bitmap);
                }
            });
            // The URL is stored before the code is checked, so a failed upload still overwrites
            // iconUri.
            iconUri = result.url;
            if (result.code != 0)
                return result.code;
        }
        
        if (reminderButton != null) {
            // A button without an icon fails by throwing, not by returning a code.
            if (reminderButton.iconImage == null)
                throw new InvalidParameterException("Parameter 'button icon' must not be empty");
            
            final Image image = reminderButton.iconImage;
            Image.UploadResult result = image.uploadImage(new Image.BitmapUploader() {
                @Override
                public String uploadBitmap(Bitmap bitmap) {
                    Uri u = CardContract.CardImages.buildImageUri(cardId, index, image.hashCode());
                    return IconStore.upload(context, u, bitmap);
                }
            });
            reminderButton.iconUri = result.url;
            if (result.code != 0)
                return result.code;
        }
        
        return 0;
    }

    /**
     * A non-static inner class, so each button is tied to the NotePanelStyle instance that created
     * it.
     */
    public class ActionButton {
        public String iconUri;
        private transient Image iconImage;
        public String text;
        public Card.Action action;
        public int color;

        public ActionButton(Image icon, String text, Card.Action action, int color) {
            this.iconImage = icon;
            this.text = text;
            this.action = action;
            this.color = color;
        }

        /**
         * Shows the uploaded icon URI rather than the source image, so it reads null before
         * onComposeJson runs.
         */
        @Override
        public String toString() {
            return ActionButton.class.getSimpleName()
                    + "[icon=" + iconUri
                    + ", text=" + text
                    + ", action=" + action
                    + ", color=" + color + "]";
        }
    }
    
    @Override
    public String toString() {
        return NotePanelStyle.class.getSimpleName()
                + "[icon=" + iconUri
                + ", content=" + content
                + ", update=" + updateTime
                + ", button=" + reminderButton + "]";
    }
}
