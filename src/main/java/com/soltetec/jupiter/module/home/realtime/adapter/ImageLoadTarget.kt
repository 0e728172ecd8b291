/*
 * Serves as the Glide target for a row's single image. It sizes the row's ivOne view to fit the
 * bitmap and then shows it. Width is capped at the screen width and height at the adapter's
 * maxImageHeight, with the aspect ratio kept. Which cap applies depends on whether the image is
 * wider than tall. If loading fails, ivOne shows an error drawable instead.
 */
package com.soltetec.jupiter.module.home.realtime.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.RelativeLayout
import app.support.numbers.getScreenWidth
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemRealTimeListBinding
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ImageLoadTarget(
        private val binding: ItemRealTimeListBinding,
        private val context: Context,
        private val adapter: RealTimeListAdapter
) : CustomTarget<Bitmap>() {
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        binding.ivOne.setImageResource(R.drawable.bg_image_load_error)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
    ) {
        val originWidth = resource.width
        val originHeight = resource.height
        // The ratio is width over height as a Double, so 2000×1000 gives 2.0.
        val rate = originWidth.toDouble() / originHeight

        // This is the smaller of the bitmap width and the screen width.
        val realWidth = if (originWidth < context.getScreenWidth()) {
            originWidth
        } else {
            context.getScreenWidth()
        }

        // This is the smaller of the bitmap height and adapter.maxImageHeight, read when the load
        // completes.
        val realHeight = if (originHeight < adapter.maxImageHeight) {
            originHeight
        } else {
            adapter.maxImageHeight
        }

        // The cast only works while ivOne sits inside a RelativeLayout.
        val layoutParams = binding.ivOne.layoutParams as RelativeLayout.LayoutParams
        // Wide images keep the width cap and take their height from the ratio. On a 1080-pixel
        // screen, 2000×1000 becomes 1080×540, and this branch does not cap that height. Square
        // images fall to the other branch.
        if (originWidth > originHeight) {
            layoutParams.width = realWidth
            layoutParams.height = (realWidth / rate).toInt()
        } else {
            // Otherwise width is ratio × height capped at maxImageHeight. 600×900 with a 405 cap gives 270×405.
            layoutParams.width = (rate * realHeight).toInt()
            layoutParams.height = realHeight
        }

        binding.ivOne.layoutParams = layoutParams
        binding.ivOne.setImageBitmap(resource)
    }
}
