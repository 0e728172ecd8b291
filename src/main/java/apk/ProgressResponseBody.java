/*
 * Wraps an OkHttp response body so that reading it reports download progress to a DownloadListener
 * as a percentage. Length and media type pass straight through from the wrapped body. The counting
 * happens in a forwarding source that source() builds once and then caches.
 */
package apk;

import java.io.IOException;

import appupdate.DownloadListener;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import org.jetbrains.annotations.NotNull;

public class ProgressResponseBody extends ResponseBody {
    public final ResponseBody body;
    public final DownloadListener listener;
    public BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody body, DownloadListener listener) {
        this.body = body;
        this.listener = listener;
    }

    public final Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            // Running total over every read on this wrapper; the end-of-stream result of -1 adds
            // nothing.
            public long bytesRead = 0;

            @Override
            public long read(@NotNull Buffer sink, long byteCount) throws IOException {
                long bytesReadThisRound = super.read(sink, byteCount);
                bytesRead += bytesReadThisRound != -1 ? bytesReadThisRound : 0;
                // Skipped at end of stream and when the length is unknown or zero, which also
                // keeps the division from hitting zero. Example: 512 of 2048 bytes gives
                // 512*100/2048 = 25.
                if (listener != null && bytesReadThisRound != -1 && body.contentLength() > 0) {
                    listener.onProgress((int) (bytesRead * 100L / body.contentLength()));
                }
                return bytesReadThisRound;
            }
        };
    }

    @Override public long contentLength() {
        return body.contentLength();
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public BufferedSource source() {
        // Cached so every caller shares one counted stream; a second wrapper would start counting
        // from zero again.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(body.source()));
        }
        return bufferedSource;
    }
}
