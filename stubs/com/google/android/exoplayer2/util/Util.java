// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2), not served by a reachable registry: only the members this app calls.
package com.google.android.exoplayer2.util;

import android.net.Uri;
import android.os.Build;

import com.google.android.exoplayer2.C;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

public final class Util {
    private Util() {
    }

    public static final int SDK_INT = Build.VERSION.SDK_INT;

    /** Content type from a file name or extension (".mpd" DASH, ".m3u8" HLS, ".ism"/".isml" SmoothStreaming). */
    public static int inferContentType(String fileName) {
        String name = fileName == null ? "" : fileName.toLowerCase(Locale.US);
        if (name.endsWith(".mpd")) {
            return C.TYPE_DASH;
        } else if (name.endsWith(".m3u8")) {
            return C.TYPE_HLS;
        } else if (name.matches(".*\\.ism(l)?(/manifest(\\(.+\\))?)?")) {
            return C.TYPE_SS;
        }
        return C.TYPE_OTHER;
    }

    public static int inferContentType(Uri uri) {
        String path = uri.getPath();
        return path == null ? C.TYPE_OTHER : inferContentType(path);
    }

    /** An explicit extension wins over the URI's path. */
    public static int inferContentType(Uri uri, String overrideExtension) {
        return overrideExtension == null || overrideExtension.isEmpty()
                ? inferContentType(uri) : inferContentType("." + overrideExtension);
    }

    public static byte[] getUtf8Bytes(String value) {
        return value.getBytes(StandardCharsets.UTF_8);
    }
}
