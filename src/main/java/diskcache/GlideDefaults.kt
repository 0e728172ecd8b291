package diskcache

import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Disk-cache choices for Glide requests.
 */
object GlideDefaults {

    /** No disk cache, for frames that change on every request. */
    @JvmField
    val NONE: DiskCacheStrategy = DiskCacheStrategy.NONE
}
