/*
 * Wraps one non-null value as a Glide Resource. Its class is read from the value at runtime,
 * getSize reports 1, and recycle frees nothing.
 */
package image.decode;

import com.bumptech.glide.load.engine.Resource;
import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;

public class SimpleResource<T> implements Resource<T> {
  public final T value;

  public SimpleResource(@NonNull T value) {
    this.value = Preconditions.checkNotNull(value);
  }

  @NonNull
  @Override
  public Class<T> getResourceClass() {
    return (Class<T>) value.getClass();
  }

  @NonNull
  @Override
  public final T get() {
    return value;
  }

  @Override
  public final int getSize() {
    return 1;
  }

  @Override
  public void recycle() {
    // Do nothing.
  }
}
