package com.nortevio.support.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 文件工具：把图片保存成 App 自己目录下的 PNG 文件。
 */
public class FileUtils {

    /**
     * Writes the bitmap as "name.png" into the app's external pictures directory, or its cache
     * directory when external storage is unavailable; an existing file of that name is replaced.
     *
     * @return the written file, or null when there is no context or bitmap or writing fails
     */
    @Nullable
    public static File saveBitmapToFile(@Nullable Context context, @Nullable Bitmap bitmap, String name) {
        if (context == null || bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            dir = context.getCacheDir();
        }
        File file = new File(dir, name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return null;
            }
            out.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
