/*
 * Helpers for the optional-stock list screen. They read column headers out of a horizontal scroll
 * container, join quote stocks with side data keyed by lower-cased market code, and fill a prompt
 * bubble with styled text. The bubble binder picks one of three layouts by triggerType and hides
 * the bubble whenever the data that layout needs is missing. Its spans are placed at character
 * offsets computed from the assembled string, so any change to the wording must keep those offsets
 * in step.
 */
@file:JvmName("OptionalListHelper")

package optional

import com.soltetec.jupiter.R
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lorneza.data.Stock
import com.soltetec.newstar.module.quote.optional.data.AnalysisPromptsBean
import com.soltetec.newstar.module.quote.optional.data.GarlaLinBean
import com.soltetec.newstar.module.quote.optional.data.OptionalSignal
import com.soltetec.newstar.module.quote.optional.data.OptionalStock
import com.soltetec.widget.OptiHorizontalScrollView
import com.sina.ggt.httpprovider.data.ai.OptionalStockAbnormalBean
import java.util.HashMap
import java.util.Locale
import kotlin.math.floor
import app.format2.FormatUtils
import app.support.numbers.getColorCompat
import app.support.numbers.orSpacedDashes
import app.support.numbers.toDoubleOrZero
import app.util3.ScreenUtil
import java.math.BigDecimal

// 自选股列表相关：Tab 列提取、构建 OptionalStock 列表、分析提示气泡绑定等。

/** 从横向滚动容器的子 TextView 中提取 Tab 列信息列表 */
fun getTabColumns(vOptiHorizontalScrollView: OptiHorizontalScrollView): List<TabColumnBean> {
    // Assumes the container's first child is a LinearLayout and that every child of it is a
    // TextView; otherwise the casts throw.
    val linearLayout = vOptiHorizontalScrollView.getChildAt(0) as LinearLayout
    val childCount = linearLayout.childCount
    val resultTabs = arrayListOf<TabColumnBean>()

    childCount.takeIf { it > 0 }?.let {
        (0 until it).forEach {
            val textView = linearLayout.getChildAt(it) as TextView
            // The header text becomes the column name, which sortByTab later matches against fixed
            // labels, so header texts must equal those strings.
            resultTabs.add(TabColumnBean(textView.text.toString(), textView, 0))
        }
    }
    return resultTabs
}

/**
 * 根据股票列表与异常/资金流/信号 Map 构建 OptionalStock 列表
 */
fun toOptionalStocks(
    stocks: List<Stock>,
    stockAbnormalBeanMap: HashMap<String, OptionalStockAbnormalBean>,
    garlaLinBeanMap: HashMap<String, GarlaLinBean>,
    optionalSignalBeanMap: HashMap<String, OptionalSignal>,
): List<OptionalStock> {
    val result: MutableList<OptionalStock> = ArrayList<OptionalStock>(stocks.size)
    for (stock in stocks) {
        // The side-data maps must be keyed by the lower-cased market code. A stock with no entry
        // gets null fields rather than being skipped, so the result has one element per input
        // stock, in the same order.
        val code = stock.marketCode.lowercase(Locale.ROOT)
        val optionalStock = OptionalStock(stock)
        optionalStock.abnormal = stockAbnormalBeanMap[code]
        optionalStock.garlaLinBean = garlaLinBeanMap[code]
        val signal = optionalSignalBeanMap[code]
        // Only the signal's status is copied onto the wrapper, not the signal object.
        optionalStock.status = signal?.status
        result.add(optionalStock)
    }
    return result
}

/**
 * Unwraps each OptionalStock back into its Stock, keeping the order and dropping the attached side
 * data.
 */
fun toStocks(optionalStocks: List<OptionalStock>): List<Stock> {
    val result: MutableList<Stock> = ArrayList<Stock>(optionalStocks.size)
    for (optionalStock in optionalStocks) {
        result.add(optionalStock.stock)
    }
    return result
}

/**
 * 根据不同触发类型绑定分析提示（技术信号 / 资金 / 今日平均涨幅）并控制气泡显隐
 */
