package net.ixlalor.shelf.card;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.List;

import net.ixlalor.shelf.card.result.ComposeJsonResult;
import net.ixlalor.shelf.card.result.DeleteCardResult;
import net.ixlalor.shelf.card.result.GetCardResult;
import net.ixlalor.shelf.card.result.GetChannelResult;
import net.ixlalor.shelf.card.result.IsCardPostedResult;
import net.ixlalor.shelf.card.result.PostCardResult;
import net.ixlalor.shelf.card.result.Result;

/**
 * Posts, queries and deletes Shelf cards through the Shelf content provider.
 */
public final class CardManager {

    private static final String TAG = CardManager.class.getSimpleName();

    /* The Shelf version. */
    public static final int SHELF_VERSION = 300000;

    /* Primary tag for a card under a particular channel. */
    public static final int TAG_PRIMARY = 0;

    /* Secondary tag for a card under a particular channel. */
    public static final int TAG_SECONDARY = 1;

    /* The action broadcast when a card should be updated. */
    public static final String ACTION_CARD_UPDATE = "net.ixlalor.shelf.action.CARD_UPDATE";

    /* The action broadcast when a card has been deleted. */
    public static final String ACTION_CARD_DELETED = "net.ixlalor.shelf.action.CARD_DELETED";

    /* The extra string key to bundle additional channel token. */
    public static final String EXTRA_CHANNEL_TOKEN = "channelToken";

    /* The tag string key to bundle additional notification tag. */
    public static final String EXTRA_CARD_TAG = "tag";

    /* The invalid card id. */
    public static final long INVALID_CARD_ID = -1;

    /**
     * Out-parameter for resolveChannel. Its fields hold meaningful values only after
     * resolveChannel has returned a successful result.
     */
    private class ChannelInfo {

        long channelId;
        String channelProvider;
    }

    /**
     * Created lazily on the first getInstance call. That first call's context fixes the context
     * for the rest of the process; later calls ignore their argument.
     */
    private static CardManager instance;

    /**
     * Weak, so this manager never keeps the context alive. Once it has been collected, every
     * operation returns status 400.
     */
    private WeakReference<Context> contextRef;
    private ChannelManager channelManager;

    private CardManager(Context context) {
        contextRef = new WeakReference<>(context);
        channelManager = ChannelManager.getInstance(context);
    }

    /**
     * Obtains the card manager instance.
     *
     * @param context The context used to obtain instance.
     * @return The singleton of card manager instance.
     */
    public static CardManager getInstance(Context context) {
        if (instance == null) {
            // Only the application context is kept, so the singleton does not hold an activity.
            instance = new CardManager(context.getApplicationContext());
        }

        return instance;
    }

    /**
     * Posts a pre-designed layout as a card onto Shelf.
     *
     * @param apiKey The api key represents the caller.
     * @param channelToken The channel identifier.
     * @param tag The tag of notification.
     * @param card The view of card.
     * @return A {@link PostCardResult} that contains status code and requested card id.
     */
    public PostCardResult post(String apiKey, String channelToken,
                               int tag, Card card) {

        // The public variant always asks the provider to notify.
        Bundle extras = new Bundle();
        extras.putBoolean("notify", true);
        return post(apiKey, channelToken, tag, card, extras);
    }

