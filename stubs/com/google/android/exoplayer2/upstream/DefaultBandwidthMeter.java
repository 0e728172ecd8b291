// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2), not served by a reachable registry: only the members this app calls.
package com.google.android.exoplayer2.upstream;

import android.os.SystemClock;

/**
 * Bandwidth meter fed by network transfers: the estimate is the bitrate of the last completed
 * network transfer (bytes * 8000 / elapsed ms).
 */
public final class DefaultBandwidthMeter implements BandwidthMeter, TransferListener {

    private int activeStreams;
    private long transferStartMs;
    private long transferredBytes;
    private long bitrateEstimate = NO_ESTIMATE;

    public DefaultBandwidthMeter() {
    }

    @Override
    public synchronized long getBitrateEstimate() {
        return bitrateEstimate;
    }

    @Override
    public void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork) {
    }

    @Override
    public synchronized void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        if (!isNetwork) {
            return;
        }
        if (activeStreams++ == 0) {
            transferStartMs = SystemClock.elapsedRealtime();
            transferredBytes = 0;
        }
    }

    @Override
    public synchronized void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytes) {
        if (isNetwork) {
            transferredBytes += bytes;
        }
    }

    @Override
    public synchronized void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        if (!isNetwork || activeStreams == 0) {
            return;
        }
        if (--activeStreams == 0) {
            long elapsedMs = SystemClock.elapsedRealtime() - transferStartMs;
            if (elapsedMs > 0 && transferredBytes > 0) {
                bitrateEstimate = transferredBytes * 8000 / elapsedMs;
            }
        }
    }
}
