// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2), not served by a reachable registry: only the members this app calls.
package com.google.android.exoplayer2.upstream;

/** Creates DefaultHttpDataSources with a user agent and an optional transfer listener. */
public final class DefaultHttpDataSourceFactory implements HttpDataSource.Factory {

    private final String userAgent;
    private final TransferListener listener;

    public DefaultHttpDataSourceFactory(String userAgent, TransferListener listener) {
        this.userAgent = userAgent;
        this.listener = listener;
    }

    @Override
    public HttpDataSource createDataSource() {
        DefaultHttpDataSource source = new DefaultHttpDataSource(userAgent);
        if (listener != null) {
            source.addTransferListener(listener);
        }
        return source;
    }
}
