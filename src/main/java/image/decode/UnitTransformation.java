/*
 * A Glide Transformation that returns the resource unchanged and adds nothing to the disk cache
 * key, so both the image and its cache identity stay as they were. One shared instance serves
 * every type parameter through the unchecked cast in getInstance. The cast holds because the class
 * keeps no typed state.
 */
package image.decode;

import com.bumptech.glide.load.engine.Resource;
import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

public final class UnitTransformation<T> implements Transformation<T>{
    public static final Transformation<?> IDENTITY = new UnitTransformation<>();

    @NonNull
    @SuppressWarnings("unchecked")
    public static <T> UnitTransformation<T> getInstance() {
      return (UnitTransformation<T>) IDENTITY;
    }

    @NonNull
    @Override
    public Resource<T> transform(
            @NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
      return resource;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
      // Do nothing.
    }
}
