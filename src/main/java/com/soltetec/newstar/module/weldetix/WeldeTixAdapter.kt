/*
 * Binds institution-trend rows and keeps the horizontal scroll views of all rows in step. Each
 * bind sizes the name to its measured width, capped at the view's maxWidth. It then shows a market
 * code or a plain code, fills the colored holding-change figures and registers the row's scroll
 * view. The scrollPosition field and the scrollViews set are shared by every row. A scroll in any
 * row updates that position, reports it to ScrollPositionManager and moves all registered views to
 * it. codeMode, instType and symbolType should be set before binding, because they decide the
 * margins and which columns are visible.
 */
package com.soltetec.newstar.module.weldetix

import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.WeldeTixListItemBinding
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView
import com.sina.ggt.httpprovider.data.weldetix.InstTrendInfo
import stock.format.DecimalFormatter
import quote.plate.QuoteHelper
import scroll.ScrollPositionStore as ScrollPositionManager
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import extensions.toDoubleOrZero
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import extensions.toLongOrZero
import com.soltetec.common.data.R as DataR
import java.util.Collections
import java.util.WeakHashMap

class WeldeTixAdapter : BaseQuickAdapter<InstTrendInfo, BaseViewHolder>(R.layout.institution_trend_list_item){

    /**
     * Every bound scroll view is kept here; a set means rebinding the same recycled view does
     * not add it twice, and weak keys let views of a destroyed fragment view be collected.
     */
    private val scrollViews: MutableSet<NewHorizontalScrollView> =
        Collections.newSetFromMap(WeakHashMap<NewHorizontalScrollView, Boolean>())
    /**
     * Last horizontal offset reported by any row; newly bound rows are moved to it.
     */
    private var scrollPosition = 0

    var codeMode = false

    var instType = ""

    var symbolType = ""

    override fun convert(helper: BaseViewHolder, bean: InstTrendInfo) {
        helper.addOnClickListener(R.id.tv_trend, R.id.tv_stock_industry_name)
        val binding = WeldeTixListItemBinding.bind(helper.itemView)

        //名称显示, 名称固定宽度
        binding.tvName.paint.textSize = 16.dpToPx().toFloat()
        // Measured with the 16dp text size set just above, so the width fits the drawn text. For
        // example, 180px measured against a maxWidth of 150px gives a width of 150, while 90px
        // stays 90.
        val measureWidth = binding.tvName.paint.measureText(bean.stockName()).toInt()
        val maxWidth = binding.tvName.maxWidth
        val paramsName = binding.tvName.layoutParams as RelativeLayout.LayoutParams
        paramsName.width = if(measureWidth >= maxWidth) maxWidth else measureWidth
        binding.tvName.layoutParams = paramsName
        binding.tvName.text = bean.stockName()
        //代码显示
        if (bean.stockCodeMarket().isNullOrEmpty()){
            binding.netText.text = "- -"
        } else{
            binding.netText.text = if (!codeMode) bean.stockCodeMarket() else bean.stockCode()
        }
        //固定间距
        val layoutParams = binding.rlItemLayout.layoutParams as LinearLayout.LayoutParams
        // In codeMode the row gets a wider start margin: 24dp instead of 16dp.
        layoutParams.marginStart = (if (codeMode) 24f else 16f).dpToPx()
        binding.rlItemLayout.layoutParams = layoutParams

        //不固定间距数据
        bindWarehouseInfo(binding, bean)
        bindScrollView(binding.scrollView)
    }

    //正数红色、负数绿色、0黑色
    private fun colorForValue(value: Double): Int = when {
        value > 0 -> DataR.color.color_ED3437
        value < 0 -> R.color.color_30BD6D
        else -> DataR.color.color_333333
    }

    /**
     * Only an exact 0.0 takes the shortcut. A null value is not equal to 0.0, so it is passed on
     * to QuoteHelper together with the divisor.
     */
    fun formatPercent(value: Double? = 0.0, division: Double = 100.0): String {
        if (value == 0.0) return "0.00%"
        return QuoteHelper.formatScaledPercent(value, division)
    }

    private fun bindWarehouseInfo(binding: WeldeTixListItemBinding, info: InstTrendInfo) {
        binding.changeText.text = DecimalFormatter.formatSignedCompact(info.warehouseChangeAmount)
        binding.changeText.setTextColor(mContext.getColorCompat(colorForValue(info.warehouseChangeAmount.toDoubleOrZero())))
        binding.volumeText.text = formatPercent(info.warehouseChangeProp)
        binding.volumeText.setTextColor(mContext.getColorCompat(colorForValue(info.warehouseChangeProp.toDoubleOrZero())))
        binding.lowText.text = DecimalFormatter.formatSignedCompact(info.institutionsAmount)
        // The proportion is multiplied by 100 before formatting; a null proportion stays null
        // through the safe call.
        binding.tvStake.text = QuoteHelper.formatPercentPlain(info.institutionsHoldPropT?.times(100))
        binding.amountText.text = formatPercent(info.periodChangeRate)
        binding.amountText.setTextColor(mContext.getColorCompat(colorForValue(info.periodChangeRate.toDoubleOrZero())))
        binding.highText.text = formatPercent(info.quarterlyChangeRate)
        binding.highText.setTextColor(mContext.getColorCompat(colorForValue(info.quarterlyChangeRate.toDoubleOrZero())))
        binding.openText.text = QuoteHelper.formatPercentPlain(info.quarterlyAmplitude?.times(100))
        // Outside codeMode this is the only visibility rule for households; in codeMode the check
        // below also requires the "stock" symbol type.
        binding.tvHouseholds.setVisibleOrGone(instType == "inst")
        binding.tvHouseholds.text = info.instHoldTNumChange.toLongOrZero().toString()
        binding.tvHouseholds.setTextColor(mContext.getColorCompat(colorForValue(info.instHoldTNumChange?.toDouble().toDoubleOrZero())))
        // Visibility depends on changeTag, while the text comes from tag().
        binding.tvXj.setVisibleOrGone(!info.changeTag.isNullOrEmpty())
        binding.tvXj.text = info.tag()
        if (codeMode) {
            binding.tvHouseholds.setVisibleOrGone(instType == "inst" && "stock" == symbolType)
            binding.tvStake.setVisibleOrGone("stock" == symbolType)
        }
    }

    /**
     * Moves every registered view, including the one that fired the scroll, so all rows end up at
     * the same offset.
     */
    private fun scrollAllTo(x: Int, y: Int = 0) {
        scrollViews.forEach {
            it.scrollTo(x, y)
        }
    }

    fun bindScrollView(scrollView: NewHorizontalScrollView) {
        // Re-scrolls only when the recycled view is out of step, and posts the scroll so it runs
        // after the current layout pass.
        if (scrollView.scrollX != scrollPosition) {
            scrollView.post {
                scrollView.scrollTo(scrollPosition, 0)
            }
        }
        // Each scroll stores the offset, reports it and drives every other row to the same x.
        scrollView.setScrollListener { x, _, _, _ ->
            scrollPosition = x
            ScrollPositionManager.getInstance().updateScrollX(scrollPosition)
            scrollAllTo(x)
        }
        // Added after the listener is set; the set ignores a view that was already added.
        scrollViews.add(scrollView)
    }

}