fun bindAnalysisPrompts(
    context: Context,
    analysisPromptsBean: AnalysisPromptsBean?,
    vLayoutFenneRoPrompts: ConstraintLayout,
    vTextPromptsContent: AppCompatTextView,
) {
    // A missing bean or trigger type hides the bubble. Each branch below also hides it when its
    // own inner data is absent, so a stale message does not stay visible.
    if (analysisPromptsBean == null || analysisPromptsBean.triggerType == null) {
        vLayoutFenneRoPrompts.visibility = View.GONE
        return
    }

    val spannableStringBuilder = SpannableStringBuilder()
    // One bold 13dp highlight span is shared by the first two branches to mark the stock name and
    // the colon after it.
    val stockSpan = TextAppearanceSpan(
        null,
        Typeface.BOLD,
        ScreenUtil.dpToPx(13.0f).toInt(),
        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.analysis_prompt_highlight)),
        null,
    )
    // The name falls back to the dashed placeholder, and its length sets the span end below.
    val stockName = analysisPromptsBean.stockName.orSpacedDashes()

    when (analysisPromptsBean.triggerType) {
        1 -> {
            val techPromptsInner = analysisPromptsBean.techPromptsInner
            if (techPromptsInner == null) {
                vLayoutFenneRoPrompts.visibility = View.GONE
                return
            }
            val name = techPromptsInner.indicator.orSpacedDashes()
            val actType = techPromptsInner.type
            // Type 1 adds 看涨 and type 2 adds 看跌; any other type leaves the word out, giving text
            // such as "X: 触发MACD信号".
            val prefix =
                when (actType) {
                    1 -> "看涨"
                    2 -> "看跌"
                    else -> ""
                }
            spannableStringBuilder.append("$stockName: 触发$name${prefix}信号")
            // The end index stockName.length + 1 covers the name plus the colon that follows it.
            // For example, a 4-character name styles indices 0 to 4.
            spannableStringBuilder.setSpan(stockSpan, 0, stockName.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            vLayoutFenneRoPrompts.visibility = View.VISIBLE
            vTextPromptsContent.text = spannableStringBuilder
        }
        2 -> {
            val captPromptsInner = analysisPromptsBean.captPromptsInner
            if (captPromptsInner == null) {
                vLayoutFenneRoPrompts.visibility = View.GONE
                return
            }
            // Unlike the first branch, no space follows the colon, but the span end is computed
            // the same way.
            spannableStringBuilder.append(
                "$stockName:${captPromptsInner.displayCapital.orSpacedDashes()}",
            )
            spannableStringBuilder.setSpan(stockSpan, 0, stockName.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            vLayoutFenneRoPrompts.visibility = View.VISIBLE
            vTextPromptsContent.text = spannableStringBuilder
        }
        else -> {
            val overviewInner = analysisPromptsBean.overviewPromptsInner
            // A null or zero totalCount hides the bubble.
            if (overviewInner == null || overviewInner.totalCount == null || overviewInner.totalCount == 0) {
                vLayoutFenneRoPrompts.visibility = View.GONE
                return
            }

            // The average change is coloured according to its comparison with 0.
            val color =
                FormatUtils.getChangeColor(context, overviewInner.pxChangeRateAvg, 0.0)
            val txtColorSpan = ForegroundColorSpan(color)
            val isDefeat = overviewInner.defeat

            // defeat is a fraction, so for example 0.856 gives 85.6 here. This value is used only
            // for the below-1 test.
            val txtHundundred = overviewInner?.defeat.toDoubleOrZero() * 100
            val pxChangeRateTxt =
                FormatUtils.formatSignedPercent(overviewInner.pxChangeRateAvg, 2)

            // Results below 1 percent are raised to 1 so the text never says 0%. Otherwise the
            // fraction is shifted two places with BigDecimal and then floored, which avoids binary
            // results such as 0.29*100 = 28.999…; for example, 0.856 gives 85.
            val pecent =
                if (txtHundundred < 1) {
                    1.0
                } else {
                    floor(BigDecimal.valueOf(overviewInner?.defeat.toDoubleOrZero()).movePointRight(2).toDouble())
                }

            // A null defeat shows the dashed placeholder in neutral grey. Otherwise the percentage
            // is coloured by comparing it with 50.
            val msg = if (isDefeat == null) "- -" else "${pecent.toInt()}%"
            val defeatColor =
                if (isDefeat == null) {
                    context.getColorCompat(R.color.text_neutral_gray)
                } else {
                    FormatUtils.getChangeColor(context, pecent, 50.0)
                }

            val colorDefeat = ForegroundColorSpan(defeatColor)

            // The span offsets depend on this exact wording. 今日平均涨幅 plus a space is 7 characters,
            // so the change text starts at index 7. The trailing 的用户 is 3 characters, so msg ends
            // 3 characters before the end.
            spannableStringBuilder.append("今日平均涨幅 $pxChangeRateTxt，打败了${msg}的用户")
            spannableStringBuilder.setSpan(
                txtColorSpan,
                7,
                7 + pxChangeRateTxt.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            spannableStringBuilder.setSpan(
                colorDefeat,
                spannableStringBuilder.length - 3 - msg.length,
                spannableStringBuilder.length - 3,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )

            vLayoutFenneRoPrompts.visibility = View.VISIBLE
            vTextPromptsContent.text = spannableStringBuilder
        }
    }
}
