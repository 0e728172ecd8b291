// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2), not served by a reachable registry: only the members this app calls.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.C;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads local URIs (file, content, android.resource, no scheme) through the ContentResolver/file
 * system and hands every other scheme to the base (network) data source.
 */
public final class DefaultDataSource implements DataSource {

    private final Context context;
    private final DataSource baseDataSource;
    private final java.util.ArrayList<TransferListener> listeners = new java.util.ArrayList<>();
    private DataSource networkSource;
    private InputStream localStream;
    private Uri uri;

    public DefaultDataSource(Context context, DataSource baseDataSource) {
        this.context = context.getApplicationContext();
        this.baseDataSource = baseDataSource;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        listeners.add(transferListener);
        baseDataSource.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        String scheme = dataSpec.uri.getScheme();
        uri = dataSpec.uri;
        // Unlike the library's separate file, asset, content and raw-resource sources, these
        // schemes are read as one stream here, and every other scheme, asset included, goes to the
        // base source.
        if (scheme == null || "file".equals(scheme) || "content".equals(scheme) || "android.resource".equals(scheme)) {
            for (TransferListener l : listeners) {
                l.onTransferInitializing(this, dataSpec, false);
            }
            localStream = scheme == null
                    ? new java.io.FileInputStream(dataSpec.uri.getPath())
                    : context.getContentResolver().openInputStream(dataSpec.uri);
            if (localStream == null) {
                throw new IOException("Cannot open " + dataSpec.uri);
            }
            long skipped = localStream.skip(dataSpec.position);
            if (skipped < dataSpec.position) {
                throw new java.io.EOFException();
            }
            for (TransferListener l : listeners) {
                l.onTransferStart(this, dataSpec, false);
            }
            // The requested length is returned as is, whereas the library works out the remaining
            // length of local data.
            return dataSpec.length;
        }
        networkSource = baseDataSource;
        return networkSource.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (networkSource != null) {
            return networkSource.read(buffer, offset, readLength);
        }
        // Local reads report no bytes to the listeners, unlike the library.
        int read = localStream.read(buffer, offset, readLength);
        return read == -1 ? C.RESULT_END_OF_INPUT : read;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        try {
            if (networkSource != null) {
                networkSource.close();
            } else if (localStream != null) {
                localStream.close();
                for (TransferListener l : listeners) {
                    l.onTransferEnd(this, null, false);
                }
            }
        } finally {
            networkSource = null;
            localStream = null;
            uri = null;
        }
    }
}
