package imageutil;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

/**
 * Reads an image's format from its header bytes, for uris whose MIME type the content resolver
 * does not know.
 */
public final class DimenUtils {

    private DimenUtils() {
    }

    /** Format name decoded from the image header, e.g. "gif" or "jpeg"; "" when unreadable. */
    public static String getImageFormat(Context context, Uri uri) {
        if (context == null || uri == null) {
            return "";
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            return "";
        }
        String mimeType = options.outMimeType;
        if (mimeType == null) {
            return "";
        }
        int slash = mimeType.indexOf('/');
        return slash >= 0 ? mimeType.substring(slash + 1) : mimeType;
    }
}
