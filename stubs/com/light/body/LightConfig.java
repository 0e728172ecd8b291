// Stand-in for the Light image compressor (com.light.body), not served by a reachable registry: only the members this app calls.
package com.light.body;

/** Limits used when decoding and compressing images. */
public class LightConfig {

    /** Turns on the library's debug logging. */
    public static boolean isDebug = false;

    /** Largest width / height (px) of a decoded bitmap; 0 = the screen size. */
    public int maxWidth;
    public int maxHeight;
    /** JPEG quality 0..100 used when writing. */
    public int quality = 85;
    /** Whether a small image may be returned without re-encoding. */
    public boolean needIgnoreSize = false;

    public LightConfig() {
    }
}
