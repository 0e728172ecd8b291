// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2), not served by a reachable registry: only the members this app calls.
package com.google.android.exoplayer2;

/** Builds the renderers of a player (the type {@link ExoPlayerFactory} takes). */
public interface RenderersFactory {
}
