/*
 * Registers card channels in a content provider, keyed by a token, and answers lookups against
 * that table. getInstance keeps one shared instance that holds only a weak reference to the
 * application context. Every lookup and registration first resolves that context and its
 * ContentResolver, and returns code 400 or 500 if either is gone. registerChannel first calls
 * getChannel to find an existing row by token, then has the channel cache its icon. It then either
 * inserts a new row with type and token, or updates the matching row. isChannelRegistered reuses
 * getChannel and also requires a non-empty provider.
 */
package net.ixlalor.shelf.card;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.security.InvalidParameterException;

import net.ixlalor.shelf.card.result.GetChannelResult;
import net.ixlalor.shelf.card.result.IsChannelRegisteredResult;
import net.ixlalor.shelf.card.result.RegisterChannelResult;
import net.ixlalor.shelf.card.result.Result;

public class ChannelManager {

    /**
     * Returned in every failed result and left in place by getChannel when no row matches;
     * registration treats only ids above 0 as an existing row.
     */
    public static final long INVALID_CHANNEL_ID = -1;
    /**
     * Checksum that getChannel reports for a missing row; it is the same value that
     * Image.uploadImage passes as the old checksum and that UploadResult starts with.
     */
    public static final long INVALID_ICON_CHECKSUM = 1;
    
    private static final String LOG_TAG = ChannelManager.class.getSimpleName();
    
    private static ChannelManager instance;
    
    /**
     * A weak reference lets the context be collected; once that happens, every call fails with
     * code 400 because nothing refreshes the reference.
     */
    private WeakReference<Context> contextRef;
    
    private ChannelManager(Context context) {
        contextRef = new WeakReference<>(context);
    }
    
    /**
     * Only the first call's context is used, and later arguments are ignored; storing the
     * application context rather than the caller's keeps a short-lived context out of the
     * singleton.
     */
    public static ChannelManager getInstance(Context context) {
        if (instance == null) {
            instance = new ChannelManager(context.getApplicationContext());
        }
        return instance;
    }
    
    /**
     * The API key is written into the channel's type before registration, so a newly inserted row
     * stores it in its type column; a null or empty key throws instead of returning a code.
     */
    public RegisterChannelResult registerChannel(String apiKey, Channel channel) {
        if (TextUtils.isEmpty(apiKey))
            throw new InvalidParameterException("Parameter 'apiKey' must not be empty.");
        
        channel.setType(apiKey);
        return registerChannel(channel);
    }
    
