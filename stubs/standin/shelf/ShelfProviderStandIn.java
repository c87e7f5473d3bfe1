// Stand-in for the Shelf app's card provider (authority net.ixlalor.shelf.card), which does not
// exist on this machine. It keeps channels and cards in an in-memory SQLite database and answers
// the ContentResolver calls the card library makes.
package standin.shelf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

public class ShelfProviderStandIn extends ContentProvider {
    public static final String AUTHORITY = "net.ixlalor.shelf.card";

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE channel(_id INTEGER PRIMARY KEY, token TEXT NOT NULL DEFAULT '', "
                + "type INTEGER NOT NULL DEFAULT 2, icon TEXT NOT NULL DEFAULT '', "
                + "checksum TEXT NOT NULL DEFAULT '', provider TEXT NOT NULL DEFAULT '', UNIQUE(token, type))");
        db.execSQL("CREATE TABLE card(_id INTEGER PRIMARY KEY, channel_id INTEGER NOT NULL, "
                + "tag INTEGER NOT NULL DEFAULT 0, data TEXT NOT NULL DEFAULT '{}', UNIQUE(channel_id, tag))");
        return true;
    }

    private static boolean isChannelUri(Uri uri) {
        return "channel".equals(uri.getPathSegments().isEmpty() ? null : uri.getPathSegments().get(0));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!isChannelUri(uri)) {
            return null;
        }
        return db.query("channel", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (!isChannelUri(uri)) {
            return null;
        }
        long id = db.insert("channel", null, values);
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // image directories: remove the stored files under that directory
        File dir = imageFile(uri);
        int n = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.delete()) n++;
            }
        }
        return n;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (!isChannelUri(uri)) {
            return 0;
        }
        return db.update("channel", values, selection, selectionArgs);
    }

    private File imageFile(Uri uri) {
        File f = new File(getContext().getCacheDir(), "shelf" + uri.getPath());
        return f;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File f = imageFile(uri);
        f.getParentFile().mkdirs();
        return ParcelFileDescriptor.open(f, ParcelFileDescriptor.parseMode(mode));
    }

    /** Whether the channel id exists and belongs to the caller's package. */
    private int checkChannel(Bundle extras) {
        long channelId = extras.getLong("channel_id", -1);
        String caller = extras.getString("caller_package", "");
        try (Cursor c = db.query("channel", new String[]{"provider"}, "_id=?",
                new String[]{String.valueOf(channelId)}, null, null, null)) {
            if (!c.moveToFirst()) {
                return 300;
            }
            return c.getString(0).startsWith(caller) ? 0 : 400;
        }
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        int code = checkChannel(extras);
        result.putInt("result_code", code);
        if (code != 0) {
            return result;
        }
        String channelId = String.valueOf(extras.getLong("channel_id"));
        String tag = String.valueOf(extras.getInt("tag"));
        switch (method) {
            case "post_card_by_channel_id_and_tag": {
                ContentValues v = new ContentValues();
                v.put("channel_id", extras.getLong("channel_id"));
                v.put("tag", extras.getInt("tag"));
                v.put("data", extras.getString("card_data"));
                long id = db.insertWithOnConflict("card", null, v, SQLiteDatabase.CONFLICT_REPLACE);
                result.putLong("card_id", id);
                break;
            }
            case "get_card_by_channel_id_and_tag":
                try (Cursor c = db.query("card", new String[]{"data"}, "channel_id=? AND tag=?",
                        new String[]{channelId, tag}, null, null, null)) {
                    if (c.moveToFirst()) {
                        result.putString("card_data", c.getString(0));
                    }
                }
                break;
            case "check_card_posted":
                try (Cursor c = db.query("card", new String[]{"_id"}, "channel_id=? AND tag=?",
                        new String[]{channelId, tag}, null, null, null)) {
                    result.putBoolean("card_posted", c.moveToFirst());
                }
                break;
            case "delete_card_by_channel_id_and_tag":
                result.putInt("cards_deleted", db.delete("card", "channel_id=? AND tag=?", new String[]{channelId, tag}));
                break;
            case "clear_card_by_channel_id":
                result.putInt("cards_deleted", db.delete("card", "channel_id=?", new String[]{channelId}));
                break;
            default:
                result.putInt("result_code", 100);
                break;
        }
        return result;
    }
}
