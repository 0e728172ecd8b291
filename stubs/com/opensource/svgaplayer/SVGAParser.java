// Stand-in for SVGAPlayer-Android 2.x (com.opensource.svgaplayer), not served by a reachable registry: only the members this app calls.
package com.opensource.svgaplayer;

import android.content.Context;

import java.net.URL;

/** Loads SVGA animations. The stand-in cannot decode SVGA: every request ends in onError(). */
public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private static final SVGAParser SHARED = new SVGAParser(null);

    public SVGAParser(Context context) {
    }

    /** The app-wide parser; call {@link #init} once with the application context. */
    public static SVGAParser shareParser() {
        return SHARED;
    }

    public void init(Context context) {
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        if (callback != null) {
            callback.onError();
        }
    }
}
