// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2), not served by a reachable registry: only the members this app calls.
package com.google.android.exoplayer2.drm;

/** Marker for the crypto object type of a DRM scheme. */
public interface ExoMediaCrypto {
}
