package com.ixlalor.optvassistant.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ixlalor.optvassistant.R;
import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.ixlalor.optvassistant.shelfcard.OPTVShelfCardProvider;
import com.ixlalor.optvassistant.ui.activity.OPChangeDeviceActivity;
import com.ixlalor.optvassistant.ui.activity.OPRemoteActivity;

import net.ixlalor.shelf.card.Card;
import net.ixlalor.shelf.card.CardManager;
import net.ixlalor.shelf.card.Channel;
import net.ixlalor.shelf.card.ChannelManager;
import net.ixlalor.shelf.card.Image;
import net.ixlalor.shelf.card.TextContentStyle;
import net.ixlalor.shelf.card.result.IsChannelRegisteredResult;
import net.ixlalor.shelf.card.result.PostCardResult;
import net.ixlalor.shelf.card.result.RegisterChannelResult;

/**
 * Posts the TV card on the shelf when the shelf asks for an update: the current TV's name and
 * state; tapping it opens the remote (TV connected) or the TV picker.
 */
public class ShelfCardUpdater {
    private static final String TAG = "ShelfCardUpdater";
    /** Token of the app's shelf channel. */
    public static final String CHANNEL_TOKEN = "optv_tv_card";
    private static final ShelfCardUpdater INSTANCE = new ShelfCardUpdater();

    public static ShelfCardUpdater getInstance() {
        return INSTANCE;
    }

    /**
     * Registers the app's channel (its icon, and the provider the shelf asks for updates) under
     * the app's package as api key. A phone without the shelf app has no provider to write to.
     */
    public void registerChannel(Context context) {
        try {
            Channel channel = new Channel(CHANNEL_TOKEN, new Image(context.getResources(), R.mipmap.ic_launcher),
                    new ComponentName(context, OPTVShelfCardProvider.class));
            RegisterChannelResult result = ChannelManager.getInstance(context).registerChannel(context.getPackageName(), channel);
            Log.d(TAG, "channel registered: " + result.isSuccess());
        } catch (RuntimeException e) {
            Log.d(TAG, "no shelf to register with: " + e);
        }
    }

    public void update(Context context) {
        IsChannelRegisteredResult registered = ChannelManager.getInstance(context).isChannelRegistered(CHANNEL_TOKEN);
        if (!registered.isSuccess() || !registered.isRegistered()) {
            Log.d(TAG, "shelf channel not registered, nothing to post");
            return;
        }
        OptvDevice device = TvControlModel.getInstance().getCurrentDevice();
        boolean bound = device != null && device.isStateBound();
        TextContentStyle style = new TextContentStyle()
                .setSubtitle(bound ? "Connected" : "Not connected")
                .setContent(bound ? "Tap to open the remote" : "Tap to find a TV");
        Intent open = new Intent(context, bound ? OPRemoteActivity.class : OPChangeDeviceActivity.class);
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Card card = new Card.Builder(style)
                .setTitle(device != null ? device.getName() : "TV")
                .setPrimaryAction(Card.Action.newActivity(open))
                .build();
        PostCardResult result = CardManager.getInstance(context).post(CHANNEL_TOKEN, card);
        Log.d(TAG, "card posted: " + result.isSuccess());
    }
}
