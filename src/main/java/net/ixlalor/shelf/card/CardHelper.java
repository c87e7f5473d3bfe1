/*
 * Turns a Card into a JSON string and back with Gson, for the data column of the card table. Both
 * directions use lower-case-with-underscores field names and custom adapters for Intent, action
 * operations and image styles. Only parsing registers the runtime type factory, which reads the
 * "type" field to choose the concrete Card.Style subclass. Each call builds a new Gson instance
 * and returns null when Gson reports a JsonParseException.
 */
package net.ixlalor.shelf.card;

import android.content.Intent;
import android.util.Log;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import net.common.gson.typeadapters.RuntimeTypeAdapterFactory;
import net.ixlalor.shelf.card.adapter.IntentAdapter;
import net.ixlalor.shelf.card.adapter.OperationAdapter;
import net.ixlalor.shelf.card.adapter.ImageStyleAdapter;

class CardHelper {

    private static final String TAG = CardHelper.class.getSimpleName();

    /**
     * A style subtype missing from this factory cannot be chosen when parsing.
     */
    private static final RuntimeTypeAdapterFactory<Card.Style> CARD_STYLE_ADAPTER_FACTORY =
            RuntimeTypeAdapterFactory.of(Card.Style.class, "type");
    /**
     * A Java field named createdAt, for example, is written and read under the JSON key
     * created_at.
     */
    private static final FieldNamingPolicy FIELD_NAMING_POLICY =
            FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES;

    static {
        // The static initializer runs before any static method of this class, so all six subtypes
        // are registered before parseCard first uses the factory.
        CARD_STYLE_ADAPTER_FACTORY.registerSubtype(BlankStyle.class);
        CARD_STYLE_ADAPTER_FACTORY.registerSubtype(NotePanelStyle.class);
        CARD_STYLE_ADAPTER_FACTORY.registerSubtype(TextContentStyle.class);
        CARD_STYLE_ADAPTER_FACTORY.registerSubtype(ImageContentStyle.class);
        CARD_STYLE_ADAPTER_FACTORY.registerSubtype(ListViewStyle.class);
        CARD_STYLE_ADAPTER_FACTORY.registerSubtype(CustomStyle.class);
    }

    /**
     * Serializes with card.getClass() instead of Card.class, so fields declared in a Card subclass
     * are written too.
     */
    static String composeCard(Card card) {
        try {
            String cardData = new GsonBuilder()
                    .setFieldNamingPolicy(FIELD_NAMING_POLICY)
                    .registerTypeAdapter(Intent.class, new IntentAdapter())
                    .registerTypeAdapter(Card.Action.Operation.class, new OperationAdapter())
                    .registerTypeAdapter(ImageContentStyle.ImageStyle.class, new ImageStyleAdapter())
                    .create()
                    .toJson(card, card.getClass());
            return cardData;
        } catch (JsonParseException e) {
            Log.e(TAG, "composing card failed: " + e.toString());
            return null;
        }
    }

    /**
     * Malformed JSON raises JsonSyntaxException, a subclass of JsonParseException, so it lands in
     * the catch block and the caller gets null.
     */
    static Card parseCard(String cardData) {
        try {
            Card card = new GsonBuilder()
                    .setFieldNamingPolicy(FIELD_NAMING_POLICY)
                    .registerTypeAdapterFactory(CARD_STYLE_ADAPTER_FACTORY)
                    .registerTypeAdapter(Intent.class, new IntentAdapter())
                    .registerTypeAdapter(Card.Action.Operation.class, new OperationAdapter())
                    .registerTypeAdapter(ImageContentStyle.ImageStyle.class, new ImageStyleAdapter())
                    .create()
                    .fromJson(cardData, Card.class);
            return card;
        } catch (JsonParseException e) {
            Log.e(TAG, "parsing card failed: " + e.toString());
            return null;
        }
    }
}
