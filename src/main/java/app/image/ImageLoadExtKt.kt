package app.image

import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.support.numbers.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Loads [url] centre-cropped with corners rounded by [radiusDp], showing [placeholderRes]
 * while loading and [errorRes] on failure.
 */
fun ImageView.loadImageWithTransform(url: String?, radiusDp: Int, @DrawableRes placeholderRes: Int, @DrawableRes errorRes: Int) {
    var request = Glide.with(this).load(url)
        .transform(CenterCrop(), RoundedCorners(maxOf(1, radiusDp.dpToPx())))
    if (placeholderRes != 0) request = request.placeholder(placeholderRes)
    if (errorRes != 0) request = request.error(errorRes)
    request.into(this)
}
