package com.sina.ggt.ytxplayer.player;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

/**
 * A {@link DataSource.Factory} that produces {@link RtmpDataSource}.
 */
public final class RtmpDataSourceFactory implements DataSource.Factory {

    @Nullable
    private final TransferListener listener;

    /**
     * Creates an instance. Equivalent to using {@link #RtmpDataSourceFactory(TransferListener)} passing
     * {@code null} as the listener.
     */
    public RtmpDataSourceFactory() {
        // Without a listener, the created sources report transfers to no listener.
        this(null);
    }

    /**
     * Creates an instance. Any data read by {@link RtmpDataSource} created by this factory will be
     * notified to {@code listener}.
     *
     * @param listener An optional listener.
     */
    public RtmpDataSourceFactory(@Nullable TransferListener listener) {
        this.listener = listener;
    }

    @Override
    public DataSource createDataSource() {
        // Every source from this factory shares the same listener, so all RTMP reads feed one
        // bandwidth estimate.
        return new RtmpDataSource(listener);
    }
}
