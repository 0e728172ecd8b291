/*
 * Builds a rounded rectangle drawable with a solid colour.
 */
package stock.format

import android.graphics.drawable.GradientDrawable

class RoundedDrawables {

    companion object Factory {
        /**
         * Each call creates a new drawable, so a caller can change it without affecting others.
         */
        fun createRoundedBackground(color: Int, cornerRadius: Float): GradientDrawable {
            val gradientDrawable = GradientDrawable()
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            gradientDrawable.cornerRadius = cornerRadius
            gradientDrawable.setColor(color)
            return gradientDrawable
        }
    }
}