    /**
     * Posts a pre-designed layout as  a card onto Shelf, additional updating and posting mode
     * can be specified here.
     *
     * @param apiKey The api key represents the caller.
     * @param channelToken The channel identifier.
     * @param tag The tag of notification.
     * @param card The view of card.
     * @param extras The additional posting mode controlling extras bundle.
     * @return A {@link PostCardResult} that contains status code and requested card id.
     */
    PostCardResult post(String apiKey, String channelToken,
                        int tag, Card card, Bundle extras) {

        // Status codes used by every operation: 200 for an empty api key (checked before any
        // channel lookup), 300 for an unknown channel, 400 for a lost context or a package that
        // may not use the channel, 500 for a missing content resolver and 100 for a missing
        // provider reply.
        if (TextUtils.isEmpty(apiKey)) {
            Log.e(TAG, "Invalid api key: " + apiKey);
            return new PostCardResult(200, INVALID_CARD_ID);
        }

        final ChannelInfo channelInfo = new ChannelInfo();
        final Result queryChannelResult = resolveChannel(channelToken, channelInfo);
        if (!queryChannelResult.isSuccess()) {
            Log.e(TAG, "Channel of token '" + channelToken + "' does not exist.");
            return new PostCardResult(300, INVALID_CARD_ID);
        }

        final Context context = contextRef != null ? contextRef.get() : null;
        if (context == null) {
            Log.e(TAG, "Invalid context. Did you pass correct context to getInstance()?");
            return new PostCardResult(400, INVALID_CARD_ID);
        }

        // Checked only after resolveChannel succeeds, so channelProvider is known to be non-empty
        // here.
        if (!isPackageAllowed(channelInfo.channelProvider, context, channelToken)) {
            return new PostCardResult(400, INVALID_CARD_ID);
        }

        // The card is rendered against the resolved channel id and tag. A rendering failure keeps
        // the card's own status code rather than mapping it to one of the codes above.
        final ComposeJsonResult composeJsonResult = card.composeJson(context,
                channelInfo.channelId, tag);
        if (!composeJsonResult.isSuccess()) {
            Log.e(TAG, "Error showing card, error: " + composeJsonResult.getMessage());
            return new PostCardResult(composeJsonResult.getCode(), INVALID_CARD_ID);
        }

        // getBoolean yields false when "notify" is absent, so an extras bundle without the key
        // posts silently.
        final Bundle resultBundle = postCardToProvider(context, apiKey,
                channelInfo.channelId, channelToken, tag, composeJsonResult.getJson(),
                extras.getBoolean("notify"));
        // postCardToProvider always fills both keys, including on its own failure paths.
        return new PostCardResult(resultBundle.getInt("result_code")
                , resultBundle.getLong("card_id"));
    }

    /**
     * Posts a pre-designed layout as a card onto Shelf under the primary tag, without an api key
     * and without notifying.
     *
     * @param channelToken The channel identifier.
     * @param card The view of card.
     * @return A {@link PostCardResult} that contains status code and requested card id.
     */
    public PostCardResult post(String channelToken, Card card) {

        // This overload skips the api key check entirely. It sends a null api key, always uses
        // TAG_PRIMARY and never notifies.
        final ChannelInfo channelInfo = new ChannelInfo();
        final Result queryChannelResult = resolveChannel(channelToken, channelInfo);
        if (!queryChannelResult.isSuccess()) {
            Log.e(TAG, "Channel of token '" + channelToken + "' does not exist.");
            return new PostCardResult(300, INVALID_CARD_ID);
        }

        final Context context = contextRef != null ? contextRef.get() : null;
        if (context == null) {
            Log.e(TAG, "Invalid context. Did you pass correct context to getInstance()?");
            return new PostCardResult(400, INVALID_CARD_ID);
        }

        if (!isPackageAllowed(channelInfo.channelProvider, context, channelToken)) {
            return new PostCardResult(400, INVALID_CARD_ID);
        }

        final ComposeJsonResult composeJsonResult = card.composeJson(context,
                channelInfo.channelId, TAG_PRIMARY);
        if (!composeJsonResult.isSuccess()) {
            Log.e(TAG, "Error showing card, error: " + composeJsonResult.getMessage());
            return new PostCardResult(composeJsonResult.getCode(), INVALID_CARD_ID);
        }

        // A null api key reaches the provider as the call argument.
        Bundle resultBundle = postCardToProvider(context, null,
                channelInfo.channelId, channelToken, TAG_PRIMARY, composeJsonResult.getJson(), false);
        return new PostCardResult(resultBundle.getInt("result_code")
                , resultBundle.getLong("card_id"));
    }

