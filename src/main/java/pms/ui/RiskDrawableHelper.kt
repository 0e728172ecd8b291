/*
 * Builds rectangular GradientDrawable backgrounds and maps a nullable integer risk level to the
 * color or title of the matching RiskLevel entry. Each builder returns a fresh drawable, so
 * callers may change it freely.
 */
package pms.ui

import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import androidx.annotation.Px
import app.support.numbers.dpToPx
import com.soltetec.newstar.module.quote.detail.individual.pms.RiskLevel

object RiskDrawableHelper {

    /**
     * 创建【纯色】矩形
     */
    fun createSolidDrawable(@ColorInt color: Int): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(color)
        }
    }

    /**
     * 创建指定尺寸的【纯色】矩形
     */
    fun createSizedDrawable(
        @ColorInt color: Int,
        @Px width: Int,
        @Px height: Int
    ): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setSize(width, height)
            setColor(color)
            // Without bounds the drawable has an empty drawing area, so setting them here lets it
            // be drawn directly, not only after a view sizes it.
            setBounds(0, 0, width, height)
        }
    }

    /**
     * 创建圆角
     */
    fun createRoundedDrawable(@ColorInt color: Int, radiusDp: Int): GradientDrawable {
        return createSolidDrawable(color).apply {
            // radiusDp goes through dpToPx before becoming the corner radius.
            cornerRadius = radiusDp.dpToPx().toFloat()
        }
    }

    /**
     * Compares the level against each RiskLevel's level in turn; null or unmatched values fall
     * back to the NONE color.
     */
    fun getRiskColor(riskLevel: Int?) = when (riskLevel) {
        RiskLevel.LOW.level -> RiskLevel.LOW.color
        RiskLevel.LOWER.level -> RiskLevel.LOWER.color
        RiskLevel.MIDDLE.level -> RiskLevel.MIDDLE.color
        RiskLevel.HIGHER.level -> RiskLevel.HIGHER.color
        RiskLevel.HIGH.level -> RiskLevel.HIGH.color
        RiskLevel.HIGHEST.level -> RiskLevel.HIGHEST.color
        RiskLevel.NONE.level -> RiskLevel.NONE.color
        else -> RiskLevel.NONE.color
    }

    /**
     * Unlike getRiskColor, null or unmatched levels give "--" rather than the NONE title.
     */
    fun getRiskTitle(riskLevel: Int?) = when (riskLevel) {
        RiskLevel.LOW.level -> RiskLevel.LOW.title
        RiskLevel.LOWER.level -> RiskLevel.LOWER.title
        RiskLevel.MIDDLE.level -> RiskLevel.MIDDLE.title
        RiskLevel.HIGHER.level -> RiskLevel.HIGHER.title
        RiskLevel.HIGH.level -> RiskLevel.HIGH.title
        RiskLevel.HIGHEST.level -> RiskLevel.HIGHEST.title
        RiskLevel.NONE.level -> RiskLevel.NONE.title
        else -> "--"
    }


}
