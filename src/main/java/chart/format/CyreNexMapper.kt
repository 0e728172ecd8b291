package chart.format

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.belromex.stock.R
import com.belromex.stock.fund.data.Line
import com.belromex.stock.fund.data.CyreNexHistoryBean
import com.belromex.stock.fund.data.CyreNexIndustryCapitalNetBean

/**
 * Converts backend flow rows into CyreNexHistoryBean records for charts, and picks a red, green or
 * gray trend icon from the sign of a value. Both converters keep the list order and fill a missing
 * trading day with 0.
 */
object CyreNexMapper {
    //将后端的 Line 转换为 Bean
    fun toHistoryBeans(list: List<Line>): List<CyreNexHistoryBean> {
        return list.map {
            // adjustedHoldRatio is divided by 100, so 12.5 becomes 0.125, while the industry
            // converter passes holdProp through unchanged.
            CyreNexHistoryBean(
                it.tradingDay ?: 0L,
                null,
                null,
                it.netFlow,
                if (it.adjustedHoldRatio != null) it.adjustedHoldRatio!! / 100.0 else null,
                it.closePrice,
                ""
            )
        }
    }

    fun toIndustryHistoryBeans(list: List<CyreNexIndustryCapitalNetBean>): List<CyreNexHistoryBean> {
        return list.map {
            CyreNexHistoryBean(
                it.tradingDay ?: 0L,
                null,
                null,
                it.netFlow,
                it.holdProp,
                it.closePrice,
                ""
            )
        }
    }

    fun getTrendDrawable(value: Double?, context: Context): Drawable? {
        return when {
            // Null and exactly zero both get the gray icon; positive values are red and negative
            // values green.
            value == null -> ContextCompat.getDrawable(context, R.drawable.fund_north_fund_gray)
            value > 0 -> ContextCompat.getDrawable(context, R.drawable.fund_north_fund_red)
            value < 0 -> ContextCompat.getDrawable(context, R.drawable.fund_north_fund_green)
            else -> ContextCompat.getDrawable(context, R.drawable.fund_north_fund_gray)
        }
    }



}
