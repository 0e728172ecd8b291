/*
 * Glide request manager whose builder methods hand back GlideRequest and which converts options
 * given to setRequestOptions into GlideOptions. Most overrides delegate to RequestManager and only
 * narrow the return type with a cast. as() is the one place a GlideRequest is constructed. The
 * superclass builds its typed requests through as(), so the casts in the as* and load methods
 * hold.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;
import com.soltetec.library.glide.GlideRequest;

@SuppressWarnings("ALL")
public class GlideRequestManager extends RequestManager {

    /**
     * Passes everything to RequestManager, which keeps glide and context in the inherited fields
     * that as() reads.
     */
    public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Input that is not already GlideOptions is applied onto a new GlideOptions first, so super.setRequestOptions
     * only ever receives GlideOptions.
     */
    @Override
    public void setRequestOptions(@NonNull RequestOptions requestOptions) {
        if (requestOptions instanceof com.soltetec.library.glide.GlideOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(
                    new com.soltetec.library.glide.GlideOptions().apply(requestOptions));
        }
    }

    /**
     * Merges the options into the defaults through the superclass, which returns this same
     * manager, so the cast holds.
     */
    @Override
    @NonNull
    public synchronized GlideRequestManager applyDefaultRequestOptions(
            @NonNull RequestOptions requestOptions) {
        // This method is overridden to change its return type.
        return (GlideRequestManager) super.applyDefaultRequestOptions(requestOptions);
    }

    /**
     * Like applyDefaultRequestOptions above, this is overridden only for the narrower return type.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public synchronized GlideRequestManager setDefaultRequestOptions(
            @NonNull RequestOptions requestOptions) {
        // The superclass replaces the defaults and returns this manager, which is a
        // GlideRequestManager by construction.
        return (GlideRequestManager) super.setDefaultRequestOptions(requestOptions);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(
            @NonNull Class<ResourceType> resourceClass) {
        // Builds the request directly instead of calling super, passing the inherited glide and
        // context fields plus this manager as owner.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Bitmap> asBitmap() {
        // RequestManager.asBitmap goes through as(Bitmap.class), which above returns a
        // GlideRequest, so this downcast does not fail.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<GifDrawable> asGif() {
        // Same pattern for GIF requests: the superclass calls as(GifDrawable.class) and applies
        // its GIF options to that same request.
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        // The load overloads go through asDrawable().load(...), so each result is the
        // GlideRequest<Drawable> built by as(Drawable.class).
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Object model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    @NonNull
    public GlideRequest<Drawable> load(@DrawableRes @RawRes @Nullable Integer resourceId) {
        // Accepts a drawable or raw resource id, as the annotations mark; the result is cast the
        // same way as in the other load overloads.
        return (GlideRequest<Drawable>) super.load(resourceId);
    }
}
