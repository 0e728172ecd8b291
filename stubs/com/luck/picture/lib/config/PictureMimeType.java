// Stand-in for PictureSelector v3 (com.luck.picture.lib), not served by a reachable registry: only the members this app calls.
package com.luck.picture.lib.config;

import android.text.TextUtils;

/** Mime type checks for media items. */
public final class PictureMimeType {

    public static final String MIME_TYPE_IMAGE = "image/jpeg";
    public static final String MIME_TYPE_VIDEO = "video/mp4";
    public static final String MIME_TYPE_AUDIO = "audio/mpeg";
    public static final String JPEG = ".jpeg";
    public static final String PNG = ".png";
    public static final String MP4 = ".mp4";

    private PictureMimeType() {
    }

    public static int ofImage() {
        return SelectMimeType.TYPE_IMAGE;
    }

    public static int ofVideo() {
        return SelectMimeType.TYPE_VIDEO;
    }

    public static int ofAudio() {
        return SelectMimeType.TYPE_AUDIO;
    }

    public static boolean isHasImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean isHasVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    public static boolean isHasAudio(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio");
    }

    public static boolean isHasGif(String mimeType) {
        return mimeType != null && (mimeType.equals("image/gif") || mimeType.equals("image/GIF"));
    }

    /** True for content:// Uri strings. */
    public static boolean isContent(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith("content://");
    }

    /** True for http(s) URLs. */
    public static boolean isHasHttp(String path) {
        return !TextUtils.isEmpty(path) && (path.startsWith("http") || path.startsWith("https"));
    }
}
