// Stand-in for Tencent LiteAV SDK Player (com.tencent.rtmp / com.tencent.liteav / com.tencent.ijk), not served by a reachable registry: only the members this app calls.
package com.tencent.rtmp;

/** One bitrate of a multi-bitrate stream; ordered by bitrate. */
public class TXBitrateItem implements Comparable<TXBitrateItem> {
    public int index;
    public int width;
    public int height;
    public int bitrate;

    @Override
    public int compareTo(TXBitrateItem other) {
        return Integer.compare(bitrate, other.bitrate);
    }
}
