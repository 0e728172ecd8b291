/*
 * Formats doubles as two-decimal text, signed or unsigned percentages and numbers with a unit, and
 * picks a rise, fall or flat colour. The percent helpers all go through formatNumber, which builds
 * a String.format pattern from the decimal count and unit.
 */
package util.display

import android.content.Context
import androidx.core.content.ContextCompat
import com.soltetec.common.data.R
import java.text.DecimalFormat

/**
 * 数字格式化工具类
 */
object NumberFormatUtils {

    /**
     * 保留2位小数的格式化类
     */
    private var decimalFormatF2: DecimalFormat = DecimalFormat("0.00")

    /**
     * 格式化数字（保留两位小数）
     */
    fun formatTwoDecimals(num: Double): String {
        // DecimalFormat rounds half-even by default, so 2.125 becomes "2.12".
        return decimalFormatF2.format(num)
    }

    /**
     * 格式化成百分比带符号的文本，如：
     * +12.45%
     * -11.63%
     * 0.00%
     */
    fun formatSignedPercent(num: Double): String {
        // The unit is "%%" because it is placed inside a format pattern, where %% prints a single
        // %.
        return formatNumber(
            num = num,
            decimals = 2,
            unit = "%%",
            isAddPositivePrefix = true
        )
    }

    /**
     * 格式化成百分比文本，正数不加"+"号，如：12.45%、-11.63%（written from its caller,
     * OptionalDiagnosisValueAdapter: same two decimals as formatSignedPercent, without the sign).
     */
    fun formatPercent(num: Double): String {
        return formatNumber(num = num, decimals = 2, unit = "%%", isAddPositivePrefix = false)
    }

    /**
     * 格式化数字
     *
     * @param decimals 保留小数位数
     * @param unit 追加的单位
     * @param isAddPositivePrefix 是否给正数添加"+"号（0不算正数）
     */
    fun formatNumber(
        num: Double,
        decimals: Int,
        unit: String,
        isAddPositivePrefix: Boolean
    ): String {
        // Example: decimals 2 and unit "%%" give the pattern "%.2f%%", so 12.4567 becomes
        // "12.46%".
        val format = "%.${decimals}f$unit"
        // String.format uses the default locale, so the decimal separator can be a comma on some
        // devices.
        val result = String.format(format, num)
        // Zero gets no "+", and negative numbers already carry "-" from the format.
        return if (isAddPositivePrefix && num > 0) "+$result" else result
    }

    /**
     * 获取涨跌颜色
     */
    fun getChangeColor(context: Context, changeValue: Double): Int {
        // Zero and NaN both fail the two checks and get the neutral grey.
        return when {
            changeValue > 0 -> ContextCompat.getColor(context, R.color.color_ff1120) // 涨
            changeValue < 0 -> ContextCompat.getColor(context, R.color.color_00a660) // 跌
            else -> ContextCompat.getColor(context, R.color.color_989494)
        }
    }
}
