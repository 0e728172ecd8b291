// Stand-in for the Light image compressor (com.light.body), not served by a reachable registry: only the members this app calls.
package com.light.body;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import com.light.core.listener.OnCompressFinishListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Decodes images down-sampled to the configured maximum size and re-encodes them as JPEG.
 * compressFromHttp downloads on the calling thread, so call it off the main thread.
 */
public class Light {

    private static volatile Light instance;

    private LightConfig config = new LightConfig();
    private Context context;

    public static Light getInstance() {
        if (instance == null) {
            synchronized (Light.class) {
                if (instance == null) {
                    instance = new Light();
                }
            }
        }
        return instance;
    }

    private Light() {
    }

    public static void init(Context context) {
        getInstance().context = context.getApplicationContext();
    }

    public LightConfig getConfig() {
        return config;
    }

    public void setConfig(LightConfig config) {
        this.config = config != null ? config : new LightConfig();
    }

    private int maxWidth() {
        if (config.maxWidth > 0) return config.maxWidth;
        DisplayMetrics metrics = context != null ? context.getResources().getDisplayMetrics() : null;
        return metrics != null ? metrics.widthPixels : 1080;
    }

    private int maxHeight() {
        if (config.maxHeight > 0) return config.maxHeight;
        DisplayMetrics metrics = context != null ? context.getResources().getDisplayMetrics() : null;
        return metrics != null ? metrics.heightPixels : 1920;
    }

    private int sampleSize(int width, int height) {
        int sample = 1;
        int maxW = maxWidth();
        int maxH = maxHeight();
        while (width / (sample * 2) >= maxW || height / (sample * 2) >= maxH) {
            sample *= 2;
        }
        return sample;
    }

    /** Decodes the file down-sampled to the maximum size (null if it is not an image). */
    public Bitmap compress(File file) {
        return file == null ? null : compress(file.getAbsolutePath());
    }

    /** Decodes the file at {@code path} down-sampled to the maximum size (null if not an image). */
    public Bitmap compress(String path) {
        if (path == null) return null;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
        return BitmapFactory.decodeFile(path, options);
    }

    /** Decodes image bytes down-sampled to the maximum size (null if not an image). */
    public Bitmap compress(byte[] bytes) {
        if (bytes == null || bytes.length == 0) return null;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    /** Decodes, down-samples and writes the image bytes as JPEG to {@code outPath}. */
    public boolean compress(byte[] bytes, String outPath) {
        Bitmap bitmap = compress(bytes);
        if (bitmap == null || outPath == null) return false;
        File out = new File(outPath);
        File parent = out.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
        try (FileOutputStream stream = new FileOutputStream(out)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, config.quality, stream);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Downloads {@code url} and hands its bytes (re-encoded as JPEG at the configured size, or as
     * downloaded if they are not a decodable image) to the listener; failures go to onError.
     */
    public void compressFromHttp(String url, OnCompressFinishListener listener) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] chunk = new byte[8192];
                int n;
                while ((n = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, n);
                }
            }
            byte[] bytes = buffer.toByteArray();
            Bitmap bitmap = compress(bytes);
            if (bitmap != null && !config.needIgnoreSize) {
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, config.quality, jpeg);
                bytes = jpeg.toByteArray();
            }
            if (listener != null) listener.onFinish(bytes);
        } catch (Exception e) {
            if (listener != null) listener.onError(e);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
