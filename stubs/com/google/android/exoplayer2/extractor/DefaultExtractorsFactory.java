// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2), not served by a reachable registry: only the members this app calls.
package com.google.android.exoplayer2.extractor;

/** The default set of container extractors. */
public final class DefaultExtractorsFactory implements ExtractorsFactory {
}
