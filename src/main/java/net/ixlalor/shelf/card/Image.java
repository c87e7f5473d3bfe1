/*
 * Wraps an image given as a URL, bitmap, resource or drawable and turns it into an upload result.
 * uploadImageIfChanged converts each non-URL source into a bitmap through loadBitmap and takes an
 * Adler-32 checksum of its raw pixel bytes. It calls the caller's BitmapUploader only when that
 * checksum differs from the old one. A URL source skips all of this and passes its string through.
 * Result codes are 0 for success, 10 for an unchanged image, 800 when no bitmap could be made and
 * 900 when the uploader returns an empty URL.
 */
package net.ixlalor.shelf.card;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.zip.Adler32;

public class Image {
	
	private static final String LOG_TAG = Image.class.getSimpleName();

	/**
	 * Set once by the constructor; only the field that matches the source is filled in.
	 */
	private final ImageSource source;
	private String url;
	private Bitmap bitmap;
	private Resources resources;
	private Drawable drawable;
	private int resourceId;

	public Image(String url) {
		source = ImageSource.URL;
		this.url = url;
	}

	public Image(Bitmap bitmap) {
		source = ImageSource.BITMAP;
		this.bitmap = bitmap;
	}

	public Image(Resources r, int id) {
		source = ImageSource.RESOURCE;
		resources = r;
		resourceId = id;
	}

	public Image(Drawable drawable) {
		source = ImageSource.DRAWABLE;
		this.drawable = drawable;
	}
	
	/**
	 * Returns null for a URL source, and for a resource that BitmapFactory cannot decode.
	 */
	private Bitmap loadBitmap() {
		Bitmap bm = null;
		switch (source) {
		case BITMAP:
			bm = bitmap;
			break;
		case RESOURCE:
			bm = BitmapFactory.decodeResource(resources, resourceId);
			break;
		case DRAWABLE:
			if (drawable instanceof BitmapDrawable) {
				bm = ((BitmapDrawable) drawable).getBitmap();
			} else {
                // A drawable that is not a BitmapDrawable is rendered into a new ARGB_8888 bitmap
                // at its intrinsic size, or 1 pixel in a dimension that has no intrinsic size.
                int width = Math.max(1, drawable.getIntrinsicWidth());
                int height = Math.max(1, drawable.getIntrinsicHeight());
                try {
                    bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bm);
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                } catch (OutOfMemoryError error) {
                    Log.e(LOG_TAG, "the set image is too large");
                    bm = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                }
			}
			break;
		}
		return bm;
	}

	/**
	 * An old checksum of 1 makes almost any image count as changed, so it is uploaded.
	 */
	UploadResult uploadImage(BitmapUploader uploader) {
		return uploadImageIfChanged(uploader, 1L);
	}

	UploadResult uploadImageIfChanged(BitmapUploader uploader, long oldChecksum) {
		Adler32 checksum = new Adler32();
		UploadResult result = new UploadResult();
		
		switch (source) {
		case BITMAP:
		case RESOURCE:
		case DRAWABLE:
			Bitmap bm = loadBitmap();
			if (bm == null) {
				result.code = 800;
				break;
			}
			
			// The checksum covers raw pixel bytes rather than an encoded file, so the same pixels
			// arriving from different sources give the same checksum.
			ByteBuffer buf = ByteBuffer.allocate(bm.getByteCount());
			bm.copyPixelsToBuffer(buf);
			checksum.update(buf.array());
			result.checksum = checksum.getValue();
			// When the checksums match, the uploader is never called, url stays null and the code
			// is 10.
			if (result.checksum != oldChecksum) {
				result.url = uploader.uploadBitmap(bm);
				if (TextUtils.isEmpty(result.url)) {
					result.code = 900;
				}
			} else {
				Log.d(LOG_TAG, "identical image, do nothing");
				result.code = 10;
			}
			break;
			
		// The URL is not checked, so this path always returns code 0, even when the stored URL is
		// null or empty.
		case URL:
			result.url = url;
			break;
			
		}
		
		return result;
	}
	
	/**
	 * A URL-source result keeps these defaults except for url, so its checksum stays 1.
	 */
	class UploadResult {
		public int code = 0;
		public String url = null;
		public long checksum = 1L;
	}

	protected static enum ImageSource {
		URL, RESOURCE, BITMAP, DRAWABLE
	}

	protected static interface BitmapUploader {
		String uploadBitmap(Bitmap bitmap);
	}

}
