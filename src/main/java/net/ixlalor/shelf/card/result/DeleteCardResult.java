/*
 * Pairs a result code with the number of cards that a delete call reports as removed.
 */
package net.ixlalor.shelf.card.result;

public class DeleteCardResult extends Result {
    private final int cardsDeleted;

    public DeleteCardResult(int code, int deletedCount) {
        super(code);
        cardsDeleted = deletedCount;
    }

    public int getCardsDeleted() {
        return cardsDeleted;
    }
}
