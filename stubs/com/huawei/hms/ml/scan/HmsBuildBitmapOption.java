// Stand-in for the Huawei HMS Scan Kit (com.huawei.hms), not served by a reachable registry: only the members this app calls.
package com.huawei.hms.ml.scan;

import android.graphics.Bitmap;

/** Options for building a barcode bitmap: margin and an optional centre logo. */
public class HmsBuildBitmapOption {
    private final int bitmapMargin;
    private final Bitmap qrLogoBitmap;

    private HmsBuildBitmapOption(Creator creator) {
        this.bitmapMargin = creator.bitmapMargin;
        this.qrLogoBitmap = creator.qrLogoBitmap;
    }

    public int getBitmapMargin() {
        return bitmapMargin;
    }

    public Bitmap getQRLogoBitmap() {
        return qrLogoBitmap;
    }

    public static class Creator {
        private int bitmapMargin = 1;
        private Bitmap qrLogoBitmap;

        public Creator setBitmapMargin(int margin) {
            this.bitmapMargin = margin;
            return this;
        }

        public Creator setQRLogoBitmap(Bitmap logo) {
            this.qrLogoBitmap = logo;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(this);
        }
    }
}
