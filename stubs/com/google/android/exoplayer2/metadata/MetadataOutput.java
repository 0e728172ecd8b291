// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2), not served by a reachable registry: only the members this app calls.
package com.google.android.exoplayer2.metadata;

/** Receives timed metadata (none is decoded in this stand-in). */
public interface MetadataOutput {
}
