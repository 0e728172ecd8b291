// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2), not served by a reachable registry: only the members this app calls.
package com.google.android.exoplayer2.upstream;

import java.util.ArrayList;

/** DataSource base that reports transfers to its TransferListeners. */
public abstract class BaseDataSource implements DataSource {

    private final boolean isNetwork;
    private final ArrayList<TransferListener> listeners = new ArrayList<>(1);
    private DataSpec dataSpec;

    protected BaseDataSource(boolean isNetwork) {
        this.isNetwork = isNetwork;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        if (!listeners.contains(transferListener)) {
            listeners.add(transferListener);
        }
    }

    protected final void transferInitializing(DataSpec dataSpec) {
        for (TransferListener l : listeners) {
            l.onTransferInitializing(this, dataSpec, isNetwork);
        }
    }

    protected final void transferStarted(DataSpec dataSpec) {
        this.dataSpec = dataSpec;
        for (TransferListener l : listeners) {
            l.onTransferStart(this, dataSpec, isNetwork);
        }
    }

    protected final void bytesTransferred(int bytesTransferred) {
        DataSpec spec = dataSpec;
        for (TransferListener l : listeners) {
            l.onBytesTransferred(this, spec, isNetwork, bytesTransferred);
        }
    }

    protected final void transferEnded() {
        DataSpec spec = dataSpec;
        for (TransferListener l : listeners) {
            l.onTransferEnd(this, spec, isNetwork);
        }
        dataSpec = null;
    }
}
