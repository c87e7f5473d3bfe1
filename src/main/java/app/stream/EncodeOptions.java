/*
 * Holds the video encoding settings for a mirroring session and turns them into JSON. The
 * constructor takes the activity description as Base64 text, decodes it into activity and parses
 * that into a SessionInfo, so all three activity fields come from one argument at construction
 * time. Static tables map each ResolutionLevel to a size cap and a bitrate. toJson nests the
 * values under connection and render objects, and toString gives a readable summary.
 */
package app.stream;

import android.util.Base64;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EncodeOptions {

  public enum Source{
    PC,
    Android
  }

  public enum MirrorLevel{
    Device,
    App
  }

  public enum ResolutionLevel{
    LEVEL0,
    LEVEL1,
    LEVEL2
  }

  public Source source;

  public MirrorLevel mirrorLevel;

  public ResolutionLevel resolutionLevel;

  public int height;

  public int width;

  public int rotation;

  public int densityDpi;

  public int bitrate;

  public SessionInfo activityOption;

  public String codecName;

  public String activity;

  public String encodedActivity;

  /**
   * Lookup tables keyed by level, filled once in the static block: LEVEL0 maps to 1080 and 5 *
   * 1024 * 1024 = 5242880, LEVEL1 to 720 and 4194304, LEVEL2 to 540 and 3145728.
   */
  public final static Map<ResolutionLevel, Integer> maxSizes = new HashMap<>();
  public final static Map<ResolutionLevel, Integer> bitRates = new HashMap<>();
  static {
    maxSizes.put(ResolutionLevel.LEVEL0, 1080);
    maxSizes.put(ResolutionLevel.LEVEL1, 720);
    maxSizes.put(ResolutionLevel.LEVEL2, 540);

    bitRates.put(ResolutionLevel.LEVEL0, 5 * 1024 * 1024);
    bitRates.put(ResolutionLevel.LEVEL1, 4 * 1024 * 1024);
    bitRates.put(ResolutionLevel.LEVEL2, 3 * 1024 * 1024);
  }

  public String getEncodedActivity() {
    return encodedActivity;
  }

  public void setBitrate(int bitrate) {
    this.bitrate = bitrate;
  }

  public String getActivity() {
    return activity;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public int getBitrate() {
    return bitrate;
  }

  public void setRotation(int rotation) {
    this.rotation = rotation;
  }

  public int getDensityDpi() {
    return densityDpi;
  }

  public void setWidth(int width) {
    this.width = width;
  }

  public int getHeight() {
    return height;
  }

  public MirrorLevel getMirrorLevel() {
    return mirrorLevel;
  }

  public ResolutionLevel getResolutionLevel() {
    return resolutionLevel;
  }

  public int getRotation() {
    return rotation;
  }

  public Source getSource() {
    return source;
  }

  public String getCodecName() {
    return codecName;
  }

  public int getWidth() {
    return width;
  }

  public EncodeOptions(Source source, MirrorLevel mirrorLevel, ResolutionLevel resolutionLevel, int width, int height, int rotation, int densityDpi, int bitrate, String encodedActivity, String codecName) {
    this.source = source;
    this.mirrorLevel = mirrorLevel;
    this.resolutionLevel = resolutionLevel;
    this.width = width;
    this.height = height;
    this.rotation = rotation;
    this.densityDpi = densityDpi;
    this.bitrate = bitrate;
    this.encodedActivity = encodedActivity;
    // Decodes with the platform default charset. An empty encodedActivity gives an empty activity,
    // which SessionInfo.parse turns into an object with all fields null.
    this.activity = new String(Base64.decode(this.encodedActivity, Base64.DEFAULT));
    this.activityOption = SessionInfo.parse(activity);
    this.codecName = codecName;
  }

  public String toJson() {
    try {
      JSONObject json = new JSONObject();
      JSONObject connection = new JSONObject();
      // source and mirrorLevel are written as lowercase strings and left out entirely when null.
      if(source == Source.PC) {
        connection.put("source", "pc");
      } else if(source == Source.Android) {
        connection.put("source", "android");
      }

      if(mirrorLevel == MirrorLevel.Device) {
        connection.put("mirrorLevel", "device");
      } else if(mirrorLevel == MirrorLevel.App) {
        connection.put("mirrorLevel", "app");
      }

      // Writes the enum name, such as LEVEL1, and dereferences resolutionLevel, so it must be
      // non-null here.
      connection.put("resolutionLevel", resolutionLevel.toString());

      json.put("connection", connection);

      JSONObject render = new JSONObject();
      render.put("width", width);
      render.put("height", height);
      render.put("rotation", rotation);
      render.put("densityDpi", densityDpi);
      render.put("bitrate", bitrate);

      json.put("render", render);

      // The activity JSON text is included only when non-null and non-empty, under the key
      // activty, which readers must match exactly.
      if(activity != null && !activity.equals("")) {
        json.put("activty", activity);
      }
      return json.toString();
    } catch (JSONException e) {
      e.printStackTrace();
      return "";
    }
  }

  @Override
  public String toString() {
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
