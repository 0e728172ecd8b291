package com.nortevio.support.core.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import java.io.File;

/**
 * 图片工具。
 */
public class BitmapUtils {

    /**
     * Saves the bitmap as "name.png" in the app's pictures directory (see
     * {@link FileUtils#saveBitmapToFile}).
     *
     * @return the saved file, or null when saving failed
     */
    @Nullable
    public static File saveBitmap(@Nullable Context context, @Nullable Bitmap bitmap, String name) {
        return FileUtils.saveBitmapToFile(context, bitmap, name);
    }
}
