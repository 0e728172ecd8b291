// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2), not served by a reachable registry: only the members this app calls.
package com.google.android.exoplayer2.drm;

/** DRM session events (no session is opened in this stand-in, so none are raised). */
public interface DefaultDrmSessionEventListener {
}
