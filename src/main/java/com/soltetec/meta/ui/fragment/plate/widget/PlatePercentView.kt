/*
 * Fills a sector card row with a title and one or two stock cells, each a PlateNamePercentView
 * added to plateLayout with equal weight. Every public entry point clears plateLayout first. It
 * then either hides the whole view when there is no data, or sets the title and adds fresh cells,
 * so repeated binds never stack old cells. The variants differ only in the title, how many stocks
 * are shown and what a tap does. The continuous limit-up row posts a question event on EventBus,
 * while the leader rows open the chat welcome screen for the tapped stock.
 */
package com.soltetec.meta.ui.fragment.plate.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.live.VirtualChatLauncher
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setGone
import app.support.numbers.setVisible
import com.soltetec.meta.data.SendQuestionEvent
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.MetaPlatePercentLayoutBinding
import com.soltetec.meta.ui.fragment.plate.data.PlateStockEntity
import org.greenrobot.eventbus.EventBus
import binding.ViewBindingProperty

/**
 * 板块股票涨跌行组件
 */
class PlatePercentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mViewBinding by ViewBindingProperty(MetaPlatePercentLayoutBinding::class.java)

    // 连续涨停：单只个股展示
    fun showContinuousLimitUp(
        entity: PlateStockEntity?,
        viewModel: ZalriTiaChat?,
        position: Int
    ) {
        // Tapping posts a SendQuestionEvent built from the stock name followed by the limit-up
        // analysis suffix. A null or empty name posts nothing.
        showStockRow(
            title = "连续涨停",
            entity = entity,
            viewModel = viewModel,
            position = position,
            clickBlock = { subData ->
                if (!subData?.prodName.isNullOrEmpty()) {
                    EventBus.getDefault().post(SendQuestionEvent("${subData?.prodName ?: ""}的涨停分析"))
                }
            }
        )
    }

    // 领涨：最多 2 只
    fun showLeaderList(
        list: List<PlateStockEntity>?,
        viewModel: ZalriTiaChat?
    ) {
        // 清空容器（之前可能已有视图）
        with(mViewBinding) {
            // The row is cleared before the empty check, so a hidden row keeps no cells from an
            // earlier bind.
            plateLayout.removeAllViews()
        }

        if (list.isNullOrEmpty()) {
            setGone()
            return
        }
        setVisible()

        with(mViewBinding) {
            titleText.text = "当日领涨"

            // 固定最多 2 只
            val show = list.take(2)

            // 生成每只个股的子视图
            val itemParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                // Width 0 with weight 1 splits the row equally between cells, and each cell gets
                // an 8 dp start margin.
                weight = 1f
                marginStart = dpToPx(8)
            }

            // take(2) keeps list order, so a five-item list shows its first two stocks and a
            // one-item list shows a single cell that fills the row.
            show.forEach { item ->
                val sub = PlateNamePercentView(context)
                sub.bind(item, viewModel) { subData: PlateStockEntity? ->
                    if (!subData?.prodName.isNullOrEmpty()) {
                        VirtualChatLauncher.openWelcome(context, subData?.prodName, null)
                    }
                }
                plateLayout.addView(sub, itemParams)
            }
        }
    }

    // 5日领涨：单只个股展示
    fun show5DayLimitUp(
        entity: PlateStockEntity?,
        viewModel: ZalriTiaChat?,
        position: Int
    ) {
        showStockRow(
            title = "5日领涨",
            entity = entity,
            viewModel = viewModel,
            position = position,
            clickBlock = {
                if (!it?.prodName.isNullOrEmpty()) {
                    VirtualChatLauncher.openWelcome(context, it?.prodName, null)
                }
            }
        )
    }

    // 单只个股展示（两种 title 共用此方法）
    private fun showStockRow(
        title: String,
        entity: PlateStockEntity?,
        viewModel: ZalriTiaChat?,
        position: Int,
        clickBlock: ((PlateStockEntity?) -> Unit)?
    ) {
        with(mViewBinding) {
            plateLayout.removeAllViews()

            if (entity == null) {
                setGone()
                return
            } else {
                setVisible()
            }

            titleText.text = title

            val sub = PlateNamePercentView(context)
            sub.bind(entity, viewModel, clickBlock)

            val itemParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                weight = 1f
                marginStart = dpToPx(8)
                // Only a position above 1 also gets an 8 dp end margin. Position 2 gets 8 dp on
                // both sides, while positions 0 and 1 get it only at the start.
                if (position > 1) {
                    marginEnd = dpToPx(8)
                }
            }
            plateLayout.addView(sub, itemParams)
        }
    }

}
