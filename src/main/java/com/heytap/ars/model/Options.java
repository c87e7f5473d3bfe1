/*
 * Describes a mirroring session's settings: the connection source, whether a whole device or a
 * single app is mirrored, a resolution level, and the render width, height, rotation, density and
 * bitrate. The constructor Base64-decodes the activity text and parses it with ActivityOption. At
 * class load a device-model check picks the per-level widths and the alignment used by alignSize,
 * while per-level bitrates are fixed. toJson writes the settings as nested connection and render
 * objects plus the decoded activity.
 */
package com.heytap.ars.model;

import android.util.Base64;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.heytap.ars.util.Logger;

public class Options {
    public Source source;
    public MirrorLevel mirrorLevel;
    public ResolutionLevel resolutionLevel;
    public int width;
    public int height;
    public int rotation;
    public int densityDpi;
    public int bitrate;
    public String activity;
    public String extra;
    public String encodedActivity;
    public ActivityOption activityOption;

    /**
     * Must stay a power of two for the mask in alignSize; its initializer runs before the static
     * block below, so the 32 set there on a Cebu model sticks.
     */
    public static int alignment = 2;

    // 按缩放比例换算后，向上对齐到 alignment 的整数倍
    public static int alignSize(int originSize, float densityScale) {
        // The cast truncates before rounding up. With alignment 32, size 1000 and scale 1.5:
        // 666.67 becomes 666, plus 31 gives 697, and the mask brings it to 672.
        return ((int) (originSize / densityScale) + (alignment - 1)) & ~(alignment - 1);
    }

    public enum Source {
        PC, Android
    }

    public enum MirrorLevel {
        Device, App
    }

    public enum ResolutionLevel {
        LEVEL0, LEVEL1, LEVEL2
    }

