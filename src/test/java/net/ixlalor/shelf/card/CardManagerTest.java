package net.ixlalor.shelf.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;

import androidx.test.core.app.ApplicationProvider;

import net.ixlalor.shelf.card.result.DeleteCardResult;
import net.ixlalor.shelf.card.result.GetCardResult;
import net.ixlalor.shelf.card.result.PostCardResult;
import net.ixlalor.shelf.card.result.RegisterChannelResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.shelf.ShelfProviderStandIn;

@RunWith(RobolectricTestRunner.class)
public class CardManagerTest {
    private Context context;
    private CardManager cards;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        Robolectric.buildContentProvider(ShelfProviderStandIn.class).create(ShelfProviderStandIn.AUTHORITY);
        Bitmap icon = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        icon.eraseColor(0xFF3366CC);
        Channel channel = new Channel("tv", new Image(icon),
                new ComponentName(context.getPackageName(), "Provider"));
        RegisterChannelResult registered = ChannelManager.getInstance(context).registerChannel("key", channel);
        assertEquals(0, registered.getCode());
        assertTrue(registered.getChannelId() > 0);
        cards = CardManager.getInstance(context);
    }

    private static Card card(String title) {
        return new Card.Builder(new TextContentStyle().setSubtitle("sub").setContent("body"))
                .setTitle(title)
                .setPrimaryAction(Card.Action.newActivity(new Intent("net.example.OPEN")))
                .build();
    }

    @Test
    public void postReadAndDeleteCard() {
        PostCardResult posted = cards.post("key", "tv", CardManager.TAG_PRIMARY, card("Living room TV"));
        assertEquals(0, posted.getCode());
        assertTrue(posted.getCardId() > 0);

        GetCardResult read = cards.get("key", "tv", CardManager.TAG_PRIMARY);
        assertEquals(0, read.getCode());
        Card back = read.getCards().get(CardManager.TAG_PRIMARY);
        assertNotNull(back);
        assertEquals("Living room TV", back.title);
        assertEquals("body", ((TextContentStyle) back.style).content);
        assertEquals("net.example.OPEN", back.primaryAction.intent.getAction());

        DeleteCardResult deleted = cards.delete("key", "tv", CardManager.TAG_PRIMARY);
        assertEquals(0, deleted.getCode());
        assertEquals(1, deleted.getCardsDeleted());
        assertEquals(0, cards.clear("key", "tv").getCardsDeleted());
    }

    @Test
    public void resultCodesForBadCallers() {
        assertEquals(200, cards.post("", "tv", CardManager.TAG_PRIMARY, card("t")).getCode());
        assertEquals(300, cards.post("key", "no-such-channel", CardManager.TAG_PRIMARY, card("t")).getCode());
        assertEquals(300, cards.delete("key", "no-such-channel", CardManager.TAG_PRIMARY).getCode());
        assertEquals(200, cards.get("", "tv", CardManager.TAG_PRIMARY).getCode());
    }

    private static Image solid(int color) {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return new Image(bitmap);
    }

    @Test
    public void customCardKeepsEachViewsOwnImage() {
        CustomStyle style = new CustomStyle().setImageView(1, solid(0xFFFF0000)).setImageView(2, solid(0xFF0000FF));
        Card card = new Card.Builder(style).setTitle("t")
                .setPrimaryAction(Card.Action.newActivity(new Intent("net.example.OPEN"))).build();
        assertEquals(0, cards.post("key", "tv", CardManager.TAG_PRIMARY, card).getCode());

        CustomStyle back = (CustomStyle) cards.get("key", "tv", CardManager.TAG_PRIMARY)
                .getCards().get(CardManager.TAG_PRIMARY).style;
        assertNotEquals(back.viewMap.get(1).get(CustomStyle.LABEL_IMAGE), back.viewMap.get(2).get(CustomStyle.LABEL_IMAGE));
    }

    @Test
    public void cardWithAColorImagePosts() {
        Card card = new Card.Builder(new ImageContentStyle().setImage(new Image(new ColorDrawable(0xFF3366CC))))
                .setTitle("t").setPrimaryAction(Card.Action.newActivity(new Intent("net.example.OPEN"))).build();
        assertEquals(0, cards.post("key", "tv", CardManager.TAG_PRIMARY, card).getCode());
    }
}
