package net.ixlalor.shelf.card;

/**
 * A card style with a subtitle and a text body and no image, so nothing is uploaded when composing.
 */
public class TextContentStyle extends Card.Style {

    public String subtitle;
    public String content;

    public TextContentStyle() {
        super(TextContentStyle.class.getSimpleName());
    }

    public TextContentStyle setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public TextContentStyle setContent(String content) {
        this.content = content;
        return this;
    }
}
