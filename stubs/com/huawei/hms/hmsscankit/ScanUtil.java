// Stand-in for the Huawei HMS Scan Kit (com.huawei.hms), not served by a reachable registry: only the members this app calls.
package com.huawei.hms.hmsscankit;

import android.graphics.Bitmap;

import com.huawei.hms.ml.scan.HmsBuildBitmapOption;

/**
 * Barcode utilities. The Scan Kit encoder (an HMS engine) is not part of this build, so
 * {@link #buildBitmap} throws {@link WriterException}; the app's caller catches it and shows no code.
 */
public class ScanUtil {
    private ScanUtil() {
    }

    public static Bitmap buildBitmap(String content, int type, int width, int height, HmsBuildBitmapOption option)
            throws WriterException {
        throw new WriterException("HMS Scan Kit encoder not available");
    }
}