    /**
     * Codes returned: 400 with no context, 500 with no resolver, the lookup's code if the query
     * fails, the icon step's code unless it is 0 or 10, and 100 if the insert or update fails;
     * otherwise the icon code with the row id.
     */
    protected RegisterChannelResult registerChannel(Channel channel) {
        Context context;
        if (contextRef == null || (context = contextRef.get()) == null) {
            Log.e(LOG_TAG, "Invalid context. Did you passed correct context to getInstance()?");
            return new RegisterChannelResult(400, INVALID_CHANNEL_ID);
        }
        
        ContentResolver resolver;
        if ((resolver = context.getContentResolver()) == null) {
            Log.e(LOG_TAG, "Invalid content resolver");
            return new RegisterChannelResult(500, INVALID_CHANNEL_ID);
        }
        
        // A lookup that finds no row still succeeds, with id INVALID_CHANNEL_ID, so only context,
        // resolver or query failures stop registration here.
        GetChannelResult r = getChannel(channel.token);
        if (!r.isSuccess())
            return new RegisterChannelResult(r.getCode(), INVALID_CHANNEL_ID);
        
        boolean already_registered = false;
        long channel_id;
        // Both -1 (no row) and 0 fall through to the insert path.
        if ((channel_id = r.getChannelId()) > 0L) {
            Log.d(LOG_TAG, "Channel (token=" + channel.token + ") already exists.");
            channel.setChannelId(r.getChannelIconChecksum());
            already_registered = true;
        }
        
        // upload icon and insert/update to database
        ContentValues values = new ContentValues();
        // Code 0 means a new icon was cached, so the icon and checksum columns are written; code
        // 10 means the icon is unchanged, so those columns are left out and an existing row keeps
        // its values.
        Result result = channel.cacheIcon(context);
        if (result.getCode() == 0) {
            values.put("icon", channel.icon);
            values.put("checksum", channel.getChannelId());
        } else if (result.getCode() != 10) {
            // any code other than 'identical icon' means an error occurred
            Log.e(LOG_TAG, "Failed to upload channel icon, error: " + result.getMessage());
            return new RegisterChannelResult(result.getCode(), INVALID_CHANNEL_ID);
        }
        
        // Provider is written on both paths, so an update refreshes it even when the icon did not
        // change.
        values.put("provider", channel.provider);
        
        // Only a new row gets type and token; the update path matches by token and leaves both
        // columns alone.
        if (!already_registered) {
            values.put("type", channel.type);
            values.put("token", channel.token);
            Uri u = resolver.insert(CardContract.Channels.CONTENT_URI, values);
            if (u == null) {
                Log.e(LOG_TAG, "Failed to register channel (token=" + channel.token + ")");
                return new RegisterChannelResult(100, INVALID_CHANNEL_ID);
            }
            // The new id is parsed from the last path segment of the URI the provider returns.
            channel_id = ContentUris.parseId(u);
            
        } else {
            String selection = "token=?";
            String[] selectionArgs = new String[] { channel.token };
            // Exactly one row must change; zero rows, or several rows sharing the token, both
            // yield code 100.
            if (resolver.update(CardContract.Channels.CONTENT_URI, values, selection, selectionArgs) != 1) {
                Log.e(LOG_TAG, "Something wrong while renew channel (token=" + channel.token + ")");
                return new RegisterChannelResult(100, INVALID_CHANNEL_ID);
            }
            
        }
        
        // A successful call carries the icon step's code, 0 or 10, so 10 here still comes with a
        // valid channel id.
        return new RegisterChannelResult(result.getCode(), channel_id);
    }
    
    /**
     * A failed lookup is returned as its error code rather than as "not registered"; a row whose
     * provider is null or empty counts as not registered.
     */
    public IsChannelRegisteredResult isChannelRegistered(String token) {
        GetChannelResult r = getChannel(token);
        if (!r.isSuccess())
            return new IsChannelRegisteredResult(r.getCode());
        
        boolean is_registered = (r.getChannelId() != INVALID_CHANNEL_ID
                && !TextUtils.isEmpty(r.getChannelProvider()));
        return new IsChannelRegisteredResult(0, is_registered);
    }
    
    /**
     * Returns code 0 whether or not a row is found, and code 100 when the query throws. A missing
     * row leaves the id at INVALID_CHANNEL_ID, the checksum at INVALID_ICON_CHECKSUM and the provider null.
     * Only the first matching row is read.
     */
    protected GetChannelResult getChannel(String token) {
        Context context;
        if (contextRef == null || (context = contextRef.get()) == null) {
            Log.e(LOG_TAG, "Invalid context. Did you passed correct context to getInstance()?");
            return new GetChannelResult(400);
        }
        
        ContentResolver resolver;
        if ((resolver = context.getContentResolver()) == null) {
            Log.e(LOG_TAG, "Invalid content resolver");
            return new GetChannelResult(500);
        }
        
        long channel_id = INVALID_CHANNEL_ID;
        long checksum = INVALID_ICON_CHECKSUM;
        String provider = null;
        String[] projection = new String[] { "_id", "checksum", "provider" };
        String selection = "token=?";
        String[] selectionArgs = new String[] { token };
        Cursor c = null;
        try {
            // The token is passed as a bound selection argument, not spliced into the selection
            // string.
            c = resolver.query(CardContract.Channels.CONTENT_URI, projection, selection, selectionArgs, null);
            if (c != null && c.moveToFirst()) {
                channel_id = c.getLong(c.getColumnIndex("_id"));
                checksum = c.getLong(c.getColumnIndex("checksum"));
                provider = c.getString(c.getColumnIndex("provider"));
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "Failed to query channel id, error: " + e.getMessage());
            return new GetChannelResult(100);
        } finally {
            // Runs on every exit path, including the early return with code 100, so the cursor is
            // always released.
            if (c != null)
                c.close();
        }
        
        return new GetChannelResult(0, channel_id, checksum, provider);
    }
    
}
