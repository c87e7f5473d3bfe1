/*
 * Null-safe checks on MIME type strings by base type, plus builders for a few image types.
 */
package com.ixlalor.optvassistant.config;

/**
 * MIME type static data.
 */
public final class MimeTypes {

  public static boolean isGif(String mimeType) {
    // True only for exactly "image/gif" or "image/GIF"; null and other casings such as "image/Gif"
    // give false.
    return !(mimeType == null
        || !mimeType.equals(MimeTypes.BASE_TYPE_IMAGE + "/gif")
        && !mimeType.equals(MimeTypes.BASE_TYPE_IMAGE + "/GIF"));
  }

  public static boolean isImage(String mimeType) {
    // Prefix match, so "image/png" gives true and null gives false.
    return !(mimeType == null) && mimeType.startsWith(MimeTypes.BASE_TYPE_IMAGE);
  }

  public static boolean isAudio(String mimeType) {
    return !(mimeType == null) && mimeType.startsWith(MimeTypes.BASE_TYPE_AUDIO);
  }

  public static boolean isVideo(String mimeType) {
    return !(mimeType == null) && mimeType.startsWith(MimeTypes.BASE_TYPE_VIDEO);
  }

  public static String bmpType() {
    return BASE_TYPE_IMAGE + "/bmp";
  }

  public static String webpType() {
    return BASE_TYPE_IMAGE + "/webp";
  }

  public static String jpegType() {
    return BASE_TYPE_IMAGE + "/jpeg";
  }

  public static final String BASE_TYPE_AUDIO = "audio";
  public static final String BASE_TYPE_VIDEO = "video";
  public static final String BASE_TYPE_IMAGE = "image";
}
