/*
 * Shows a card of industry rows, each with formatted small and big net flow amounts. Once the view
 * model is ready, the fragment requests the list with its mode argument. Each emission of
 * industryListData is passed to renderList. renderList formats every amount and measures it with
 * one Paint to get the widest text and the largest count. It then rebuilds the rows and gives
 * every row those shared values.
 */
package com.soltetec.meta.ui.fragment.northfound.industry

import extensions.getColorCompat
import android.graphics.Paint
import android.graphics.Typeface
import app.chart6.UranusPackageCheck
import com.soltetec.meta.R
import com.soltetec.meta.data.IndustryGarlaLinResult
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.MetaIndustryGarlaLinLayoutBinding
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import com.soltetec.meta.widget.FloatWindowManager
import com.soltetec.meta.widget.chart.IndustryGarlaLinItemView
import common.NumberFormatter
import live.CardTitleClickEvent
import app.live.DrawableFactory
import app.navigation.optionalArgument
import app.support.numbers.dpToPx
import org.greenrobot.eventbus.EventBus
import app.service.ServiceHolder
import kotlin.math.ceil

/**
 * 行业资金流向
 */
class IndustryGarlaLinFragment :
    ChartCardTitleFragment<IndustryGarlaLinViewModel, MetaIndustryGarlaLinLayoutBinding>() {

    companion object {

        fun create(
            mode: String?,
            zalriTiaChat: ZalriTiaChat?,
        ): IndustryGarlaLinFragment {
            // Arguments are assigned through the optionalArgument delegates after construction, so
            // they are set before the fragment is attached.
            return IndustryGarlaLinFragment().apply {
                this.mode = mode
                this.mZalriTiaChat = zalriTiaChat
            }
        }
    }

    private var mode: String? by optionalArgument()

    private var mZalriTiaChat: ZalriTiaChat? by optionalArgument()

    override fun initViews() {
        if (!isAdded) return
        viewBinding.titleText.setOnClickListener {
            EventBus.getDefault().post(CardTitleClickEvent())
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // Every new list posted to industryListData triggers a full re-render of the rows.
        viewModel.industryListData.observe(this) { renderList(it) }
    }

    override fun onViewModelReady() {
        viewModel.requestIndustryList(mode)
    }

    fun renderList(list: List<IndustryGarlaLinResult>) {
        // An empty list returns early and leaves any previously rendered rows on screen.
        if (list.isEmpty()) return
        if (!isAdded) return
        // Clearing first keeps repeated emissions from stacking duplicate rows.
        viewBinding.flowLayout.removeAllViews()
        // This Paint is only used to measure text with this font at 12dp; the measured width goes
        // to each row's bind.
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.typeface =
            Typeface.createFromAsset(context?.assets, "Barlow-Medium.ttf")
        paint.textSize = 12.dpToPx().toFloat()

        // 一个 最大宽度widthField, 一个是 最大的总共个数
        var maxWidth = 0.0
        var maxCount = 0.0
        for (item in list) {
            item.netFlowSmallFormat = NumberFormatter.formatSignedAmount(item.netFlowSmall)
            item.netFlowBigFormat = NumberFormatter.formatSignedAmount(item.netFlowBig)
            // Tracks the largest getMaxCount across all items so every row is scaled against the
            // same maximum.
            maxCount = kotlin.math.max(maxCount.toDouble(), item.getMaxCount())

            maxWidth = kotlin.math.max(
                kotlin.math.max(
                    maxWidth,
                    paint.measureText(item.netFlowBigFormat).toDouble()
                ),
                paint.measureText(item.netFlowSmallFormat).toDouble()
            )
        }
        // Rounds up before toInt truncates, so a width of 57.3 becomes 58 rather than 57.
        maxWidth = ceil(maxWidth)
        list.forEachIndexed { index, result ->
            val view = IndustryGarlaLinItemView(requireContext())
            viewBinding.flowLayout.addView(view)
            view.bind(result, maxWidth.toInt(), maxCount.toDouble())
            // Rows 0, 2, 4 and so on get a rounded grey background; odd rows keep the default.
            if (index % 2 == 0) {
                val defaultBgColor = getColorCompat(requireContext(), R.color.color_F4F4F4)
                view.background = DrawableFactory.createRoundedDrawable(defaultBgColor, radius = 4)
            }
            view.setOnClickListener {
                // A click does nothing unless isUranusApp is true and the item has a non-empty
                // symbol.
                if (UranusPackageCheck.isUranusApp() && !result.symbol.isNullOrEmpty()) {
                    FloatWindowManager.getInstance().hide()
                    ServiceHolder.getPrimaryService()?.openPlateActivity(
                        view.context,
                        result.name,
                        result.symbol,
                        null,
                        result.market,
                        ""
                    )
                }
            }
        }
    }
}
