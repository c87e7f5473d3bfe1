/*
 * Declares the URIs, column names and SQL for a card content provider, all built from one content
 * base URI. Channel rows hold a token and a type, card rows hold JSON data keyed by a channel and
 * a tag, and each card row points at its channel row. Each nested class pairs a table or image
 * path with builders that append ids or path segments to its CONTENT_URI. Every URI these builders
 * produce therefore carries the same authority and one of the four path constants.
 */
package net.ixlalor.shelf.card;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Contract for the provider at the net.ixlalor.shelf.card authority: URIs, table schemas, and the
 * method names and bundle keys exchanged with it. The literal string values, not the constant
 * names, are what both sides match on, so changing a value changes the protocol.
 */
public class CardContract {

    static final String CONTENT_AUTHORITY = "net.ixlalor.shelf.card";
    private static final Uri BASE_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY);
    static final String PATH_CARD = "card";
    static final String PATH_CARD_IMAGE = "card_image";
    static final String PATH_CHANNEL = "channel";
    static final String PATH_CHANNEL_IMAGE = "channel_image";

    static final String METHOD_GET_CARD_BY_CHANNEL_ID = "get_card_by_channel_id";
    static final String METHOD_POST_CARD_BY_CHANNEL_ID_AND_TAG = "post_card_by_channel_id_and_tag";
    static final String METHOD_DELETE_CARD_BY_CHANNEL_ID_AND_TAG = "delete_card_by_channel_id_and_tag";
    static final String METHOD_CLEAR_CARD_BY_CHANNEL_ID = "clear_card_by_channel_id";
    static final String METHOD_GET_CARD_BY_CHANNEL_ID_AND_TAG = "get_card_by_channel_id_and_tag";
    /**
     * Unlike the other method names, this value is camel case; both sides must send exactly this
     * string.
     */
    static final String METHOD_CHECK_SHELF_VERSION = "checkShelfVersion";

    static final String METHOD_CHECK_CARD_POSTED = "check_card_posted";
    static final String KEY_CARD_POSTED = "card_posted";

    static final String KEY_CHANNEL_ID = "channel_id";
    static final String KEY_CHANNEL_TOKEN = "channel_token";
    static final String KEY_TAG = "tag";
    static final String KEY_CARD_DATA = "card_data";
    static final String KEY_RESULT_CODE = "result_code";
    static final String KEY_CALLER_PACKAGE = "caller_package";

    static final String KEY_CARDS_PER_PAGE = "cards_per_page";
    static final String KEY_CARDS_PAGE = "cards_page";
    static final String KEY_CARD_COUNT_PER_PAGE_GET = "card_count_per_page_get";
    static final String KEY_CARD_COUNT_GET = "card_count_get";
    static final String KEY_CARDS_DELETED = "cards_deleted";
    static final String KEY_VERSION = "version";
    static final String KEY_CARD_ID = "card_id";

    static final String KEY_SUPPORTED = "is_supported";

    /**
     * These are path segments, not call methods: buildPostCardUri and buildDeleteCardUri insert
     * them between the card path and the id.
     */
    static final String POST = "post";
    static final String DELETE = "delete";

    static final class Channels implements BaseColumns {

        static final String TABLE_NAME = "channel";

        static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(PATH_CHANNEL).build();
        static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_URI + "/" + PATH_CHANNEL;
        static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_URI + "/" + PATH_CHANNEL;

        static final String COLUMN_TOKEN = "token";
        static final String COLUMN_TYPE = "type";
        /**
         * These two values are the only ones the TYPE_CHECK constraint lets the type column hold.
         */
        static final int TYPE_VIP = 0x01;
        static final int TYPE_NORMAL = 0x02;
        static final String COLUMN_ICON = "icon";
        static final String COLUMN_ICON_CHECKSUM = "checksum";
        static final String COLUMN_PROVIDER = "provider";
        static final String COLUMN_CREATED_AT = "created_at";
        static final String COLUMN_UPDATED_AT = "updated_at";

        /**
         * UNIQUE(token, type) lets one token appear twice, once as VIP and once as normal. A row
         * inserted without a type becomes TYPE_NORMAL (2). Omitted text columns become empty
         * strings and omitted timestamps become 0.
         */
        static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME +
                "(" +
                _ID + " INTEGER PRIMARY KEY, " +
                COLUMN_TOKEN + " TEXT NOT NULL DEFAULT '', " +
                COLUMN_TYPE + " INTEGER " + Channels.TYPE_CHECK + " NOT NULL DEFAULT " + TYPE_NORMAL + ", " +
                COLUMN_ICON + " TEXT NOT NULL DEFAULT '', " +
                COLUMN_ICON_CHECKSUM + " TEXT NOT NULL DEFAULT '', " +
                COLUMN_PROVIDER + " TEXT NOT NULL DEFAULT '', " +
                COLUMN_CREATED_AT + " INTEGER NOT NULL DEFAULT 0, " +
                COLUMN_UPDATED_AT + " INTEGER NOT NULL DEFAULT 0, " +
                "UNIQUE(" + COLUMN_TOKEN + ", " + COLUMN_TYPE + ")" +
                ")";
        static final String DROP_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;

        /**
         * All parts are constants, so this is a compile-time constant and CREATE_TABLE above gets
         * its full text even though it is declared later. If it stopped being a constant
         * expression, CREATE_TABLE would embed "null" here.
         */
        private static final String TYPE_CHECK = "CHECK(" + COLUMN_TYPE +
                                                    " IN (" + TYPE_VIP + " , " + TYPE_NORMAL + "))";

        static Uri buildChannelUri(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }
    }

    /**
     * This is the only public nested class, so its CONTENT_URI and buildCardUri are the contract
     * visible outside this package.
     */
    public static final class Cards implements BaseColumns {

        static final String TABLE_NAME = "card";
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(PATH_CARD).build();
        static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_URI + "/" + PATH_CARD;
        static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_URI + "/" + PATH_CARD;

        static final String COLUMN_CHANNEL_ID = "channel_id";

        static final String COLUMN_TAG = "tag";
        // Extra card for same channel.
        static final int TAG_PRIMARY = 0x00;
        /**
         * The tag column has no CHECK constraint, so the schema itself accepts integers other than
         * these two.
         */
        static final int TAG_SECONDARY = 0x01;

        static final String COLUMN_DATA = "data";           // Card data in json string
        static final String COLUMN_CREATED_AT = "created_at";
        static final String COLUMN_UPDATED_AT = "updated_at";

        static final String QUERY_API_KEY = "api_key";
        static final String QUERY_NOTIFY = "notify";

        /**
         * UNIQUE(channel_id, tag) allows one card per tag per channel. ON DELETE CASCADE removes a
         * channel's cards with it, but SQLite applies this only while foreign key enforcement is
         * on for the connection. Omitted data becomes the empty JSON object '{}'.
         */
        static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME +
                "(" +
                _ID + " INTEGER PRIMARY KEY, " +
                COLUMN_CHANNEL_ID + " INTEGER NOT NULL, " +
                COLUMN_TAG + " INTEGER NOT NULL DEFAULT " + TAG_PRIMARY + ", " +
                COLUMN_DATA + " TEXT NOT NULL DEFAULT '{}', " +
                COLUMN_CREATED_AT + " INTEGER NOT NULL DEFAULT 0, " +
                COLUMN_UPDATED_AT + " INTEGER NOT NULL DEFAULT 0, " +
                "UNIQUE(" + COLUMN_CHANNEL_ID + ", " + COLUMN_TAG + ")" + ", " +
                "FOREIGN KEY(" + COLUMN_CHANNEL_ID + ") REFERENCES " +
                Channels.TABLE_NAME + "(" + Channels._ID+ ") " +
                "ON DELETE CASCADE" +
                ")";
        static final String DROP_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;

        public static Uri buildCardUri(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }

        static Uri buildPostCardUri(long id) {
            Uri baseUri = Uri.withAppendedPath(CONTENT_URI, POST);
            return ContentUris.withAppendedId(baseUri, id);
        }

        static Uri buildDeleteCardUri(long id) {
            Uri baseUri = Uri.withAppendedPath(CONTENT_URI, DELETE);
            return ContentUris.withAppendedId(baseUri, id);
        }
    }

    /*package*/ static final class CardImages {

        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(PATH_CARD_IMAGE).build();
        /**
         * This is the MIME type Android's document framework uses for directories, so image paths
         * without an index are typed as folders.
         */
        static final String CONTENT_TYPE = "vnd.android.document/directory";
        // Nature jpeg by default
        static final String CONTENT_ITEM_TYPE = "image/jpeg";

        static Uri buildImageUri(long channelId, int tag, int index) {
            String channelTag = "channel_" + String.valueOf(channelId) + "_tag_" + String.valueOf(tag);
            return CONTENT_URI.buildUpon().appendPath(channelTag).appendPath(String.valueOf(index)).build();
        }

        static Uri buildImageDirectoryUri(long channelId, int tag) {
            String channelTag = "channel_" + String.valueOf(channelId) + "_tag_" + String.valueOf(tag);
            return CONTENT_URI.buildUpon().appendPath(channelTag).build();
        }
    }

    /*package*/ static final class ChannelImages {

        static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(PATH_CHANNEL_IMAGE).build();
        static final String CONTENT_TYPE = "vnd.android.document/directory";
        // Nature jpeg by default
        static final String CONTENT_ITEM_TYPE = "image/jpeg";

        /**
         * appendPath encodes the token, so a token containing "/" still fills one segment; a token
         * "abc" gives .../channel_image/abc/icon.
         */
        static Uri buildIconUri(String channelToken) {
            return CONTENT_URI.buildUpon().appendPath(channelToken).appendPath("icon").build();
        }

        static Uri buildImageDirectoryUri(String channelToken) {
            return CONTENT_URI.buildUpon().appendPath(channelToken).build();
        }
    }
}
