/*
 * Models a shelf card as plain data and turns it into JSON for display. A Builder collects the
 * style, title, tap actions and icon buttons, and build() checks that the positive, negative and
 * neutral actions have titles. composeJson first clears the card's stored images and then lets the
 * style do its own work. It next uploads each button icon and records its URI on the button, and
 * finally hands the card to CardHelper, reporting any failure as a numeric code. Actions
 * round-trip through a '#@#'-separated string, and performAction runs them as an activity, service
 * or broadcast.
 */
package net.ixlalor.shelf.card;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.net.URISyntaxException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.ixlalor.shelf.card.result.ComposeJsonResult;

public class Card {
    private static final String TAG = Card.class.getSimpleName();
    /**
     * Base for card layouts: subclasses supply a type string and may override onComposeJson to
     * prepare data before the card is serialized.
     */
    public static abstract class Style {
        public final String type;
        protected Style(String type) {
            this.type = type;
        }
        @Override
        public String toString() {
            return Style.class.getSimpleName() + "[type=" + type + "]";
        }
        /**
         * Returning 0 means success, and any other value makes composeJson stop and report that
         * value as its error code.
         */
        protected int onComposeJson(Context context, long cardId, int dataSourceId) {
            return 0;
        }
    }
    /**
     * Pairs an Intent with the way it is launched. The title is optional here, but the positive,
     * negative and neutral slots require it.
     */
    public static class Action {
        public static  enum Operation {
            ACTIVITY,
            SERVICE,
            BROADCAST
        }
        public String title;
        public Operation operation;
        public Intent intent;
        private Action (Operation operation, Intent intent) {
            this.operation = operation;
            // Stored as a clone, so later changes to the caller's Intent do not alter this action.
            this.intent = (Intent) intent.clone();
        }
        /**
         * Reverses flattenToString, whose three fields are the title, the operation name and an
         * intent: URI. For example, "Open#@#ACTIVITY#@#intent:..." gives an ACTIVITY action titled
         * Open. Returns null when there are fewer than three fields, the URI cannot be parsed or
         * the operation name is unknown.
         */
        public static Action unflattenFromString(String intentStr) {
            String[] args = intentStr.split("#@#");
            if (args.length < 3) {
                Log.w(TAG, "Invalid Action string: " + intentStr);
                return null;
            }
            Intent intent = null;
            try {
                intent = Intent.parseUri(args[2], Intent.URI_INTENT_SCHEME);
            } catch (URISyntaxException e) {
                Log.e(TAG, "Failed to parse uri: " + args[2]);
                return null;
            }
            Action action = null;
            if (Operation.ACTIVITY.name().equals(args[1])) {
                action = new Action(Operation.ACTIVITY, intent);
            } else if (Operation.BROADCAST.name().equals(args[1])) {
                action = new Action(Operation.BROADCAST, intent);
            } else if (Operation.SERVICE.name().equals(args[1])) {
                action = new Action(Operation.SERVICE, intent);
            } else {
                return null;
            }
            // An empty leading field, which flattenToString writes for an empty title, becomes an
            // empty title here.
            action.setTitle(args[0]);
            return action;
        }
        public static Action newActivity(Intent intent) {
            return new Action(Operation.ACTIVITY, intent);
        }
        public static Action newBroadcast(Intent intent) {
            return new Action(Operation.BROADCAST, intent);
        }
        public static Action newService(Intent intent) {
            return new Action(Operation.SERVICE, intent);
        }
        public Action setTitle(String title) {
            this.title = title;
            return this;
        }
        public String flattenToString() {
            // A null or empty title is written as an empty first field, so the string still splits
            // into three fields.
            return  (TextUtils.isEmpty(title) ? "" : title) +
                    "#@#" + operation.name() +
                    "#@#" + intent.toUri(Intent.URI_INTENT_SCHEME);
        }
        /**
         * Exceptions other than the two caught below propagate to the caller.
         */
        public static void performAction(Context context, Action action) {
            try {
                switch (action.operation) {
                    case ACTIVITY:
                        // Starts the activity only when at least one activity matches with the
                        // default category. When none matches, the miss is logged and skipped
                        // rather than thrown.
                        List<ResolveInfo> infos = context.getPackageManager().queryIntentActivities(action.intent, PackageManager.MATCH_DEFAULT_ONLY);
                        if (infos.size() > 0) {
                            context.startActivity(action.intent);
                        } else {
                            Log.w(TAG, "activity intent is invalid: " + action.intent.toString());
                        }
                        break;
                    case SERVICE:
                        // startService returns null when no service matches, and that case is only
                        // logged.
                        ComponentName cn = context.startService(action.intent);
                        if (cn == null) {
                            Log.e(TAG, "Cannot find the service: " + action.intent.toString());
                        }
                        break;
                    case BROADCAST:
                        // Broadcasts are sent without checking whether any receiver exists.
                        context.sendBroadcast(action.intent);
                        break;
                }
            } catch (android.content.ActivityNotFoundException e) {
                Log.e(TAG, "Cannot find the activity: " + action.intent.toString());
                e.printStackTrace();
            } catch (java.lang.SecurityException e) {
                Log.e(TAG, "Cannot execute the service: " + action.intent.toString());
                e.printStackTrace();
            }
        }
        @Override
        public String toString() {
            return Action.class.getSimpleName() + "[title=" + title + ", operation=" + operation.name() + ", intent=" + intent + "]";
        }
    }
    public String title;
    public Style style;
    public Action primaryAction;
    public Action positiveAction;
    public Action negativeAction;
    public Action neutralAction;