    /**
     * Reads ro.product.vendor.model by reflection on SystemProperties.get; any failure is printed
     * and leaves the result false, so the device is treated as non-Cebu.
     */
    public static boolean isCebu() {
        Boolean result = false;
        Class<?> classType = null;
        try {
            classType = Class.forName("android.os.SystemProperties");
            Method getMethod = classType.getDeclaredMethod("get", new Class<?>[]{String.class});
            Object value = getMethod.invoke(null, new Object[]{"ro.product.vendor.model"});
            // Comparing from the literal side keeps a null property value from throwing.
            result = "Cebu".equals(value);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Filled once by the static block below with all three levels.
     */
    public final static Map<ResolutionLevel, Integer> widthByLevel = new HashMap<>();

    static {
        if (isCebu()) {
            widthByLevel.put(ResolutionLevel.LEVEL0, 1088);
            widthByLevel.put(ResolutionLevel.LEVEL1, 704);
            widthByLevel.put(ResolutionLevel.LEVEL2, 512);
            Logger.info("ars", "tv is cebu...");
            alignment = 32;
        } else {
            widthByLevel.put(ResolutionLevel.LEVEL0, 1080);
            widthByLevel.put(ResolutionLevel.LEVEL1, 720);
            widthByLevel.put(ResolutionLevel.LEVEL2, 540);
            Logger.info("ars", "tv is not cebu...");

        }
    }
    public final static Map<ResolutionLevel, Integer> bitrateByLevel = new HashMap<ResolutionLevel, Integer>();

    static {
        // 5 * 1024 * 1024 is 5242880; each lower level drops by 1048576.
        bitrateByLevel.put(ResolutionLevel.LEVEL0, 5 * 1024 * 1024);
        bitrateByLevel.put(ResolutionLevel.LEVEL1, 4 * 1024 * 1024);
        bitrateByLevel.put(ResolutionLevel.LEVEL2, 3 * 1024 * 1024);
    }

    /**
     * Unboxes the stored value, so a null level throws NullPointerException.
     */
    public static int widthOf(ResolutionLevel level) {
        return widthByLevel.get(level);
    }

    public static int bitrateOf(ResolutionLevel level) {
        return bitrateByLevel.get(level);
    }

    public Options(Source source, MirrorLevel mirrorLevel, ResolutionLevel resolutionLevel, int width,
                   int height, int rotation, int densityDpi, int bitrate, String encodedActivity) {
        // Same as the full constructor with extra set to an empty string.
        this(source, mirrorLevel, resolutionLevel, width, height, rotation,
                densityDpi, bitrate, encodedActivity, "");
    }

    public Options(Source source, MirrorLevel mirrorLevel, ResolutionLevel resolutionLevel, int w, int h, int rotation, int density, int bitrate, String encodedActivity, String extra) {
        this.source = source;
        this.mirrorLevel = mirrorLevel;
        this.resolutionLevel = resolutionLevel;
        this.width = w;
        this.height = h;
        this.rotation = rotation;
        this.densityDpi = density;
        this.bitrate = bitrate;
        this.encodedActivity = encodedActivity;
        // Base64 flag 0 is the default alphabet; the bytes become a String in the platform
        // charset, and malformed input makes decode throw IllegalArgumentException out of the
        // constructor.
        this.activity = new String(Base64.decode(encodedActivity, 0));
        this.activityOption = ActivityOption.parse(this.activity);
        this.extra = extra;
    }

    public int getDensityDpi() {
        return this.densityDpi;
    }

    public int getRotation() {
        return this.rotation;
    }

    public long getPixelCount() {
        return this.width * this.height;
    }

    public Source getSource() {
        return this.source;
    }

    public ResolutionLevel getResolutionLevel() {
        return this.resolutionLevel;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public MirrorLevel getMirrorLevel() {
        return this.mirrorLevel;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public int getBitrate() {
        return this.bitrate;
    }

    public void setResolutionLevel(ResolutionLevel resolutionLevel) {
        this.resolutionLevel = resolutionLevel;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public String getExtra() {
        return this.extra;
    }

    public String getEncodedActivity() {
        return this.encodedActivity;
    }

    /**
     * A JSONException prints its trace and the method returns an empty string instead of partial
     * JSON.
     */
    public String toJson() {
        JSONObject rootJson = new JSONObject();
        try {

            //connection
            JSONObject connJson = new JSONObject();
            // A null source or mirrorLevel simply leaves that key out.
            if (source == Source.PC) {
                connJson.put("source", "pc");
            } else if (source == Source.Android) {
                connJson.put("source", "android");
            }

            if (mirrorLevel == MirrorLevel.Device) {
                connJson.put("mirrorLevel", "device");
            } else if (mirrorLevel == MirrorLevel.App) {
                connJson.put("mirrorLevel", "app");
            }

            // A null resolutionLevel throws NullPointerException here, which the JSONException
            // catch does not handle; otherwise the enum name, such as LEVEL1, is written.
            connJson.put("resolutionLevel", resolutionLevel.toString());
            rootJson.put("connection", connJson);

            //render
            JSONObject renderJson = new JSONObject();
            renderJson.put("width", width);
            renderJson.put("height", height);
            renderJson.put("rotation", rotation);
            renderJson.put("densityDpi", densityDpi);
            renderJson.put("bitrate", bitrate);
            rootJson.put("render", renderJson);

            if (activity != null && !activity.equals("")) {
                // The key is written as activty, so readers must use that spelling; the decoded
                // text goes in as a string, not as a nested object.
                rootJson.put("activty", activity);
            }

            return rootJson.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public String toString() {
        // extra and encodedActivity are left out, and activityOption prints through
        // Object.toString since ActivityOption defines none.
        return "Options{" +
                "source=" + source +
                ", mirrorLevel=" + mirrorLevel +
                ", resolutionLevel=" + resolutionLevel +
                ", width=" + width +
                ", height=" + height +
                ", rotation=" + rotation +
                ", densityDpi=" + densityDpi +
                ", bitrate=" + bitrate +
                ", activityOption='" + activityOption +
                '}';
    }
}
