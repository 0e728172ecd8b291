package image

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import glide.headers.toGlideUrl

/**
 * Glide loading for the list covers, banners and avatars. The url is requested with the app's
 * Referer header (glide.headers.toGlideUrl). A [radius] above 0 crops the image to the view and
 * rounds its corners by that many px; resource ids of 0 mean "none".
 */
fun ImageView.loadImage(url: String?, radius: Int = 0, placeholder: Int = 0, error: Int = 0) {
    // A view whose activity is gone cannot start a Glide request.
    val activity = context as? android.app.Activity
    if (activity != null && (activity.isFinishing || activity.isDestroyed)) return
    var options = RequestOptions()
    if (placeholder != 0) options = options.placeholder(placeholder)
    if (error != 0) options = options.error(error)
    if (radius > 0) options = options.transform(CenterCrop(), RoundedCorners(radius))
    Glide.with(this)
        .load(toGlideUrl(url))
        .apply(options)
        .into(this)
}

fun ImageView.loadImageWithOptions(url: String?, radius: Int = 0, placeholderResId: Int = 0, errorResId: Int = 0) =
    loadImage(url, radius, placeholderResId, errorResId)

// Own JVM name: the ImageView extension above has the same JVM signature.
@JvmName("loadImageWithOptionsFor")
fun loadImageWithOptions(
    imageView: ImageView,
    url: String?,
    radius: Int = 0,
    placeholderResId: Int = 0,
    errorResId: Int = 0
) = imageView.loadImage(url, radius, placeholderResId, errorResId)

fun ImageView.loadImageWithRadius(url: String?, radius: Int, placeholder: Int = 0, error: Int = 0) =
    loadImage(url, radius, placeholder, error)

/** Rounded image without placeholder until [placeholder] is given. */
fun ImageView.loadImageWithPlaceholder(url: String?, radius: Int, placeholder: Int = 0) =
    loadImage(url, radius, placeholder, placeholder)

/**
 * Image address ready for Glide: a scheme-less "//host/path" gets https, and the request carries
 * the Referer header. Null or blank gives "" (Glide then shows the error image).
 */
fun formatImageUrl(url: String?): Any {
    val trimmed = url?.trim()
    if (trimmed.isNullOrEmpty()) return ""
    return toGlideUrl(if (trimmed.startsWith("//")) "https:$trimmed" else trimmed)
}

/**
 * Loads with the view first, for callers written as ImageLoader.load(view, url).
 */
object ImageLoader {
    @JvmStatic
    fun load(imageView: ImageView, url: String?) = imageView.loadImage(url)
}
