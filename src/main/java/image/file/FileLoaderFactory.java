package image.file;

import a4.v_2;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.f_2;

import java.io.File;

/**
 * Accepts every File and serves it through FileDataFetcher. Width, height and options are ignored.
 */
public class FileLoaderFactory implements f_2<File, File> {
    @Override
    public v_2<File> b(@NonNull File model, int width, int height, @NonNull z3.f_2 options) {
        return new FileDataFetcher(model);
    }

    @Override
    public boolean a(@NonNull File model, @NonNull z3.f_2 op) {
        return true;
    }
}
