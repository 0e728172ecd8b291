package app.image2

import android.widget.ImageView
import com.bumptech.glide.Glide
import headers.toGlideUrl
import glide.options.GlideRequestOptions

fun ImageView.loadImage(url: String?) {
    ImageLoader.load(url, this)
}

/**
 * Zero defaults reach the engine unchanged; this function does not filter them.
 */
fun ImageView.loadImageWithOptions(url: String?, radius: Int = 0, placeholderRes: Int = 0, errorRes: Int = 0) {
    ImageLoader.loadWithPlaceholder(url, this, radius, placeholderRes, errorRes)
}

fun ImageView.loadImageWithGlide(url: String?, defaultImage: Int) {
    // Calls Glide directly, so a replaced ImageLoader.loadEngine has no effect here. defaultImage
    // is given to both error and placeholder.
    Glide.with(context)
        .load(url.toGlideUrl())
        .apply(GlideRequestOptions.defaultOptions())
        .error(defaultImage)
        .placeholder(defaultImage)
        .into(this)
}

/**
 * Same as the one-image form, with separate placeholder and error images.
 */
fun ImageView.loadImageWithGlide(url: String?, placeholderRes: Int, errorRes: Int) {
    Glide.with(context)
        .load(url.toGlideUrl())
        .apply(GlideRequestOptions.defaultOptions())
        .error(errorRes)
        .placeholder(placeholderRes)
        .into(this)
}


fun ImageView.loadImageWithTransform(url: String?, radius: Int = 0, placeholderRes: Int = 0, errorRes: Int = 0) {
    ImageLoader.loadWithTransform(url, this, radius, placeholderRes, errorRes)
}
