// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2), not served by a reachable registry: only the members this app calls.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import com.google.android.exoplayer2.C;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** HTTP(S) data source on HttpURLConnection, with a Range header for non-zero positions. */
public class DefaultHttpDataSource extends BaseDataSource implements HttpDataSource {

    private final String userAgent;
    private HttpURLConnection connection;
    private InputStream inputStream;
    private Uri uri;
    private boolean opened;

    public DefaultHttpDataSource(String userAgent) {
        super(true);
        this.userAgent = userAgent;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        transferInitializing(dataSpec);
        uri = dataSpec.uri;
        connection = (HttpURLConnection) new URL(dataSpec.uri.toString()).openConnection();
        if (userAgent != null) {
            connection.setRequestProperty("User-Agent", userAgent);
        }
        if (dataSpec.position != 0 || dataSpec.length != C.LENGTH_UNSET) {
            String range = "bytes=" + dataSpec.position + "-"
                    + (dataSpec.length != C.LENGTH_UNSET ? String.valueOf(dataSpec.position + dataSpec.length - 1) : "");
            connection.setRequestProperty("Range", range);
        }
        int code = connection.getResponseCode();
        // A non-2xx answer throws a plain IOException here, where the library throws
        // InvalidResponseCodeException.
        if (code < 200 || code > 299) {
            connection.disconnect();
            connection = null;
            throw new IOException("Response code: " + code);
        }
        inputStream = connection.getInputStream();
        opened = true;
        transferStarted(dataSpec);
        long contentLength = connection.getContentLengthLong();
        // The Content-Length header is returned as is; the library prefers the requested length,
        // and skips ahead to the position when a server answers a range request with 200.
        return contentLength >= 0 ? contentLength : C.LENGTH_UNSET;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (readLength == 0) {
            return 0;
        }
        int read = inputStream.read(buffer, offset, readLength);
        if (read == -1) {
            return C.RESULT_END_OF_INPUT;
        }
        bytesTransferred(read);
        return read;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } finally {
            inputStream = null;
            if (connection != null) {
                connection.disconnect();
                connection = null;
            }
            uri = null;
            if (opened) {
                opened = false;
                transferEnded();
            }
        }
    }
}
