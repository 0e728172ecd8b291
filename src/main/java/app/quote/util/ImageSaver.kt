/*
 * Glide decodes the image into an anonymous CustomTarget, whose callbacks turn a decoded bitmap
 * into a timestamp-named PNG entry and turn any load or save failure into the failure toast.
 */
package app.quote.util

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Downloads an image and saves it to the system gallery (Pictures). The caller asks for the
 * storage permission first. The result is shown as a toast.
 */
object ImageSaver {

    @JvmStatic
    fun saveImage(activity: Activity, url: String?) {
        // A blank url or a finishing activity ends the call silently, with no toast.
        if (url.isNullOrEmpty() || activity.isFinishing) return
        // Toasts use the application context because the callbacks can run after the activity has
        // closed.
        val appContext = activity.applicationContext
        Glide.with(activity).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val name = "IMG_" + System.currentTimeMillis() + ".png"
                val uri = try {
                    saveBitmapToGallery(appContext, resource, name, "image/png")
                } catch (e: Exception) {
                    // Any exception thrown while saving counts as a failure, the same as a null
                    // uri.
                    null
                }
                Toast.makeText(appContext, if (uri != null) "图片已保存到相册" else "图片保存失败", Toast.LENGTH_SHORT).show()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                Toast.makeText(appContext, "图片保存失败", Toast.LENGTH_SHORT).show()
            }

            // There is nothing to release, because the bitmap is used only inside onResourceReady.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}
