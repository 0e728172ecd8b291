// Stand-in for LibRtmp-Client-for-Android (net.butterflytv.rtmp_client), not served by a reachable registry: only the members this app calls.
package net.butterflytv.rtmp_client;

import java.io.IOException;

/**
 * RTMP reader. The real client is a JNI wrapper around librtmp; that native library is not part of
 * this build, so {@link #open} always fails with an {@link RtmpIOException} and nothing is read.
 * Callers see the same path as an unreachable stream.
 */
public class RtmpClient {

    /** Error raised by open/read, carrying the librtmp error code. */
    public static class RtmpIOException extends IOException {
        public static final int OPEN_ALLOC = -1;

        public final int errorCode;

        public RtmpIOException(int errorCode) {
            super("RTMP error: " + errorCode + " (native librtmp not available)");
            this.errorCode = errorCode;
        }
    }

    public void open(String url, boolean isPublishMode) throws RtmpIOException {
        throw new RtmpIOException(RtmpIOException.OPEN_ALLOC);
    }

    /** @return bytes read, or -1 at end of stream (always, since no stream is ever open). */
    public int read(byte[] data, int offset, int size) throws RtmpIOException {
        return -1;
    }

    public void close() {
        // Nothing is ever open.
    }
}
