/*
 * Forwards each image request unchanged to the ImageLoadEngine held in loadEngine, which starts as
 * a GlideImageLoader. Replacing the engine redirects all later calls made through this object.
 */
package app.image2

import android.widget.ImageView
import app.glide.GlideImageLoader

object ImageLoader {

    @JvmField
    var loadEngine: ImageLoadEngine = GlideImageLoader()

    fun setLoadEngine(loadEngine: ImageLoadEngine) {
        this.loadEngine = loadEngine
    }

    fun load(url: String?, imageView: ImageView) {
        loadEngine.load(url, imageView)
    }

    fun loadWithPlaceholder(url: String?, imageView: ImageView, radius: Int, placeholderRes: Int, errorRes: Int) {
        loadEngine.loadWithPlaceholder(url, imageView, radius, placeholderRes, errorRes)
    }

    fun loadWithTransform(url: String?, imageView: ImageView, radius: Int, placeholderRes: Int, errorRes: Int) {
        loadEngine.loadWithTransform(url, imageView, radius, placeholderRes, errorRes)
    }
}
