/*
 * Maps a sentiment score to a SentimentStyle made of a colour, a label and a gradient badge. Every
 * branch draws the same 4dp rounded shape with a 1dp white_50 stroke and a 90-degree gradient, and
 * only the colours and label change. A missing or non-finite score returns a grey "- -"
 * placeholder early. Finite scores fall into bands that the when checks in order: up to 20, then
 * 20–50, then 50–100, then above 100.
 */
package app.sentiment.style

import android.content.Context
import android.graphics.drawable.Drawable
import app.support.numbers.getColorCompat
import com.soltetec.meta.R
import ui.drawable.GradientBuilder

/**
 *
 * 创建情绪分值组件展示样式
 * @param context 上下文
 * @param value 情绪分值
 */
fun createSentimentStyle(context: Context, value: Double?): SentimentStyle {
    // These vals stay unassigned here. Kotlin accepts them because the early return and every when
    // branch assign all three.
    val textColor: Int
    val bgDrawable: Drawable
    val scoreText: String?
    if (value == null || value.isNaN() || value.isInfinite()) {
        textColor = context.getColorCompat(R.color.color_333333)
        bgDrawable = GradientBuilder(context).also {
            it.setCornerRadiusDp(4)
            it.setStrokeColor(context.getColorCompat(R.color.white_50))
            it.setStrokeWidthDp(1)
            it.setGradientColors(
                90,
                context.getColorCompat(R.color.color_EEEEF2),
                context.getColorCompat(R.color.white)
            )
        }.build()
        scoreText = "- -"
        return SentimentStyle(textColor, scoreText, bgDrawable)
    }

    when {
        // Also catches negative scores, since there is no lower bound.
        value <= 20.0 -> {
            textColor = context.getColorCompat(R.color.color_0B9452)
            bgDrawable = GradientBuilder(context).also {
                it.setCornerRadiusDp(4)
                it.setStrokeColor(context.getColorCompat(R.color.white_50))
                it.setStrokeWidthDp(1)
                it.setGradientColors(
                    90,
                    context.getColorCompat(R.color.white_50),
                    context.getColorCompat(R.color.color_E8F7EB)
                )
            }.build()
            scoreText = "退潮"
        }

        // The range includes 20.0, but 20.0 already matched the branch above, so this band is
        // effectively (20, 50]; a score of 50.0 lands here.
        value in 20.0..50.0 -> {
            textColor = context.getColorCompat(R.color.color_4C6FF4)
            bgDrawable = GradientBuilder(context).also {
                it.setCornerRadiusDp(4)
                it.setStrokeColor(context.getColorCompat(R.color.white_50))
                it.setStrokeWidthDp(1)
                it.setGradientColors(
                    90,
                    context.getColorCompat(R.color.white_50),
                    context.getColorCompat(R.color.color_E8EDFF)
                )
            }.build()
            scoreText = "冰点"
        }

        // Effectively (50, 100]. For example, 75 gives "复苏" with the FE4E12 text colour.
        value in 50.0..100.0 -> {
            textColor = context.getColorCompat(R.color.color_FE4E12)
            bgDrawable = GradientBuilder(context).also {
                it.setCornerRadiusDp(4)
                it.setStrokeColor(context.getColorCompat(R.color.white_50))
                it.setStrokeWidthDp(1)
                it.setGradientColors(
                    90,
                    context.getColorCompat(R.color.white_50),
                    context.getColorCompat(R.color.color_FFE1D6)
                )
            }.build()
            scoreText = "复苏"
        }

        else -> {
            // Reached only for scores above 100, such as 100.5.
            textColor = context.getColorCompat(R.color.color_ED3437)
            bgDrawable = GradientBuilder(context).also {
                it.setCornerRadiusDp(4)
                it.setStrokeColor(context.getColorCompat(R.color.white_50))
                it.setStrokeWidthDp(1)
                it.setGradientColors(
                    90,
                    context.getColorCompat(R.color.white_50),
                    context.getColorCompat(R.color.color_FFE9EA)
                )
            }.build()
            scoreText = "极致"
        }
    }
    return SentimentStyle(textColor, scoreText, bgDrawable)
}
