package app.image2

import android.widget.ImageView

/**
 * Callers may pass a null url. The extension functions pass 0 for radius, placeholderRes and errorRes
 * by default.
 */
interface ImageLoadEngine {
    fun load(url: String?, imageView: ImageView)
    fun loadWithPlaceholder(url: String?, imageView: ImageView, radius: Int, placeholderRes: Int, errorRes: Int)
    fun loadWithTransform(url: String?, imageView: ImageView, radius: Int, placeholderRes: Int, errorRes: Int)
}
