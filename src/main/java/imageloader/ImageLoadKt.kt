package imageloader

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import image.loadImage as loadRemoteImage

/**
 * The loading helpers in the forms the live room, home and meta pages call them; the work is
 * done by image.loadImage (Glide with the Referer header, [radius] px rounded corners when above
 * 0, resource ids of 0 meaning none).
 */

fun ImageView.loadImageWithOptions(url: String?, radius: Int = 0, placeholder: Int = 0, error: Int = 0) =
    loadRemoteImage(url, radius, placeholder, error)

fun ImageView.loadImageWithRadius(url: String?, radius: Int = 0, placeholder: Int = 0, error: Int = 0) =
    loadRemoteImage(url, radius, placeholder, error)

// Own JVM name: the ImageView extension above has the same JVM signature.
@JvmName("loadImageWithRadiusFor")
fun loadImageWithRadius(imageView: ImageView, url: String?, radius: Int = 0, placeholder: Int = 0, error: Int = 0) =
    imageView.loadRemoteImage(url, radius, placeholder, error)

fun ImageView.loadImage(url: String?) = loadRemoteImage(url)

/** Shows a drawable resource, e.g. the empty-list picture. */
fun loadImage(imageView: ImageView, @DrawableRes resId: Int) {
    Glide.with(imageView).load(resId).into(imageView)
}
