// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2), not served by a reachable registry: only the members this app calls.
package com.google.android.exoplayer2.text;

/** Subtitle renderer; only its (2.9, deprecated) output type is used by the app. */
public final class TextRenderer {
    private TextRenderer() {
    }

    public interface Output extends TextOutput {
    }
}
