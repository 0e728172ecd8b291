// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2), not served by a reachable registry: only the members this app calls.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(RenderersFactory renderersFactory, TrackSelector trackSelector) {
        return new SimpleExoPlayer(renderersFactory, trackSelector);
    }
}
