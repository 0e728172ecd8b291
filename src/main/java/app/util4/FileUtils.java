/*
 * Resolves MIME types by looking up the file extension in the platform MimeTypeMap. Image size
 * comes from a bounds-only bitmap decode, while video and audio share readMetadata, which pulls
 * duration and, for video, size and rotation from MediaMetadataRetriever. Each method returns a
 * fresh MediaExtraInfo and never throws for a bad file.
 */
package app.util4;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.util.Locale;

import media.info.MediaExtraInfo;

/**
 * File facts for the local media scan: MIME type from the extension, and size/duration of
 * images, videos and audio read from the file. Unreadable files give empty (zero) info.
 */
public class FileUtils {

    /**
     * MIME type from the file extension, e.g. "image/jpeg"; "" when unknown.
     */
    public static String getMimeType(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        // No dot, or a trailing dot as in "photo.", leaves no extension, so the method returns "".
        if (dot < 0 || dot == path.length() - 1) {
            return "";
        }
        // Locale.ROOT makes "IMG.JPG" match "jpg" on any device locale.
        String extension = path.substring(dot + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type == null ? "" : type;
    }

    public static MediaExtraInfo getImageInfo(Context context, String path) {
        MediaExtraInfo info = new MediaExtraInfo();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read and no bitmap is allocated; on a decode error outWidth and
        // outHeight are -1, which the clamps below turn into 0.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        info.setWidth(Math.max(options.outWidth, 0));
        info.setHeight(Math.max(options.outHeight, 0));
        return info;
    }

    public static MediaExtraInfo getVideoInfo(Context context, String path) {
        return readMetadata(path, true);
    }

    public static MediaExtraInfo getAudioInfo(Context context, String path) {
        return readMetadata(path, false);
    }

    private static MediaExtraInfo readMetadata(String path, boolean video) {
        MediaExtraInfo info = new MediaExtraInfo();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // The duration is in milliseconds as text; a missing or malformed value becomes 0.
            info.setDuration(parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
            if (video) {
                int width = (int) parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                int height = (int) parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                // The raw rotation string is stored as is and may be null when absent.
                info.setOrientation(rotation);
                // Portrait videos are stored rotated; report the size as shown.
                if ("90".equals(rotation) || "270".equals(rotation)) {
                    info.setWidth(height);
                    info.setHeight(width);
                } else {
                    info.setWidth(width);
                    info.setHeight(height);
                }
            }
        } catch (RuntimeException e) {
            // Not a readable media file.
        } finally {
            // The retriever is released in finally so it is freed on failure too, and a failing
            // release is ignored.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return info;
    }

    /**
     * Trims before parsing, so " 1500 " gives 1500, while null, "" or "abc" give 0.
     */
    private static long parseLong(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
