/*
 * A Glide ResourceDecoder that hands a File back unchanged, wrapped as a FileResource. It accepts
 * every file and ignores the requested width, height and options.
 */
package image.file;

import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.resource.file.FileResource;

import java.io.File;

public class FileLoaderFactory implements ResourceDecoder<File, File> {
    @Override
    public Resource<File> decode(@NonNull File model, int width, int height, @NonNull com.bumptech.glide.load.Options options) {
        return new FileResource(model);
    }

    @Override
    public boolean handles(@NonNull File model, @NonNull com.bumptech.glide.load.Options op) {
        return true;
    }
}
