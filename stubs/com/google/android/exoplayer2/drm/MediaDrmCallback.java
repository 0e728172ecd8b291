// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2), not served by a reachable registry: only the members this app calls.
package com.google.android.exoplayer2.drm;

/** Performs the provisioning and key requests of a DRM session. */
public interface MediaDrmCallback {
}
