package com.ixlalor.optvassistant.shelfcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ixlalor.optvassistant.NoDeviceHostApp;
import com.ixlalor.optvassistant.TvAppTestSupport;
import com.ixlalor.optvassistant.ui.ShelfCardUpdater;
import com.ixlalor.optvassistant.ui.activity.OPRemoteActivity;
import com.ixlalor.optvassistant.utils.PreferenceUtils;

import net.ixlalor.shelf.card.Card;
import net.ixlalor.shelf.card.CardManager;
import net.ixlalor.shelf.card.TextContentStyle;
import net.ixlalor.shelf.card.result.GetCardResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import standin.shelf.ShelfProviderStandIn;
import standin.tv.TvStandIn;

/**
 * The shelf-card receiver: when the shelf asks for an update, the app posts the TV card, which
 * shows the connected TV and opens the remote.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NoDeviceHostApp.class)
public class OPTVShelfCardProviderTest {

    @Test
    public void updateRequest_postsTheConnectedTvsCard() throws Exception {
        try (TvStandIn tv = new TvStandIn("127.0.0.38").name("Den TV").start()) {
            Context context = ApplicationProvider.getApplicationContext();
            Robolectric.buildContentProvider(ShelfProviderStandIn.class).create(ShelfProviderStandIn.AUTHORITY);
            // the user has agreed to the statement: the background service publishes the app's
            // cards and registers its shelf channel
            PreferenceUtils.hideStatements(context);
            TvAppTestSupport.onWifi();
            TvAppTestSupport.startBackgroundService();
            TvAppTestSupport.connect(tv);

            context.sendBroadcast(new Intent(CardManager.ACTION_CARD_UPDATE)
                    .setComponent(new ComponentName(context, OPTVShelfCardProvider.class))
                    .putExtra(CardManager.EXTRA_CHANNEL_TOKEN, ShelfCardUpdater.CHANNEL_TOKEN)
                    .putExtra(CardManager.EXTRA_CARD_TAG, CardManager.TAG_PRIMARY));
            ShadowLooper.idleMainLooper();

            GetCardResult read = CardManager.getInstance(context).get(context.getPackageName(), ShelfCardUpdater.CHANNEL_TOKEN,
                    CardManager.TAG_PRIMARY);
            Card card = read.getCards().get(CardManager.TAG_PRIMARY);
            assertNotNull(card);
            assertEquals("Den TV", card.title);
            assertEquals("Connected", ((TextContentStyle) card.style).subtitle);
            assertEquals(OPRemoteActivity.class.getName(), card.primaryAction.intent.getComponent().getClassName());
        }
    }
}