    /**
     * Deletes single card from Shelf associated with certain channel name and tag.
     *
     * @param apiKey The api key represents the caller.
     * @param channelToken The channel token.
     * @param tag The tag of notification.
     * @return A {@link net.ixlalor.shelf.card.result.Result} that contains status code and
     *         corresponding trailing result count.
     */
    public DeleteCardResult delete(String apiKey, String channelToken, int tag) {
        if (TextUtils.isEmpty(apiKey)) {
            Log.e(TAG, "Invalid api key: " + apiKey);
            return new DeleteCardResult(200, 0);
        }

        final ChannelInfo channelInfo = new ChannelInfo();
        final Result queryChannelResult = resolveChannel(channelToken, channelInfo);
        if (!queryChannelResult.isSuccess()) {
            Log.e(TAG, "Channel of token '" + channelToken + "' does not exist.");
            return new DeleteCardResult(300, 0);
        }

        final Context context = contextRef != null ? contextRef.get() : null;
        if (context == null) {
            Log.e(TAG, "Invalid context. Did you pass correct context to getInstance()?");
            return new DeleteCardResult(400, 0);
        }

        if (!isPackageAllowed(channelInfo.channelProvider, context, channelToken)) {
            return new DeleteCardResult(400, 0);
        }

        final ContentResolver contentResolver = context.getContentResolver();
        if (contentResolver == null) {
            Log.e(TAG, "Invalid content resolver");
            return new DeleteCardResult(500, 0);
        }

        // caller_package goes along with the channel id and token, so the provider receives the
        // caller's identity with each request.
        final Bundle bundle = new Bundle();
        bundle.putLong("channel_id", channelInfo.channelId);
        bundle.putString("channel_token", channelToken);
        bundle.putInt("tag", tag);
        bundle.putString("caller_package", context.getPackageName());

        final Bundle result = contentResolver.call(CardContract.Cards.CONTENT_URI,
                "delete_card_by_channel_id_and_tag", apiKey, bundle);
        if (result == null) {
            Log.e(TAG, "Invalid result bundle returned");
            return new DeleteCardResult(100, 0);
        } else {
            final int resultCode = result.getInt("result_code");
            // A reply without "cards_deleted" counts as zero cards deleted.
            final int cardCount = result.getInt("cards_deleted", 0);
            return new DeleteCardResult(resultCode, cardCount);
        }
    }

    /**
     * Deletes all the cards from Shelf associated and belongs to a certain channel.
     *
     * @param apiKey The api key represents the caller.
     * @param channelToken The channel token.
     * @return A {@link net.ixlalor.shelf.card.result.Result} that contains status code and
     * corresponding trailing result count.
     */
    public DeleteCardResult clear(String apiKey, String channelToken) {
        if (TextUtils.isEmpty(apiKey)) {
            Log.e(TAG, "Invalid api key: " + apiKey);
            return new DeleteCardResult(200, 0);
        }

        final ChannelInfo channelInfo = new ChannelInfo();
        final Result queryChannelResult = resolveChannel(channelToken, channelInfo);
        if (!queryChannelResult.isSuccess()) {
            Log.e(TAG, "Channel of token '" + channelToken + "' does not exist." + channelToken);
            return new DeleteCardResult(300, 0);
        }

        final Context context = contextRef != null ? contextRef.get() : null;
        if (context == null) {
            Log.e(TAG, "Invalid context. Did you pass correct context to getInstance()?");
            return new DeleteCardResult(400, 0);
        }

        if (!isPackageAllowed(channelInfo.channelProvider, context, channelToken)) {
            return new DeleteCardResult(400, 0);
        }

        final ContentResolver contentResolver = context.getContentResolver();
        if (contentResolver == null) {
            Log.e(TAG, "Invalid content resolver");
            return new DeleteCardResult(500, 0);
        }

        // Unlike delete, no tag is sent, so the provider call covers the whole channel.
        final Bundle bundle = new Bundle();
        bundle.putLong("channel_id", channelInfo.channelId);
        bundle.putString("channel_token", channelToken);
        bundle.putString("caller_package", context.getPackageName());


        final Bundle result = contentResolver.call(CardContract.Cards.CONTENT_URI,
                "clear_card_by_channel_id", apiKey, bundle);
        if (result == null) {
            Log.e(TAG, "Invalid result bundle returned");
            return new DeleteCardResult(100, 0);
        } else {
            final int resultCode = result.getInt("result_code");
            final int cardCount = result.getInt("cards_deleted", 0);
            return new DeleteCardResult(resultCode, cardCount);
        }
    }

