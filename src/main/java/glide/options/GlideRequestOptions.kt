package glide.options

import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * Request options shared by the app's direct Glide loads: full-colour decoding (ARGB_8888, like
 * the image engine's transform loads) and disk caching of both source and result.
 */
object GlideRequestOptions {

    @JvmStatic
    fun defaultOptions(): RequestOptions = RequestOptions()
        .format(DecodeFormat.PREFER_ARGB_8888)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
}
