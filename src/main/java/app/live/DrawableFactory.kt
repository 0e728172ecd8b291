package app.live

import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import androidx.annotation.Px
import app.support.numbers.dpToPx

/**
 * GradientDrawable 工厂类，方便初始化 Drawable
 */
object DrawableFactory {

    /**
     * 创建实心的背景色
     * @param color 颜色值
     */
    fun createSolidDrawable(@ColorInt color: Int): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(color)
        }
    }

    /**
     * 创建指定宽高和颜色的Drawable
     * @param color 颜色
     * @param width 宽度
     * @param height 高度
     */
    fun createSizedDrawable(@ColorInt color: Int, @Px width: Int, @Px height: Int): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // setSize fixes the intrinsic size, and setBounds lets the drawable draw at that size
            // before any layout assigns bounds.
            setSize(width, height)
            setColor(color)
            setBounds(0, 0, width, height)
        }
    }

    /**
     * 创建圆角的实心背景
     * @param color 填充色
     * @param radius 圆角半径 dp
     */
    fun createRoundedDrawable(@ColorInt color: Int, radius: Int): GradientDrawable {
        return createSolidDrawable(color).apply {
            // The radius is given in dp, converted to pixels and applied to all four corners.
            cornerRadius = radius.dpToPx().toFloat()
        }
    }
}