    /**
     * Get a certain card from notification posted through specified channel name under
     * certain tag.
     *
     * @param apiKey The api key represents the caller.
     * @param channelToken The channel token.
     * @param tag The notification tag.
     * @return A {@link GetCardResult} that contains status code, card count and card posted under
     * channel and tag.
     */
    public GetCardResult get(String apiKey, String channelToken, int tag) {
        if (TextUtils.isEmpty(apiKey)) {
            Log.e(TAG, "Invalid api key: " + apiKey);
            return new GetCardResult(200, 0L, 0L);
        }

        final ChannelInfo channelInfo = new ChannelInfo();
        final Result queryChannelResult = resolveChannel(channelToken, channelInfo);
        if (!queryChannelResult.isSuccess()) {
            Log.e(TAG, "Channel of token '" + channelToken + "' does not exist.");
            return new GetCardResult(300, 0L, 0L);
        }

        final Context context = contextRef != null ? contextRef.get() : null;
        if (context == null) {
            Log.e(TAG, "Invalid context. Did you pass correct context to getInstance()?");
            return new GetCardResult(400, 0L, 0L);
        }

        if (!isPackageAllowed(channelInfo.channelProvider, context, channelToken)) {
            return new GetCardResult(400, 0L, 0L);
        }

        final ContentResolver contentResolver = context.getContentResolver();
        if (contentResolver == null) {
            Log.e(TAG, "Invalid content resolver");
            return new GetCardResult(500, 0L, 0L);
        }

        final Bundle bundle = new Bundle();
        bundle.putLong("channel_id", channelInfo.channelId);
        bundle.putString("channel_token", channelToken);
        bundle.putInt("tag", tag);
        bundle.putString("caller_package", context.getPackageName());

        final Bundle getCardResultBundle = contentResolver.call(CardContract.Cards.CONTENT_URI,
                "get_card_by_channel_id_and_tag", apiKey, bundle);
        if (getCardResultBundle == null) {
            Log.e(TAG, "Invalid result bundle returned");
            return new GetCardResult(100, 0L, 0L);
        }

        final int resultCode = getCardResultBundle.getInt("result_code");
        // When card_data is missing, the provider's own result code is discarded and 100 is
        // returned.
        final String cardData = getCardResultBundle.getString("card_data",
                null);
        if (cardData == null) {
            Log.e(TAG, "Card data unavailable");
            return new GetCardResult(100, 0L, 0L);
        }

        // Keyed by tag. If the data cannot be parsed, the array stays empty and the result carries
        // a count of 0 while keeping the provider's result code.
        final SparseArray<Card> notifications = new SparseArray<>();
        final Card card = CardHelper.parseCard(cardData);
        if (card != null) {
            notifications.append(tag, card);
        }

        // Both counts equal the array size here, so they are always 0 or 1.
        return new GetCardResult(resultCode, notifications.size(), notifications.size(),
                notifications);
    }

    /**
     * Queries page of cards from notification posted through specified channel name, maximum 100
     * cards will be received at a time.
     *
     * @param apiKey The api key represents the caller.
     * @param channelToken The channel token.
     * @return A {@link GetCardResult} that contains status code, card count and card posted under
     * channel.
     */
    public GetCardResult get(String apiKey, String channelToken) {

        // Defaults to the first page with 100 cards per page. This already lies inside the 10 to
        // 300 range.
        return get(apiKey, channelToken, 1, 100);
    }

