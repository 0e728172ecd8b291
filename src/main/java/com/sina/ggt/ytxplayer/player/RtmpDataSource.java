/*
 * Lets ExoPlayer read an RTMP stream through RtmpClient. open connects to the DataSpec URI and
 * reports the transfer as started, read copies bytes and counts them, and close ends the transfer
 * and disconnects. The length is never known, so reading goes on until the client signals end of
 * stream.
 */
package com.sina.ggt.ytxplayer.player;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayerLibraryInfo;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;

import net.butterflytv.rtmp_client.RtmpClient;

/**
 * The rtmp data source.
 */
public final class RtmpDataSource extends BaseDataSource {

    private RtmpClient rtmpClient;
    private Uri uri;

    static {
        ExoPlayerLibraryInfo.registerModule("goog.exo.rtmp");
    }

    /**
     * @param listener An optional listener.
     */
    @Deprecated
    public RtmpDataSource(@Nullable TransferListener listener) {
        this();
        if (listener != null) {
            addTransferListener(listener);
        }
    }

    public RtmpDataSource() {
        // true marks this as a network source for transfer listeners.
        super(true);
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public long open(DataSpec dataSpec) throws RtmpClient.RtmpIOException {
        transferInitializing(dataSpec);

        rtmpClient = new RtmpClient();
        rtmpClient.open(dataSpec.uri.toString(), false);

        this.uri = dataSpec.uri;
        transferStarted(dataSpec);
        // A live RTMP stream has no known length, so the length is reported as unset.
        return C.LENGTH_UNSET;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = rtmpClient.read(buffer, offset, length);
        // RtmpClient signals end of stream with -1, which is mapped to ExoPlayer's end-of-input
        // result.
        if (read == -1) {
            return C.RESULT_END_OF_INPUT;
        }
        bytesTransferred(read);
        return read;
    }

    @Override
    public void close() {
        // uri is set only after a successful open, so transferEnded is reported only for a
        // transfer that was started.
        if (uri != null) {
            uri = null;
            transferEnded();
        }
        if (rtmpClient != null) {
            rtmpClient.close();
            rtmpClient = null;
        }
    }

}
