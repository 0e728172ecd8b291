/*
 * Builds a white background drawable whose top corners are rounded to 12 and whose bottom corners
 * stay square. Each call creates a new drawable, so callers never share one instance.
 */
package app.sentiment.drawable

import android.content.Context
import android.graphics.drawable.Drawable
import app.support.numbers.getColorCompat
import com.soltetec.meta.R
import ui.drawable.GradientBuilder

class BgDrawableHelper {

    companion object {
        fun createBgDrawable(context: Context): Drawable {
            return GradientBuilder(context).also {
                it.setTopLeftRadius(12)
                it.setTopRightRadius(12)
                it.setBottomLeftRadius(0)
                it.setBottomRightRadius(0)
                it.setSolidColor(context.getColorCompat(R.color.white))
            }.build()
        }

    }
}
