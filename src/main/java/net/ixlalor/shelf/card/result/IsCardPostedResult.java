/*
 * Pairs a result code with a flag telling whether a card counts as posted.
 */
package net.ixlalor.shelf.card.result;

public class IsCardPostedResult extends Result {
    private final boolean posted;

    public IsCardPostedResult(int code, boolean posted) {
        super(code);
        this.posted = posted;
    }

    public boolean isPosted() {
        return posted;
    }
}
