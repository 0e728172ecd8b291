package blur;

import android.graphics.Bitmap;

/**
 * Software blur that works on every API level (the fallback when RenderScript is missing or
 * refuses the radius). The kernel is the stack-blur triangle: weights r + 1 - |i| over [-r, r],
 * made from two box passes per axis ([0, r] then [-r, 0]), edges clamped.
 */
public final class FastBlur {

    private FastBlur() {
    }

    /**
     * Blurs sentBitmap with the given radius; when canReuseInBitmap is false a mutable copy is
     * blurred and returned instead. A radius below 1 leaves the pixels as they are.
     */
    public static Bitmap blur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        Bitmap bitmap;
        if (canReuseInBitmap) {
            bitmap = sentBitmap;
        } else {
            Bitmap.Config config = sentBitmap.getConfig();
            bitmap = sentBitmap.copy(config != null ? config : Bitmap.Config.ARGB_8888, true);
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (radius < 1 || w == 0 || h == 0) {
            return bitmap;
        }
        int[] pix = new int[w * h];
        int[] tmp = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        box(pix, tmp, w, h, 1, w, 0, radius);
        box(tmp, pix, w, h, 1, w, -radius, 0);
        box(pix, tmp, h, w, w, 1, 0, radius);
        box(tmp, pix, h, w, w, 1, -radius, 0);
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * One box pass over `lines` lines of `len` pixels each (pixel i of line l sits at
     * l * lineStride + i * step): every pixel becomes the mean of offsets lo..hi of its line.
     */
    private static void box(int[] src, int[] dst, int len, int lines, int step, int lineStride, int lo, int hi) {
        int div = hi - lo + 1;
        for (int l = 0; l < lines; l++) {
            int base = l * lineStride;
            int a = 0, r = 0, g = 0, b = 0;
            for (int k = lo; k <= hi; k++) {
                int p = src[base + clamp(k, len) * step];
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int i = 0; i < len; i++) {
                dst[base + i * step] = ((a / div) << 24) | ((r / div) << 16) | ((g / div) << 8) | (b / div);
                int out = src[base + clamp(i + lo, len) * step];
                int in = src[base + clamp(i + hi + 1, len) * step];
                a += (in >>> 24) - (out >>> 24);
                r += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                b += (in & 0xff) - (out & 0xff);
            }
        }
    }

    private static int clamp(int i, int len) {
        return i < 0 ? 0 : (i >= len ? len - 1 : i);
    }
}
