/*
 * Supplies banner page views from a list of image URLs and reuses a passed-in view when one is
 * given. Each page is a rounded, center-cropped image view with a light background. Glide loads
 * the URL for that position into it and uses the same drawable as placeholder and on error.
 */
package app.realtime.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.RequestOptions
import app.glide.GlideHelper
import app.pool.ViewSource
import app.util3.ScreenUtil
import com.soltetec.common.data.R
import com.soltetec.widget.drawable.RoundedImageView

class ImageBannerAdapter(
    private val context: Context,
    private val imageUrls: List<String>,
    imageWidth: Int,
    imageHeight: Int
) : ViewSource<String> {
    private val _imageWidth = imageWidth
    private val _imageHeight = imageHeight
    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until getCount().
     */
    fun getImageUrl(position: Int): String {
        return imageUrls[position]
    }

    override fun getCount(): Int {
        return imageUrls.size
    }

    override fun obtainView(position: Int, view: View?): View {
        // A passed-in view is cast and reused as it is. Only new views get the corner radius,
        // scale type, background and fixed size, so these are set once per view.
        val imageView = view as RoundedImageView? ?: RoundedImageView(context).apply {
            this.cornerRadius = ScreenUtil.dpToPx(4f)
            this.scaleType = ImageView.ScaleType.CENTER_CROP
            this.setBackgroundColor(ContextCompat.getColor(context, R.color.color_F5F5F5))
            this.layoutParams = ViewGroup.LayoutParams(_imageWidth, _imageHeight)
        }

        // When both sizes are positive, Glide decodes at exactly that size. If either is zero or
        // negative, for example MATCH_PARENT (-1), the override is skipped and Glide sizes the
        // image from the view.
        if (_imageWidth > 0 && _imageHeight > 0) {
            GlideHelper.with(context)
                .load(getImageUrl(position))
                .apply(RequestOptions.overrideOf(_imageWidth, _imageHeight))
                .placeholder(R.drawable.bg_shape_f5f5f5_radius_4)
                .error(R.drawable.bg_shape_f5f5f5_radius_4)
                .into(imageView)
        } else {
            GlideHelper.with(context)
                .load(getImageUrl(position))
                .placeholder(R.drawable.bg_shape_f5f5f5_radius_4)
                .error(R.drawable.bg_shape_f5f5f5_radius_4)
                .into(imageView)
        }

        return imageView
    }
}
