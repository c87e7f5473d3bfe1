/*
 * Holds one page of a card lookup: a result code, the overall and current-page counts, and an
 * optional SparseArray of cards keyed by integer system ID.
 */
package net.ixlalor.shelf.card.result;

import android.util.SparseArray;

import net.ixlalor.shelf.card.Card;

public class GetCardResult extends Result {
    private long totalCount;

    private long currentPageCount;

    private SparseArray<Card> cards = null;

    public GetCardResult(int code, long totalCount, long currentPageCount) {
        super(code);
        this.totalCount = totalCount;
        this.currentPageCount = currentPageCount;
    }

    public GetCardResult(int code, long totalCount, long currentPageCount, SparseArray<Card> cards) {
        super(code);
        this.totalCount = totalCount;
        this.currentPageCount = currentPageCount;
        this.cards = cards;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public long getCurrentPageCount() {
        return currentPageCount;
    }

    public SparseArray<Card> getCards() {
        return cards;
    }

    /**
     * Looks up the card by system ID in the map; if the three-argument constructor was used, cards
     * is still null and this call throws NullPointerException.
     */
    public Card getCard(int sysId) {
        return cards.get(sysId);
    }
}
