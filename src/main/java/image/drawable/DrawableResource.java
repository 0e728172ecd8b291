/*
 * Base Glide resource that holds a non-null Drawable. get hands out copies built from the
 * drawable's shared constant state, and initialize calls prepareToDraw on the bitmap or on the
 * first GIF frame.
 */
package image.drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.util.Preconditions;

public abstract class DrawableResource<T extends Drawable> implements Resource<T>, Initializable {
  public final T resource;

  public DrawableResource(T drawable) {
    this.resource = Preconditions.checkNotNull(drawable);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public final T get() {
    // A drawable made from the constant state shares pixels but has its own bounds and alpha, so
    // callers don't disturb each other; without a constant state, every caller gets the same
    // instance.
    Drawable.ConstantState constantState = resource.getConstantState();
    if (constantState == null) {
      return resource;
    } else {
      return (T) constantState.newDrawable();
    }
  }

  @Override
  public void initialize() {
    if (resource instanceof BitmapDrawable) {
      ((BitmapDrawable) resource).getBitmap().prepareToDraw();
    } else if (resource instanceof GifDrawable) {
      ((GifDrawable) resource).getFirstFrame().prepareToDraw();
    }
  }
}
