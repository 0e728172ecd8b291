/*
 * Mixes the RGB channels of two colors linearly; darken is a fixed step of 10 out of 100 toward
 * opaque black.
 */
package app.util3

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.IntRange

object ColorInterpolator {

    /**
     * 将颜色变暗
     */
    @JvmStatic
    @ColorInt
    fun darken(@ColorInt color: Int): Int {
        val source =  0xFF000000.toInt()
        val max = 100
        val progress = 10
        // For example, a channel of 200 becomes 200 - 2 * 10 = 180.
        return blend(color, source, max, progress)
    }


    /**
     * 生成中间渐变色
     */
    @ColorInt
    fun blend(
        @ColorInt originColor: Int,
        @ColorInt targetColor: Int,
        @IntRange(from = 0, to = Integer.MAX_VALUE.toLong()) max: Int,
        @androidx.annotation.IntRange(from = 0) progress: Int
    ): Int {
        val maxFloat = max.toFloat()
        // Change of each channel for one step of progress.
        val rp = (Color.red(targetColor) - Color.red(originColor)) / maxFloat
        val gp = (Color.green(targetColor) - Color.green(originColor)) / maxFloat
        val bp = (Color.blue(targetColor) - Color.blue(originColor)) / maxFloat

        // Progress is capped at max but not floored; channels are truncated toward zero, and
        // Color.rgb returns an opaque color, dropping the original alpha.
        val actual = if (progress > max) max else progress
        return Color.rgb(
            (Color.red(originColor) + rp * actual).toInt(),
            (Color.green(originColor) + gp * actual).toInt(),
            (Color.blue(originColor) + bp * actual).toInt()
        )
    }

}
