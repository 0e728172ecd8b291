/*
 * Builds plain filled rectangle drawables of a given color and pixel size, ready to draw without
 * further setup.
 */
package app.drawable

import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import androidx.annotation.Px

object DrawableFactory {

    /**
     * 创建纯色GradientDrawable
     * @param color 填充色
     * @param width 宽度（px）
     * @param height 高度（px）
     */
    fun createSolidBox(@ColorInt color: Int, @Px width: Int, @Px height: Int): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // setSize fixes the intrinsic width and height reported to layouts, while setBounds
            // below sets the area drawn into.
            setSize(width, height)
            setColor(color)
            // Without bounds the drawable would have an empty rectangle and draw nothing until a
            // parent sized it.
            setBounds(0, 0, width, height)
        }
    }
}
