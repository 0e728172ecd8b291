package a4

import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Defaults of the image preview's Glide requests.
 */
object GlideDefaults {

    /** Keeps both the source and the transformed image on disk. */
    @JvmField
    val DISK_CACHE_STRATEGY: DiskCacheStrategy = DiskCacheStrategy.ALL
}
