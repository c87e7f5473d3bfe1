package net.ixlalor.shelf.card;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Receives card update and card deletion broadcasts from Shelf.
 */
public class CardProvider extends BroadcastReceiver {

    /**
     * Dispatches on the action and ignores any other action. Intents without extras are dropped. A
     * missing tag reads as 0 (TAG_PRIMARY), and the channel token may be null.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();

        if (CardManager.ACTION_CARD_UPDATE.equals(action)) {
            final Bundle extras = intent.getExtras();
            if (extras != null) {
                final String channelToken = extras.getString(CardManager.EXTRA_CHANNEL_TOKEN);
                final int tag = extras.getInt(CardManager.EXTRA_CARD_TAG);
                // The handler gets the shared manager so it can post a replacement card right
                // away.
                onUpdate(context, CardManager.getInstance(context), channelToken, tag);
            }
        } else if (CardManager.ACTION_CARD_DELETED.equals(action)) {
            final Bundle extras = intent.getExtras();
            if (extras != null) {
                final String channelToken = extras.getString(CardManager.EXTRA_CHANNEL_TOKEN);
                final int tag = extras.getInt(CardManager.EXTRA_CARD_TAG);
                onDeleted(context, channelToken, tag);
            }
        }
    }

    /**
     * Called when Shelf is about to update the cards.
     *
     * @param context The context in which the receiver is running.
     * @param cardManager A {@link CardManager} for handling the card.
     * @param channelToken channel token.
     * @param tag The card tag.
     */
    public void onUpdate(Context context, CardManager cardManager, final String channelToken,
                         final int tag) {
        // Override to perform update on specified card based on channel and tag.
    }

    /**
     * Called when the specified card is being deleted.
     *
     * @param context The context in which the receiver is running.
     * @param channelToken channel token.
     * @param tag The card tag.
     */
    public void onDeleted(Context context, final String channelToken, final int tag) {
        // Override to perform after-delete operation on specified card based on channel and tag.
    }
}
