/*
 * Provides helpers that load a drawable resource or an image URL into an ImageView with Glide. A
 * load is skipped when the view's Activity is already destroyed. Animation can be turned off, and
 * a placeholder can be set that also serves as the error image.
 */
package image2

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/**
 * A null context counts as destroyed. Any non-Activity context returns false, so the load goes
 * ahead. Glide.with rejects a destroyed Activity, so this check comes before every load.
 */
fun isViewDestroyed(view: ImageView): Boolean {
    if (view.context == null) {
        return true
    }
    return if (view.context is Activity) {
        (view.context as Activity).isDestroyed
    } else false
}

//加载本地资源图片
@SuppressLint("CheckResult")
fun loadResourceImage(
    view: ImageView,
    @DrawableRes resId: Int?,
    dontAnimate: Boolean = false,
    @DrawableRes placeholderId: Int = 0
) {
    if (isViewDestroyed(view)) return
    val build = Glide.with(view)
        .load(resId)
    if (dontAnimate) {
        build.dontAnimate()
    }
    // The default of 0 means no placeholder. Any positive id is used for both the placeholder and
    // the error image.
    if (placeholderId > 0) {
        build.placeholder(placeholderId)
        build.error(placeholderId)
    }
    build.into(view)
}

//加载图片
@SuppressLint("CheckResult")
fun loadImage(
    view: ImageView,
    imgUrl: String?,
    dontAnimate: Boolean = false,
    @DrawableRes placeholderId: Int = 0,
    withOverride: Boolean = true
) {
    if (isViewDestroyed(view)) return
    val build = Glide.with(view)
        .load(imgUrl)
    if (dontAnimate) {
        build.dontAnimate()
    }
    if (placeholderId > 0) {
        // When withOverride is false, only error is applied to the placeholder.
        if (withOverride) {
            build.placeholder(placeholderId)
        }
        build.error(placeholderId)
    }
    // into starts the request after all options have been set on the same builder, so the order of
    // the calls above does not matter.
    build.into(view)
}
