/*
 * Builds bitmaps for the screen-capture feature: a TV frame picked by model string from the app's
 * assets, a thumbnail taken from a video file, and a composite that scales a captured bitmap into
 * that frame. obtainTvBorderImage drives the flow. It calls getTvBorderBitmap, which calls
 * loadAsset, and then draws both bitmaps onto a new canvas. The loaders return null instead of
 * throwing when a file cannot be read.
 */
package com.ixlalor.optvassistant.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.Log;

import com.ixlalor.tv.util.Logger;

import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {
    private  static String TAG = "BitmapUtils";
    /**
     * Returns null when the asset cannot be opened, and also passes on a null from BitmapFactory
     * when the bytes do not decode. The finally block closes the stream on both paths.
     */
    private static Bitmap loadAsset(Context context,String fileName) {
        AssetManager am=context.getAssets();
        InputStream is=null;
        try {
            is=am.open(fileName);
            return BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;

    }
    /**
     * A null or unlisted model falls through to the same default asset that the second branch
     * uses. Only the first comparison ignores case.
     */
    public static Bitmap getTvBorderBitmap(Context context ,String model){
        Logger.debug(TAG,"getTVBorderWithName: " + model);
        if(model != null && model.equalsIgnoreCase("55Q1Pro")){
            return loadAsset(context,"tv_55Q1Pro_border_withname.png");
        }else if (model != null && model.equals("EF181")){
            return loadAsset(context,"oppo-l-with-border.png");
        }else if (model != null && (model.equals("A65U0B00")||model.equals("A55U0B00")||model.equals("65EF180"))){
            return loadAsset(context,"oppo-s-with-border.png");
        }

        return loadAsset(context,"oppo-l-with-border.png");
    }
    /**
     * 获取视频文件截图
     *
     * @param path 视频文件的路径
     * @return Bitmap 返回获取的Bitmap
     */
    public static Bitmap getVideoThumbnail(String path) {
        Log.d("OPScreenShot", "start to getVideoThumbnail : ");
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // A failure here is caught so the retriever fallback below still runs.
            bitmap = ThumbnailUtils.createVideoThumbnail(path,MediaStore.Video.Thumbnails.FULL_SCREEN_KIND);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if(bitmap == null) {
            try {
                retriever.setDataSource(path);
                // With no time argument, the retriever chooses which frame to return.
                bitmap = retriever.getFrameAtTime();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // Release runs on every path, including when no data source was ever set.
        try {
            retriever.release();
        }catch (RuntimeException | java.io.IOException e) {
            e.printStackTrace();
            Logger.debug("SERVER_TAG111", "RuntimeException2: " + e.getLocalizedMessage());
        }
        Log.d("OPScreenShot", "end to getVideoThumbnail : ");
        return bitmap;
    }
    /**
     * Returns rawBitmap untouched unless the frame loaded and the preference flag is set.
     * Otherwise it recycles both input bitmaps, so the caller must switch to the returned bitmap.
     */
    public static Bitmap obtainTvBorderImage(Bitmap rawBitmap, String model, Context context, int paddingX, int paddingY){
        Bitmap borderBitmap = getTvBorderBitmap(context,model);
        boolean ifUnsupported = PreferenceUtils.isUnsupported(context);
        if(borderBitmap != null && ifUnsupported){
            Logger.debug("","obtainTVBorderImage:" + borderBitmap.getWidth() + " " +borderBitmap.getHeight() +  " " + paddingX + " " + paddingY);
            Paint paint = new Paint();
            Bitmap newBitmap = Bitmap.createBitmap(borderBitmap.getWidth(), borderBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(newBitmap);
            canvas.drawBitmap(borderBitmap, 0, 0, paint);
            // rawBitmap is stretched to fill this inner screen area. For example, a 1920x1080
            // frame with the default insets gives (300,300)-(1620,665), which is a 1320x365 area.
            Rect rect = new Rect();
            if (model == null ) {
                rect.set(300, 300, (borderBitmap.getWidth() - 300), (borderBitmap.getHeight() - 415));
            }else if(model.equals("Oneplus_Dosa_IN")){
                // This is the only model string that uses the caller's padding, applied equally to
                // opposite sides.
                rect.set(paddingX, paddingY, (borderBitmap.getWidth() - paddingX), (borderBitmap.getHeight() - paddingY));
            }else if((model.equals("EF181"))){
                rect.set(300, 300, (borderBitmap.getWidth() - 300), (borderBitmap.getHeight() - 415));
            }else if((model.equals("A65U0B00")||model.equals("A55U0B00")||model.equals("65EF180"))){
                rect.set(360, 312, (borderBitmap.getWidth() - 360), (borderBitmap.getHeight() - 458));
            }else{
                rect.set(300, 300, (borderBitmap.getWidth() - 300), (borderBitmap.getHeight() - 415));
            }
            canvas.drawBitmap(rawBitmap, null, rect, paint);
            borderBitmap.recycle();
            rawBitmap.recycle();
            return newBitmap;
        }else {
            return rawBitmap;
        }
    }
}
