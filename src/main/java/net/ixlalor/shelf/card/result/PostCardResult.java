/*
 * Pairs a result code with the card ID that comes back from posting a card.
 */
package net.ixlalor.shelf.card.result;

public class PostCardResult extends Result {
    private long cardId;

    public PostCardResult(int pCode, long pCardId) {
        super(pCode);
        cardId = pCardId;
    }

    public long getCardId() {
        return cardId;
    }

}
