// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2), not served by a reachable registry: only the members this app calls.
package com.google.android.exoplayer2.source;

/** Load events of adaptive media sources (no loading runs in this stand-in, so none are raised). */
public interface MediaSourceEventListener {
}
