/*
 * Collects stateless helpers for research-report screens. They format ratios as percentages, map
 * integer rating codes to a text label and a colour, and open report analysis, report detail and
 * block interpretation pages. Three of the four launch helpers check a key argument first and
 * return without opening anything when it is missing.
 */
package app.stockui

import analytics.buildEventParams
import android.content.Context
import app.live.VirtualChatLauncher
import quote.text.DecimalFormatter
import app.news2.RouterServices
import app.support.numbers.getColorCompat
import app.webbridge.WebViewActivityUtil
import com.lorneza.data.Stock
import com.soltetec.common.data.R
import com.soltetec.jupiter.module.researchgold.follwChance.wind.ResearchAnalysisActivity

/**
 *  @Description: 评级、百分比的通用工具类
 */
object ResearchUtils {

    /**
     *  @description 获取百分比
     */
    fun formatPercent(
        data: Double?,
        digit: Int
    ): String {
        // A null value yields the placeholder directly. Otherwise the ratio is scaled by 100 and
        // wrapped: 0.05 with digit 1 becomes "(" + DecimalFormatter.format(5.0, 1) + "%)".
        return if (data == null) {
            return "- -"
        } else {
            "(${DecimalFormatter.format(data * 100, digit)}%)"
        }
    }

    /**
     *  @description 转换评级对应的字体颜色
     */
    fun getRatingColor(context: Context, rating: Int?): Int {
        // Codes 10, 13, 20, 30 and 33 each get their own colour; 99, null and any unknown code
        // share color_333333.
        return when (rating) {
            10 -> context.getColorCompat(R.color.color_ED3437)
            13 -> context.getColorCompat(R.color.rating_overweight)
            20 -> context.getColorCompat(R.color.color_666666)
            30 -> context.getColorCompat(R.color.rating_reduce)
            33 -> context.getColorCompat(R.color.rating_sell_green)
            99 -> context.getColorCompat(R.color.color_333333)
            else -> context.getColorCompat(R.color.color_333333)
        }
    }

    /**
     *  @description 转换评级对应的字体
     */
    fun getRatingText(rating: Int?): String {
        // Uses the same code set as getRatingColor; null or an unknown code gives "--", while 99
        // has its own label.
        return when(rating) {
            10 -> "买入"
            13 -> "增持"
            20 -> "中性"
            30 -> "减持"
            33 -> "卖出"
            99 -> "未评级"
            else -> "--"
        }
    }

    /**
     *  @description 研报解读
     */
    fun openResearchAnalysis(
        context: Context,
        fromSource: String,
        code: String?,
        reportId: String?,
        reportTitle: String?,
        analystName: String? = null,
        industry: String? = null,
        rating: Int? = null
    ) {
        // No page is opened without a report id; every other argument may be null and is passed
        // through.
        if (reportId.isNullOrEmpty()) return
        ResearchAnalysisActivity.start(
            context,
            fromSource,
            code,
            reportId,
            reportTitle,
            analystName,
            industry,
            rating
        )
        return
    }

    /**
     *  @description 打开详情页
     */
    fun openStockDetail(context: Context, id: String?, pageSource: String? = "", type: String? = "other", stock: Stock? = null) {
        // id is passed in two argument positions and type in two, with the remaining text slots
        // given empty strings; pageSource and stock pass through.
        context.startActivity(
            WebViewActivityUtil.openResearchReport(
                context, "", id, type, id, "", stock, type, pageSource
            )
        )
    }

    /**
     *  @description 板块解读
     */
    fun showBlockInterpretation(
        context: Context,
        blockName: String?,
        blockId: String?,
        pageSource: String,
        extra: String? = null
    ) {
        // Returns without opening anything when blockName is null or empty, because the name is
        // the chat subject and, with a fixed suffix appended, also the title.
        if (blockName.isNullOrEmpty()) return
        VirtualChatLauncher.openPlateChat(
            context,
            blockName + "的板块解读",
            blockName,
            buildEventParams(blockId, blockName, pageSource, extra)
        )
        return
    }

    /**
     *  @description 板块解读的路由跳转
     *
     *  @param context 上下文
     *  @param blockName 板块或页面名称
     *  @param blockId 板块Id
     *  @param pageSource 跳入的页面名称
     */
    fun trackBlockInterpretation(
        context: Context?,
        blockName: String?,
        blockId: String?,
        pageSource: String,
        extra: String? = null
    ) {
        // Does nothing for a null context; blockName is not checked and may reach the router as
        // null.
        context?.let {
            RouterServices.getNewsRouter().openBlockInterpretation(
                context,
                blockName, pageSource,
                buildEventParams(blockId, blockName, pageSource, extra))
        }
        return
    }
}