    public String shareTitle;
    public Action shareAction;
    /**
     * Set by the Builder, and null when no button was added.
     */
    public List<Builder.ActionButton> actionList;
    /**
     * Defaults to 0 when the builder never sets it.
     */
    public long expiresAt;
    public boolean refreshable;

    private Card(Builder builder) {
        title = builder.title;
        style = builder.style;
        primaryAction = builder.primaryAction;
        shareTitle = builder.shareTitle;
        shareAction = builder.shareAction;
        positiveAction = builder.positiveAction;
        negativeAction = builder.negativeAction;
        neutralAction = builder.neutralAction;
        // This is the builder's own list, not a copy, so buttons added to the builder after
        // build() also appear on this card.
        actionList = builder.actionList;
        expiresAt = builder.expiresAt;
        refreshable = builder.refreshable;
        // Runs last so that every field is already set. A positive, negative or neutral action
        // without a title makes build() throw.
        validateActions();
    }

    private void validateActions() {
        validateAction(positiveAction);
        validateAction(negativeAction);
        validateAction(neutralAction);
    }

    /**
     * Null actions pass this check, and the primary and share actions are never checked at all.
     */
    private void validateAction(Action action) {
        if (action != null &&
                TextUtils.isEmpty(action.title)) {
            throw new InvalidParameterException("Parameter 'title' for a text action must not be empty");
        }
    }

