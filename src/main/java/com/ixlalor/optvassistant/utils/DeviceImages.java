/*
 * Maps a device model string to drawable ids for its center and detail pictures, and reports
 * whether the model is listed as video-capable. init fills the three static maps: the video set
 * from the R.array.video string array, and the image maps from fixed entries. init must run before
 * any lookup, because the lookups read these maps without a null check. Calling init again
 * replaces all three maps.
 */
package com.ixlalor.optvassistant.utils;

import android.content.Context;

import com.ixlalor.optvassistant.R;

import java.util.HashMap;
import java.util.Map;

public class DeviceImages {
    /**
     * Used as a set: only the presence of a key matters, and every stored value is true.
     */
    private static Map<String, Boolean> videoModels;
    private static Map<String, Integer> centerImages;
    private static Map<String, Integer> detailImages;

    public static void init(Context context) {
        videoModels = new HashMap<>();
        for (String model : context.getResources().getStringArray(R.array.video)) {
            videoModels.put(model, true);
        }

        centerImages = new HashMap<>();
        centerImages.put("A55U0B00", R.drawable.mydevice_center_r1);
        centerImages.put("A65U0B00", R.drawable.mydevice_center_r1);
        centerImages.put("A43F1B00", R.drawable.mydevice_center_r1);
        centerImages.put("A65Q0B00", R.drawable.mydevice_center_s1);

        centerImages.put("A43F1B01", R.drawable.mydevice_center_k9);
        centerImages.put("A55U1B01", R.drawable.mydevice_center_k9);
        centerImages.put("A65U1B01", R.drawable.mydevice_center_k9);
        centerImages.put("A75U1B11", R.drawable.mydevice_center_75k9);

        centerImages.put("A65U2B00", R.drawable.mydevice_center_55_65r1);
        centerImages.put("A55U1B03", R.drawable.mydevice_center_55_65r1);
        centerImages.put("A65U2B10", R.drawable.mydevice_center_k9s);


        detailImages = new HashMap<>();
        detailImages.put("A55U0B00", R.drawable.mydevice_detail_r1);
        detailImages.put("A65U0B00", R.drawable.mydevice_detail_r1);
        detailImages.put("A43F1B00", R.drawable.mydevice_detail_r1);
        detailImages.put("A65Q0B00", R.drawable.mydevice_detail_s1);

        detailImages.put("A43F1B01", R.drawable.mydevice_detail_k9);
        detailImages.put("A55U1B01", R.drawable.mydevice_detail_k9);
        detailImages.put("A65U1B01", R.drawable.mydevice_detail_k9);
        detailImages.put("A75U1B11", R.drawable.mydevice_detail_75k9);

        detailImages.put("A65U2B00", R.drawable.mydevice_detail_55_65r1);
        detailImages.put("A55U1B03", R.drawable.mydevice_detail_55_65r1);
        detailImages.put("A65U2B10", R.drawable.mydevice_detail_k9s);

    }

    public static boolean isVideoModel(String model) {
        // A model missing from the resource array, including null, gives false.
        return videoModels.get(model) != null;
    }

    /**
     * Unknown or null models fall back to the default center drawable. Several models share one
     * drawable.
     */
    public static int getCenterImageRes(String model) {
        if (centerImages.get(model) == null) {
            return R.drawable.mydevice_center_default;
        } else {
            return centerImages.get(model);
        }
    }

    /**
     * Follows the same fallback rule as getCenterImageRes, using the default detail drawable.
     */
    public static int getDetailImageRes(String model) {
        if (detailImages.get(model) == null) {
            return R.drawable.mydevice_detail_default;
        } else {
            return detailImages.get(model);
        }
    }


}
