package net.ixlalor.shelf.card;

/**
 * A card style without content: the card shows its title and actions only.
 */
public class BlankStyle extends Card.Style {

    public BlankStyle() {
        super(BlankStyle.class.getSimpleName());
    }
}
