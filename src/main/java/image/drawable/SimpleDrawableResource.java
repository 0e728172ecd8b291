/*
 * Concrete Glide resource for any Drawable type, with a size estimate for cache accounting and no
 * release work on recycle.
 */
package image.drawable;

import com.bumptech.glide.load.engine.Resource;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Wraps a drawable in a {@link Resource}. */
public final class SimpleDrawableResource extends DrawableResource<Drawable> {

  public SimpleDrawableResource(Drawable drawable) {
    super(drawable);
  }

  @Nullable
  public static Resource<Drawable> wrap(@Nullable Drawable drawable) {
    if (drawable != null) {
      return new SimpleDrawableResource(drawable);
    } else {
      return null;
    }
  }

  @NonNull
  @Override
  public Class<Drawable> getResourceClass() {
    return (Class<Drawable>) resource.getClass();
  }

  @Override
  public int getSize() {
    // Assumes 4 bytes per pixel, so 100x50 gives 20000; a drawable with no intrinsic width (-1)
    // and height 50 gives -200, which is raised to 1.
    return Math.max(1, resource.getIntrinsicWidth() * resource.getIntrinsicHeight() * 4);
  }

  @Override
  public void recycle() {
  }
}
