// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2), not served by a reachable registry: only the members this app calls.
package com.google.android.exoplayer2.source;

import java.io.IOException;

/** Playback fell behind the available live window. */
public final class BehindLiveWindowException extends IOException {
    public BehindLiveWindowException() {
        super();
    }
}