    /**
     * Queries page of cards from notification posted through specified channel name.
     *
     * @param apiKey The api key represents the caller.
     * @param channelToken The channel token.
     * @param page The card page.
     * @param cardsPerPage The number of cards per page
     * @return A {@link GetCardResult} that contains status code, card count and card posted under
     * channel.
     */
    public GetCardResult get(String apiKey, String channelToken, int page, int cardsPerPage) {

        if (TextUtils.isEmpty(apiKey)) {
            Log.e(TAG, "Invalid api key: " + apiKey);
            return new GetCardResult(200, 0L, 0L);
        }

        final ChannelInfo channelInfo = new ChannelInfo();
        final Result queryChannelResult = resolveChannel(channelToken, channelInfo);
        if (!queryChannelResult.isSuccess()) {
            Log.e(TAG, "Channel of token '" + channelToken + "' does not exist.");
            return new GetCardResult(300, 0L, 0L);
        }

        final Context context = contextRef != null ? contextRef.get() : null;
        if (context == null) {
            Log.e(TAG, "Invalid context. Did you pass correct context to getInstance()?");
            return new GetCardResult(400, 0L, 0L);
        }

        if (!isPackageAllowed(channelInfo.channelProvider, context, channelToken)) {
            return new GetCardResult(400, 0L, 0L);
        }

        final ContentResolver contentResolver = context.getContentResolver();
        if (contentResolver == null) {
            Log.e(TAG, "Invalid content resolver");
            return new GetCardResult(500, 0L, 0L);
        }

        final Bundle extra = new Bundle();
        extra.putLong("channel_id", channelInfo.channelId);
        extra.putString("channel_token", channelToken);
        extra.putString("caller_package", context.getPackageName());

        // Clamp the page size to the accepted range of 10 to 300.
        if (cardsPerPage < 10) {
            // For example, 5 becomes 10 and 500 becomes 300. The page number is passed through
            // unchecked.
            Log.d(TAG, "Per page value(" + cardsPerPage + ") is too small. The accepted per page"
                    + " value is between 10 and 300");

            cardsPerPage = 10;
        } else if (cardsPerPage > 300) {
            Log.d(TAG, "Per page value(" + cardsPerPage + ") is too large. The accepted per page"
                    + " value is between 10 and 300");

            cardsPerPage = 300;
        }

        extra.putInt("cards_page", page);
        extra.putInt("cards_per_page", cardsPerPage);

        final Bundle getCardResultBundle = contentResolver.call(CardContract.Cards.CONTENT_URI,
                "get_card_by_channel_id", apiKey, extra);
        if (getCardResultBundle == null) {
            Log.e(TAG, "Invalid result bundle returned");
            return new GetCardResult(100, 0L, 0L);
        }

        final int resultCode = getCardResultBundle.getInt("result_code");
        // Both counts default to 0 when the provider omits them. They come from the provider, not
        // from the number of cards parsed below.
        final long cardCount = getCardResultBundle.getLong("card_count_get", 0L);
        final long cardsPerPageGet = getCardResultBundle.getLong("card_count_per_page_get", 0L);
        final List<Integer> tags =
                getCardResultBundle.getIntegerArrayList("tag");
        final List<String> data =
                getCardResultBundle.getStringArrayList("card_data");
        // A reply missing either list is treated the same as a missing reply.
        if (tags == null || data == null) {
            Log.e(TAG, "Invalid result tag list or data list returned");
            return new GetCardResult(100, 0L, 0L);
        }

        final SparseArray<Card> notifications = new SparseArray<>();
        // tags is read by the same index as data, so it must hold at least as many entries as
        // data. Unparseable entries are dropped, and a repeated tag keeps the later card.
        for (int i = 0; i < data.size(); ++i) {
            final Card card = CardHelper.parseCard(data.get(i));
            if (card != null) {
                notifications.append(tags.get(i), card);
            }
        }

        return new GetCardResult(resultCode, cardCount, cardsPerPageGet, notifications);
    }

    /**
     * Checks whether a card was posted under certain channel name and tag.
     *
     * @param apiKey The api key represents the caller.
     * @param channelToken The channel token.
     * @param tag The tag of notification.
     * @return A {@link net.ixlalor.shelf.card.result.Result} that contains status code and
     *         whether a particular notification was posted through specified channel name and tag.
     */
    public IsCardPostedResult isCardPosted(String apiKey, String channelToken, int tag) {
        if (TextUtils.isEmpty(apiKey)) {
            Log.e(TAG, "Invalid api key: " + apiKey);
            return new IsCardPostedResult(200, false);
        }

        final ChannelInfo channelInfo = new ChannelInfo();
        final Result queryChannelResult = resolveChannel(channelToken, channelInfo);
        if (!queryChannelResult.isSuccess()) {
            Log.e(TAG, "Channel of token '%s' does not exist." + channelToken);
            return new IsCardPostedResult(300, false);
        }

        final Context context = contextRef != null ? contextRef.get() : null;
        if (context == null) {
            Log.e(TAG, "Invalid context. Did you pass correct context to getInstance()?");
            return new IsCardPostedResult(400, false);
        }

        if (!isPackageAllowed(channelInfo.channelProvider, context, channelToken)) {
            return new IsCardPostedResult(400, false);
        }

        final ContentResolver contentResolver = context.getContentResolver();
        if (contentResolver == null) {
            Log.e(TAG, "Invalid content resolver");
            return new IsCardPostedResult(500, false);
        }

        final Bundle bundle = new Bundle();
        bundle.putLong("channel_id", channelInfo.channelId);
        bundle.putString("channel_token", channelToken);
        bundle.putString("caller_package", context.getPackageName());
        bundle.putInt("tag", tag);

        final Bundle result = contentResolver.call(CardContract.Cards.CONTENT_URI,
                "check_card_posted", apiKey, bundle);
        if (result == null) {
            Log.e(TAG, "Invalid result bundle returned");
            return new IsCardPostedResult(100, false);
        } else {
            final int resultCode = result.getInt("result_code");
            final boolean isCardPosted =
                    result.getBoolean("card_posted");
            return new IsCardPostedResult(resultCode, isCardPosted);
        }
    }

