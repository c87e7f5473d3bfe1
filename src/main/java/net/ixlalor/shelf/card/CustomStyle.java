/*
 * Describes a free-form card layout as a map from view id to labelled string attributes. Each
 * setter finds or creates that view's attribute map through attributesFor, writes one or two
 * values under the LABEL_ keys and returns this for chaining. Image objects are kept apart in a
 * transient map. onComposeJson uploads each of those images and records the resulting URL under
 * LABEL_IMAGE for its view. layoutResourceId names the root layout the views belong to.
 */
package net.ixlalor.shelf.card;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CustomStyle extends Card.Style {

    /**
     * These labels are the keys inside each view's attribute map, and every value stored under
     * them is a string.
     */
    public static final String LABEL_ALPHA = "alpha";
    public static final String LABEL_VISIBILITY = "visibility";
    public static final String LABEL_MEASUREMENT = "measurement";
    public static final String LABEL_MARGIN_ARRAY = "margin_array";
    public static final String LABEL_PADDING_ARRAY = "padding_array";
    public static final String LABEL_ACTION = "action";
    public static final String LABEL_TEXT_SIZE = "text_size";
    public static final String LABEL_TEXT_CONTENT = "text_content";
    public static final String LABEL_TEXT_FONT = "text_font";
    public static final String LABEL_TEXT_COLOR = "text_color";
    public static final String LABEL_IMAGE = "image";
    public static final String LABEL_IMAGE_RESOURCE = "image_resource";
    public static final String LABEL_IMAGE_TINT = "image_tint";
    public static final String LABEL_LOTTIE_ANIMATION_RAW_RESOURCE = "lottie_animation_raw_resource";
    public static final String LABEL_LOTTIE_ANIMATION_ASSET_NAME = "lottie_animation_asset_name";
    public static final String LABEL_LOTTIE_REPEAT_MODE = "lottie_repeat_mode";
    public static final String LABEL_LOTTIE_REPEAT_COUNT = "lottie_repeat_count";
    public static final String LABEL_RIPPLE = "ripple";
    
    /**
     * Stays 0 until setRootLayout is called.
     */
    public int layoutResourceId = 0;
    
    /**
     * The outer key is the view id and the inner map goes from label to value; calling the same
     * setter twice on one view overwrites the earlier value, for example setVisibility(v, 0) then
     * setVisibility(v, 8) leaves "8".
     */
    public Map<Integer, Map<String, String>> viewMap = new HashMap<>();
    
    /**
     * Keyed by view id, so a second setImageView(int, Image) for the same view replaces the first;
     * these images become attributes only during onComposeJson.
     */
    private transient Map<Integer, Image> images = new HashMap<>();
    
    public CustomStyle() {
        super(CustomStyle.class.getSimpleName());
    }
    
    /**
     * Creates the inner map lazily, so viewMap holds only the view ids some setter has touched.
     */
    private Map<String, String> attributesFor(int view_id) {
        Map<String, String> a = viewMap.get(view_id);
        if (a == null) {
            a = new HashMap<String, String>();
            viewMap.put(view_id, a);
        }
        return a;
    }
    
    public CustomStyle setRootLayout(int layout_res_id) {
        layoutResourceId = layout_res_id;
        return this;
    }
    
    /**
     * Stored as one "width,height" string, for example width 100 and height 50 become "100,50".
     */
    public CustomStyle setMeasurement(int view_id, int width, int height) {
        Map<String, String> a = attributesFor(view_id);
        a.put(LABEL_MEASUREMENT,
                String.format(Locale.getDefault(), "%d,%d", width, height));
        return this;
    }
    
    public CustomStyle setVisibility(int view_id, int visibility) {
        Map<String, String> a = attributesFor(view_id);
        a.put(LABEL_VISIBILITY, String.valueOf(visibility));
        return this;
    }
    
    public CustomStyle setAlpha(int view_id, float alpha) {
        Map<String, String> a = attributesFor(view_id);
        a.put(LABEL_ALPHA, String.valueOf(alpha));
        return this;
    }
    
    /**
     * Margins are kept as one comma-separated string in left, top, right, bottom order, for
     * example (8, 4, 8, 4) becomes "8,4,8,4"; setPaddings uses the same layout.
     */
    public CustomStyle setMargins(int view_id, int left, int top, int right,
            int bottom) {
        Map<String, String> a = attributesFor(view_id);
        a.put(LABEL_MARGIN_ARRAY,
                String.format(Locale.getDefault(), "%d,%d,%d,%d", left, top, right,
                        bottom));
        return this;
    }
    
    public CustomStyle setPaddings(int view_id, int left, int top, int right,
            int bottom) {
        Map<String, String> a = attributesFor(view_id);
        a.put(LABEL_PADDING_ARRAY,
                String.format(Locale.getDefault(), "%d,%d,%d,%d", left, top, right,
                        bottom));
        return this;
    }
    
    /**
     * The action is flattened to a string so it fits the string-only attribute map.
     */
    public CustomStyle setAction(int view_id, Card.Action action) {
        Map<String, String> a = attributesFor(view_id);
        a.put(LABEL_ACTION, action.flattenToString());
        return this;
    }
    
    /**
     * Text and its size are written together, so every text view set this way carries both
     * entries.
     */
    public CustomStyle setTextView(int view_id, String text, int text_size) {
        Map<String, String> a = attributesFor(view_id);
        a.put(LABEL_TEXT_CONTENT, text);
        a.put(LABEL_TEXT_SIZE, String.valueOf(text_size));
        return this;
    }
    
    public CustomStyle setTextFont(int view_id, String font) {
        Map<String, String> a = attributesFor(view_id);
        a.put(LABEL_TEXT_FONT, font);
        return this;
    }
    
    public CustomStyle setTextColor(int view_id, int color) {
        Map<String, String> a = attributesFor(view_id);
        a.put(LABEL_TEXT_COLOR, String.valueOf(color));
        return this;
    }
    
    /**
     * Stores a resource id under LABEL_IMAGE_RESOURCE; this is separate from an Image given to the
     * other overload, and a view can carry both.
     */
    public CustomStyle setImageView(int view_id, int image_resource) {
        Map<String, String> a = attributesFor(view_id);
        a.put(LABEL_IMAGE_RESOURCE, String.valueOf(image_resource));
        return this;
    }
    
    /**
     * Nothing is written to viewMap here; the URL under LABEL_IMAGE appears only after
     * onComposeJson uploads the image.
     */
    public CustomStyle setImageView(int view_id, Image image) {
        images.put(view_id, image);
        return this;
    }
    
    public CustomStyle setLottieAnimation(int view_id, int lottie_animation_resource) {
        Map<String, String> a = attributesFor(view_id);
        a.put(LABEL_LOTTIE_ANIMATION_RAW_RESOURCE, String.valueOf(lottie_animation_resource));
        return this;
    }
    
    public CustomStyle setLottieAnimation(int view_id, String lottie_animation_asset_name) {
        Map<String, String> a = attributesFor(view_id);
        a.put(LABEL_LOTTIE_ANIMATION_ASSET_NAME, lottie_animation_asset_name);
        return this;
    }
    
    /**
     * Mode and count are stored as two separate entries for the same view.
     */
    public CustomStyle setLottieRepeat(int view_id, int mode, int count) {
        Map<String, String> a = attributesFor(view_id);
        a.put(LABEL_LOTTIE_REPEAT_MODE, String.valueOf(mode));
        a.put(LABEL_LOTTIE_REPEAT_COUNT, String.valueOf(count));
        return this;
    }
    
    /**
     * Stored as the string "true" or "false".
     */
    public CustomStyle toggleRippleEffect(int view_id, boolean need_ripple) {
        Map<String, String> a = attributesFor(view_id);
        a.put(LABEL_RIPPLE, String.valueOf(need_ripple));
        return this;
    }
    
    /**
     * Set tint color of specified ImageView widget
     *
     * @param view_id
     *            the id of ImageView widget want to set
     * @param image_resource
     *            the resource id of the custom image
     * @param tint_color
     *            the tint color
     * @return custom style object
     */
    public CustomStyle setImageTint(int view_id, int image_resource, int tint_color) {
        // Writes the same LABEL_IMAGE_RESOURCE entry as setImageView(int, int), so whichever call
        // comes last decides the resource.
        Map<String, String> a = attributesFor(view_id);
        a.put(LABEL_IMAGE_RESOURCE, String.valueOf(image_resource));
        a.put(LABEL_IMAGE_TINT, String.valueOf(tint_color));
        return this;
    }
    
    /**
     * Uploads images in HashMap iteration order, which need not match the order they were set. It
     * stops at the first non-zero code and returns it, so images after that point are not
     * uploaded; 0 means every image was handled.
     */
    @Override
    protected int onComposeJson(final Context context, final long cardId, final int index) {
        int n = 0;
        for (Map.Entry<Integer, Image> entry : images.entrySet()) {
            // Each image gets its own sub-index in the image URI, starting at 0; it is copied into
            // a final local so the anonymous uploader can capture it.
            final int sub = n++;
            Image.UploadResult result = entry.getValue().uploadImage(new Image.BitmapUploader() {
                @Override
                public String uploadBitmap(Bitmap bitmap) {
                    Uri u = CardContract.CardImages.buildImageUri(cardId, index, sub);
                    return IconStore.upload(context, u, bitmap);
                }
            });
            // The URL is recorded before the code is checked, so the entry that fails still gets
            // LABEL_IMAGE set to whatever URL the result holds, possibly null.
            Map<String, String> a = attributesFor(entry.getKey());
            a.put(LABEL_IMAGE, result.url);
            if (result.code != 0)
                return result.code;
        }
        return 0;
    }
    
}
