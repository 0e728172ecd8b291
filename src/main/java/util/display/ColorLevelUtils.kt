/*
 * Maps a numeric value to one of six ascending colour steps, with a pale fallback colour for null
 * or out-of-range values. getColorByLevel splits at 0.5, 1, 3, 6 and 10 and has no upper limit.
 * getColorByRange splits at 10, 20, 30, 40 and 60 and stops at 100.
 */
package util.display

import android.content.Context
import androidx.core.content.ContextCompat
import com.soltetec.common.data.R

/**
 * 根据上涨幅度或强弱指标获取对应颜色
 */
object ColorLevelUtils {

    /**
     * 根据等级获取对应的颜色
     */
    fun getColorByLevel(context: Context, value: Double?): Int {
        // A null value gets the same pale colour as the out-of-range else branch.
        return if (value == null) {
            ContextCompat.getColor(context, R.color.color_E8EAF6)
        } else when {
            // Each step includes its lower bound and excludes its upper one, so 0.5 falls in the
            // second step. Negative values and NaN fail every check and fall to else.
            value >= 0.0 && value < 0.5 -> {
                ContextCompat.getColor(context, R.color.color_323142)

            }

            value >= 0.5 && value < 1.0 -> {
                ContextCompat.getColor(context, R.color.color_404466)

            }
            value >= 1.0 && value < 3.0 -> {
                ContextCompat.getColor(context, R.color.color_4e557f)

            }
            value >= 3.0 && value < 6.0 -> {
                ContextCompat.getColor(context, R.color.color_5e6899)

            }
            value >= 6.0 && value < 10.0 -> {
                ContextCompat.getColor(context, R.color.color_6b75b8)

            }
            // There is no upper bound here, so any value from 10 up, such as 250, gets the darkest
            // step.
            value >= 10.0 -> {
                ContextCompat.getColor(context, R.color.color_8189dd)
            }
            else -> {
                ContextCompat.getColor(context, R.color.color_E8EAF6)
            }
        }
    }

    /**
     * 根据区间获取对应的颜色
     */
    fun getColorByRange(context: Context, value: Double?): Int {
        return if (value == null) {
            ContextCompat.getColor(context, R.color.color_E8EAF6)
        } else when {
            value >= 0.0 && value < 10.0 -> {
                ContextCompat.getColor(context, R.color.color_323142)

            }

            value >= 10.0 && value < 20.0 -> {
                ContextCompat.getColor(context, R.color.color_404466)

            }
            value >= 20.0 && value < 30.0 -> {
                ContextCompat.getColor(context, R.color.color_4e557f)

            }
            value >= 30.0 && value < 40.0 -> {
                ContextCompat.getColor(context, R.color.color_5e6899)

            }
            value >= 40.0 && value < 60.0 -> {
                ContextCompat.getColor(context, R.color.color_6b75b8)

            }
            // This range is closed, so 100 gets the darkest step, while 100.5, negatives and NaN
            // get the pale fallback.
            value in 60.0..100.0 -> {
                ContextCompat.getColor(context, R.color.color_8189dd)
            }
            else -> {
                ContextCompat.getColor(context, R.color.color_E8EAF6)
            }
        }
    }
}
