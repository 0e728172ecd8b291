/*
 * Downloads a file over HTTP on a background thread and reports progress, success and failure
 * through a DownloadListener. Callers set the url, the file and the listener, then call start2,
 * which starts a worker thread running DownloadTask. DownloadTask calls download and maps its
 * outcome to onSuccess or onDownloadFailed. The listener callbacks run on that worker thread. The
 * fields are read by the worker without locking, so they are meant to be set before start2.
 */
package com.nortevio.updateapp;

import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

@NBSInstrumented
public class UpdateDownloader {

    /**
     * When it is above zero, download asks the server for bytes from this offset onward with a
     * Range header; it starts at 0.
     */
    public int resumeOffset = 0;

    public String url;
    public File file;
    public Thread worker;
    public DownloadListener listener;
    /**
     * Content length from the response headers, or -1 when the server sends none.
     */
    public long totalBytes = 0;

    public final long download(String url, File outFile) throws Exception {
        long downloadCount = 0;
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        HttpURLConnection connection = null;
        try {
            URL realUrl = new URL(url);
            connection = (HttpURLConnection) NBSInstrumentation.openConnection(realUrl.openConnection());
            connection.setRequestProperty("User-Agent", "PacificHttpClient");
            if (resumeOffset > 0) {
                // The Range header is sent only for a positive offset.
                connection.setRequestProperty("RANGE", "bytes=" + resumeOffset + "-");
            }
            // Ten seconds to connect and twenty seconds per read before the call throws.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            totalBytes = connection.getContentLength();
            // Only 404 is checked here; other error codes of 400 and above make getInputStream
            // throw IOException, which also ends as a failed download.
            if (connection.getResponseCode() == 404) {
                throw new Exception("fail!");
            }
            inputStream = connection.getInputStream();
            // false truncates any existing file before writing.
            outputStream = new FileOutputStream(outFile, false);
            byte[] buffer = new byte[4096];
            int readSize = 0;
            int progress = 0;
            if (listener != null) {
                try {
                    // A first callback at zero lets the listener show its dialog before any data
                    // arrives; a listener that throws is logged and does not stop the download.
                    listener.onProgress(0, totalBytes);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
            while ((readSize = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, readSize);
                downloadCount += readSize;
                if (this.listener != null) {
                    try {
                        // Progress callbacks are throttled: the counter advances by 10 per
                        // callback and fires when the percentage is at least 10 above it, or at
                        // the last byte. With totalBytes 1000 and reads of 400, 400 and 200 bytes,
                        // callbacks fire at 40%, 80% and 1000 bytes. A -1 total gives a negative
                        // percentage, so nothing fires here. A total of 0 throws
                        // ArithmeticException, which the catch swallows.
                        int currentProgress = (int) (100 * downloadCount / totalBytes);
                        if (currentProgress - 10 >= progress || downloadCount == totalBytes) {
                            progress += 10;
                            listener.onProgress(downloadCount, totalBytes);
                        }
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            }
            // A short body fails only when the length was known; with -1, any byte count is
            // accepted.
            if (totalBytes > 0 && downloadCount != totalBytes) {
                throw new Exception("incomplete download: " + downloadCount + "/" + totalBytes);
            }
        } finally {
            // Runs on success and on any exception, so the connection is disconnected and the
            // streams are closed even when the download throws.
            if (connection != null) connection.disconnect();
            if (inputStream != null) inputStream.close();
            if (outputStream != null) outputStream.close();
        }
        // Zero means the body was empty; DownloadTask then calls neither onSuccess nor
        // onDownloadFailed.
        return downloadCount;
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public synchronized void start2() {
        // Returns silently when url is empty or file is null, so no callback reports it.
        if (TextUtils.isEmpty(url) || file == null) return;
        // Being synchronized with this check means two calls cannot start two workers; while a
        // worker is alive, further calls are ignored.
        if (worker == null || !worker.isAlive()) {
            worker = new Thread(new DownloadTask());
            worker.start();
        }
    }

    public interface DownloadListener {
        /**
         * 下载进度回调
         */
        void onProgress(long current, long total);

        /**
         * 下载成功回调
         */
        void onSuccess();

        /**
         * 下载失败回调
         */
        void onDownloadFailed();
    }

    @NBSInstrumented
    public class DownloadTask implements Runnable {
        public transient NBSRunnableInspect runnableInspect = new NBSRunnableInspect();

        @Override
        public void run() {
            if (runnableInspect != null) {
                runnableInspect.preRunMethod();
            }
            try {
                // onSuccess fires only for a positive byte count; its own exceptions are caught
                // separately so that they are not reported as a failed download.
                if (download(url, file) > 0 && listener != null) {
                    try {
                        listener.onSuccess();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (listener != null) {
                    listener.onDownloadFailed();
                }
            }
            if (runnableInspect != null) {
                runnableInspect.sufRunMethod();
            }
        }
    }

}