    /**
     * Stops at the first failure and returns 500 when there is no ContentResolver, the style's
     * nonzero code, an icon upload's nonzero code, or 1300 when CardHelper yields no JSON. On
     * success it returns 0 together with the JSON.
     */
    protected ComposeJsonResult composeJson(Context context, long cardId, int dataSourceId) {
        ContentResolver cr = context.getContentResolver();
        if (cr == null) {
            return new ComposeJsonResult(500);
        }
        // Removes all images stored earlier under this card and data source before any new upload.
        cr.delete(CardContract.CardImages.buildImageDirectoryUri(cardId, dataSourceId), null, null);

        if (style != null) {
            int errorCode = style.onComposeJson(context, cardId, dataSourceId);
            if (errorCode != 0) {
                return new ComposeJsonResult(errorCode);
            }
        }
        if (actionList != null) {
            for (Builder.ActionButton actionButton : actionList) {
                if (actionButton.icon == null) {
                    // A missing icon throws an exception instead of returning an error code, so
                    // any buttons after it are not processed.
                    throw new InvalidParameterException("Parameter 'icon' of the action button must not be empty");
                } else {
                    final Image image = actionButton.icon;
                    Image.UploadResult result = image.uploadImage(new Image.BitmapUploader() {
                        @Override
                        public String uploadBitmap(Bitmap b) {
                            // Each icon gets its own URI, keyed by the card id, the data source
                            // and the Image's hash code.
                            Uri uri = CardContract.CardImages.buildImageUri(cardId, dataSourceId, image.hashCode());
                            return IconStore.upload(context, uri, b);
                        }
                    });
                    // The URI is recorded before the code is checked, so a failed upload can still
                    // leave a value on the button.
                    actionButton.iconUri = result.url;
                    if (result.code != 0) {
                        return new ComposeJsonResult(result.code);
                    }
                }
            }
        }
        // Runs after the icon loop, so every button's iconUri is already set when the card is
        // composed.
        String json = CardHelper.composeCard(this);
        if (json != null) {
            return new ComposeJsonResult(0, json);
        } else {
            return new ComposeJsonResult(1300);
        }
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        // Buttons are appended back to back with no separator.
        if (actionList != null) {
            Iterator<Builder.ActionButton> iter = actionList.iterator();
            while (iter.hasNext()) {
                str.append(iter.next());
            }
        }
        return Card.class.getSimpleName() +
                "[title=" + title +
                ", style=" + style +
                ", primary=" + primaryAction +
                ", positive=" + positiveAction +
                ", negative=" + negativeAction +
                ", neutral=" + neutralAction +
                ", shareTitle=" + shareTitle +
                ", shareAction=" + shareAction +
                ", expire=" + expiresAt +
                ", refreshable=" + refreshable +
                ", actions=" + str.toString() + "]";
    }

    /**
     * Fluent builder. The style is fixed at construction, and the other fields stay null, 0 or
     * false unless set.
     */
    public static class Builder {
        private final Style style;
        private String title;
        private Action primaryAction;
        private String shareTitle;
        private Action shareAction;
        private Action positiveAction;
        private Action negativeAction;
        private Action neutralAction;

        private List<ActionButton> actionList;
        private long expiresAt = 0;
        private boolean refreshable = false;

        public Builder(Style style){
            this.style = style;
        }
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
        public Builder setPrimaryAction(Action action) {
            this.primaryAction = action;
            return this;
        }
        public Builder setShareAction(String title, Intent intent) {
            this.shareTitle = title;
            // The share action is always launched as an activity.
            this.shareAction = new Action(Action.Operation.ACTIVITY, intent);
            return this;
        }
        public Builder setPositiveAction(String title, Action action) {
            // The given Action object is stored and retitled in place, so reusing one instance for
            // two slots leaves both slots with the last title. A null action throws
            // NullPointerException here.
            this.positiveAction = action;
            this.positiveAction.setTitle(title);
            return this;
        }
        public Builder setNegativeAction(String title, Action action) {
            this.negativeAction = action;
            this.negativeAction.setTitle(title);
            return this;
        }
        public Builder setNeutralAction(String title, Action action) {
            this.neutralAction = action;
            this.neutralAction.setTitle(title);
            return this;
        }

        public Builder addActionButton(Image icon, String text, Action action) {
            // The list is created on first use, which keeps actionList null for cards with no
            // buttons.
            if (actionList == null) {
                actionList = new ArrayList<ActionButton>();
            }
            actionList.add(new ActionButton(icon, text, action));
            return this;
        }

        public Builder setExpiresAt(long expiresAt) {
            this.expiresAt = expiresAt;
            return this;
        }

        public Builder setRefreshable(boolean refreshable) {
            this.refreshable = refreshable;
            return this;
        }

        public Card build() {
            return new Card(this);
        }

        /**
         * An inner class rather than a static one, so each button holds a reference to the Builder
         * that created it.
         */
        public class ActionButton {
            /**
             * Transient, so any serialization that honours the modifier skips the Image. iconUri
             * carries the uploaded location instead, and composeJson fills it in.
             */
            private transient Image icon;
            public String iconUri;
            public String text;
            public Action action;
            public ActionButton(Image icon, String text, Action action) {
                this.icon = icon;
                this.text = text;
                this.action = action;
            }
            @Override
            public String toString() {
                return ActionButton.class.getSimpleName() + "[icon=" + iconUri + ", text=" + text + ", action=" + action + "]";
            }
        }
    }
}
