package app.image2

import android.widget.ImageView

/**
 * Callers may pass a null url. The extension functions pass 0 for placeholderId, width and height
 * by default.
 */
interface ImageLoadEngine {
    fun load(url: String?, imageView: ImageView)
    fun loadWithPlaceholder(url: String?, imageView: ImageView, placeholderId: Int, width: Int, height: Int)
    fun loadWithTransform(url: String?, imageView: ImageView, placeholderId: Int, width: Int, height: Int)
}
