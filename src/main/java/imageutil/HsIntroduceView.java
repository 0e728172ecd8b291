package imageutil;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Image type checks for the crop page (UcropFragment): the type of an image comes from its path
 * suffix for path uris and from the content resolver for content uris. Animated formats (GIF,
 * WebP) cannot be scaled or cropped.
 */
public final class HsIntroduceView {

    private HsIntroduceView() {
    }

    /** True for a uri that names a path (file, http or a plain path), false for content:// uris. */
    public static boolean isPathUri(String uri) {
        return !TextUtils.isEmpty(uri) && !uri.startsWith("content://");
    }

    /** Lower-case suffix of the path without the dot and any query, e.g. "gif"; "" when none. */
    public static String getPathImageType(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        int dot = path.lastIndexOf('.');
        if (dot < 0 || dot == path.length() - 1 || path.indexOf('/', dot) >= 0) {
            return "";
        }
        return path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    public static boolean isPathTypeUnscalable(String type) {
        return "gif".equalsIgnoreCase(type) || "webp".equalsIgnoreCase(type);
    }

    /** MIME type the content resolver gives for the uri; "image/*" when it gives none. */
    public static String getMimeType(Context context, Uri uri) {
        String type = context == null || uri == null ? null : context.getContentResolver().getType(uri);
        return TextUtils.isEmpty(type) ? "image/*" : type;
    }

    /** "image/" plus a format name such as "gif"; "image/*" for an empty name. */
    public static String toMimeType(String format) {
        return TextUtils.isEmpty(format) ? "image/*" : "image/" + format.toLowerCase(Locale.ROOT);
    }

    public static boolean isMimeTypeUnscalable(String mimeType) {
        return "image/gif".equalsIgnoreCase(mimeType) || "image/webp".equalsIgnoreCase(mimeType);
    }
}
