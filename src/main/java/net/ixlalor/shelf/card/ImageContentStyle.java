/*
 * Card style with a subtitle, content text and one required image. onComposeJson uploads the image
 * and stores the resulting URL in the image field.
 */
package net.ixlalor.shelf.card;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.security.InvalidParameterException;

public class ImageContentStyle extends Card.Style {
	
	public String subtitle;
	public String content;
	public String image;
	public ImageStyle imageStyle;
	
	private transient Image imageObject;

	public ImageContentStyle() {
		super(ImageContentStyle.class.getSimpleName());
	}
	
	public ImageContentStyle setSubtitle(String subtitle) {
		this.subtitle = subtitle;
		return this;
	}
	
	public ImageContentStyle setContent(String content) {
		this.content = content;
		return this;
	}
	
	public ImageContentStyle setImage(Image image) {
		imageObject = image;
		return this;
	}
	
	public ImageContentStyle setImageStyle(ImageStyle style) {
		imageStyle = style;
		return this;
	}
	
	@Override
    protected int onComposeJson(final Context context, final long cardId, final int index) {
		// A style built without setImage fails by throwing, not by returning a code.
		if (imageObject == null)
			throw new InvalidParameterException("Parameter 'image' must not be empty");
		
		Image.UploadResult result = imageObject.uploadImage(new Image.BitmapUploader() {
			@Override
			public String uploadBitmap(Bitmap bitmap) {
				// Sub-index 0 is fixed because this style has only one image.
				Uri u = CardContract.CardImages.buildImageUri(cardId, index, 0);
				return IconStore.upload(context, u, bitmap);
			}
		});
		// The URL is stored even when the upload fails, and the code is returned as-is for the
		// caller to check.
		image = result.url;
		return result.code;
	}
	
	public static enum ImageStyle {
		SMALL,
		MEDIUM,
		HUGE,
	}

}
