/*
 * Connects the shelf card callbacks to this app. An update request for any data type and card
 * number is passed to the shared ShelfCardUpdater, while deletions and raw broadcasts are only
 * logged.
 */
package com.ixlalor.optvassistant.shelfcard;

import android.content.Context;
import android.content.Intent;

import com.ixlalor.optvassistant.ui.ShelfCardUpdater;
import com.ixlalor.tv.util.Logger;

import net.ixlalor.shelf.card.CardManager;
import net.ixlalor.shelf.card.CardProvider;

public class OPTVShelfCardProvider extends CardProvider {

    @Override
    public void onUpdate(Context context, CardManager cardManager, String dataType, int cardNum) {
        Logger.debug("OPTVShelfCardProvider", "onUpdate:" + cardNum);
        ShelfCardUpdater.getInstance().update(context);
    }

    @Override
    public void onDeleted(Context context, String dataType, int cardNum) {
        Logger.debug("OPTVShelfCardProvider", "onDeleted");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class handles the intent before this log line runs.
        super.onReceive(context, intent);
        Logger.debug("OPTVShelfCardProvider", "onReceive");
    }

}
