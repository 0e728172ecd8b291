// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2), not served by a reachable registry: only the members this app calls.
package com.google.android.exoplayer2.source;

/** A group of tracks of the same content (e.g. several bitrates of one video). */
public final class TrackGroup {
    /** Number of tracks in the group. */
    public final int length;

    public TrackGroup(int length) {
        this.length = length;
    }
}
