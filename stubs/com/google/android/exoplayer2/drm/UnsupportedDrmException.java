// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2), not served by a reachable registry: only the members this app calls.
package com.google.android.exoplayer2.drm;

/** The requested DRM scheme cannot be used. */
public final class UnsupportedDrmException extends Exception {

    public static final int REASON_UNSUPPORTED_SCHEME = 1;
    public static final int REASON_INSTANTIATION_ERROR = 2;

    public final int reason;

    public UnsupportedDrmException(int reason) {
        this.reason = reason;
    }

    public UnsupportedDrmException(int reason, Exception cause) {
        super(cause);
        this.reason = reason;
    }
}
