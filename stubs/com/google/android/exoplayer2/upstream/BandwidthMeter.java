// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2), not served by a reachable registry: only the members this app calls.
package com.google.android.exoplayer2.upstream;

/** Estimates the available bandwidth. */
public interface BandwidthMeter {
    /** @return bits per second, or {@link #NO_ESTIMATE}. */
    long getBitrateEstimate();

    long NO_ESTIMATE = -1;
}
