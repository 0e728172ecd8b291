/*
 * Implements ImageLoaderEngine with Glide, converting each URL through toGlideUrl before loading
 * it. Every load method first calls isViewDestroyed and returns without loading when the view has
 * no context or belongs to a destroyed Activity. The variants differ in transforms: a plain load,
 * center crop with rounded corners plus placeholder and error images, or center crop with a
 * placeholder.
 */
package app.image

import android.app.Activity
import android.widget.ImageView
import app.support.numbers.dpToPx
import com.bumptech.glide.Glide
import glide.headers.toGlideUrl
import com.bumptech.glide.request.RequestOptions as GlideRequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop as CenterCropTransform
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornersTransform
import image.loader.ImageLoaderEngine

class GlideImageLoader : ImageLoaderEngine {
    override fun load(url: String?, imageView: ImageView) {
        if (isViewDestroyed(imageView)) {
            return
        }
        Glide.with(imageView.context).load(toGlideUrl(url)).into(imageView)
    }

    /**
     * radius is in dp. For example, 8 gives center crop plus corners of dpToPx(8) pixels. Zero or
     * negative skips both the crop and the rounding.
     */
    override fun loadWithRadius(url: String?, imageView: ImageView, radius: Int, placeholderRes: Int, errorRes: Int) {
        if (isViewDestroyed(imageView)) {
            return
        }

        val requestManager = Glide.with(imageView.context)
        val requestBuilder = requestManager.load(toGlideUrl(url))
        // A positive radius rounds the corners by that many dp
        if (radius > 0) {
            requestBuilder.apply(
                GlideRequestOptions()
                    .transform(CenterCropTransform(), RoundedCornersTransform(radius.dpToPx()))
            )
        }
        // The placeholder and error image are set whatever the radius, so even a zero radius still
        // gets both.
        requestBuilder.placeholder(placeholderRes)
        requestBuilder.error(errorRes).into(imageView)
    }

    override fun loadWithPlaceholder(url: String?, imageView: ImageView, placeholderRes: Int) {
        if (isViewDestroyed(imageView)) {
            return
        }
        // This variant always center-crops and sets no error image.
        Glide.with(imageView.context).load(toGlideUrl(url))
            .apply(GlideRequestOptions().transform(CenterCropTransform()).placeholder(placeholderRes))
            .into(imageView)
    }

    /**
     * Any view whose context is not an Activity counts as live, so only Activity-backed views can
     * be reported destroyed.
     */
    fun isViewDestroyed(view: ImageView): Boolean {
        if (view.context == null) {
            return true
        }
        return view.context is Activity && (view.context as Activity).isDestroyed
    }
}