    /**
     * Obtains the channel id and channel provider based on token.
     *
     * @return A result which combines of error code
     */
    private Result resolveChannel(String channelToken, ChannelInfo channelInfo) {
        // Failures from the channel lookup are returned unchanged, keeping their own code.
        final GetChannelResult getChannelResult = channelManager.getChannel(channelToken);
        if (!getChannelResult.isSuccess()) {
            return getChannelResult;
        }

        final long channelId = getChannelResult.getChannelId();
        final String channelProvider = getChannelResult.getChannelProvider();
        // A lookup that succeeds but yields id -1 or no provider still counts as an unknown
        // channel.
        if (channelId == -1L || TextUtils.isEmpty(channelProvider)) {
            return new Result(300);
        }

        // channelInfo is filled only on success, so callers must check the result first.
        channelInfo.channelId = channelId;
        channelInfo.channelProvider = channelProvider;

        return new Result(0);
    }

    /**
     * Returns true for the launcher package on any channel. Any other caller passes only when the
     * channel provider string begins with the caller's package name. Because the provider is a
     * flattened ComponentName, that name is its leading part.
     */
    private boolean isPackageAllowed(String channelProvider, Context context, String channelToken) {
        // Verify if the package is allowed to perform update on this channel.
        String contextPackageName = context.getPackageName();
        // Allow one plus launcher to operate all kinds cards.
        if (!contextPackageName.equals("net.ixlalor.launcher")) {
            if (!channelProvider.startsWith(contextPackageName)) {
                Log.e(TAG, "Cannot perform card operation on card belongs to channel of " +
                        "token '" + channelToken + "' from '" + contextPackageName + "' package");
                return false;
            }
        }

        return true;
    }

    /**
     * Always returns a bundle holding "result_code" and "card_id", even on failure, so callers can
     * read both without null checks.
     */
    private Bundle postCardToProvider(Context context, String apiKey, long channelId,
                                            String channelToken, int tag, String cardData,
                                            boolean notifyCard) {
        final ContentResolver contentResolver = context.getContentResolver();
        // Content provider is not ready
        final Bundle result = new Bundle();
        if (contentResolver == null) {
            Log.e(TAG, "Invalid content provider");
            result.putInt("result_code", 500);
            result.putLong("card_id", INVALID_CARD_ID);
            return result;
        }

        final Bundle bundle = new Bundle();
        bundle.putLong("channel_id", channelId);
        bundle.putString("channel_token", channelToken);
        bundle.putInt("tag", tag);
        bundle.putString("card_data", cardData);
        bundle.putString("caller_package", context.getPackageName());
        bundle.putBoolean("notify", notifyCard);

        final Bundle resultBundle = contentResolver.call(CardContract.Cards.CONTENT_URI,
                "post_card_by_channel_id_and_tag", apiKey, bundle);
        // Content provider method call error.
        if (resultBundle == null) {
            Log.e(TAG, "Invalid result bundle returned");
            result.putInt("result_code", 100);
            result.putLong("card_id", INVALID_CARD_ID);
            return result;
        }

        // Keys missing from the provider reply read as 0, which means card_id becomes 0 rather
        // than INVALID_CARD_ID.
        result.putInt("result_code",
                resultBundle.getInt("result_code"));
        result.putLong("card_id",
                resultBundle.getLong("card_id"));
        return result;
    }

}
