/*
 * Shows a market sentiment panel: a three-column grid of limit-up, seal-rate and limit-down cards,
 * plus rise and fall counts with a proportion bar. initViews sets up the adapter, the grid and the
 * title while the skeleton is showing. Each emission of the view model's infoLiveData hides the
 * skeleton, rebuilds the three cards and binds the counts. Taps on the title's more link and on
 * the cards open detail screens. The source string passed to newInstance is the page title and is
 * handed to every screen opened from here.
 */
package com.soltetec.jupiter.module.peldatec.up

import android.view.LayoutInflater
import android.view.ViewGroup
import adapter.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import app.navigation.requiredArgument
import app.support.numbers.getColorCompat
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toFloatOrZero
import stock.format.toFloatOrZero
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.arch.widget.HorizontalPercentView
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.FragmentPeldaTecLayoutBinding
import com.soltetec.jupiter.databinding.ListItemPeldaTecBinding
import com.soltetec.jupiter.module.peldatec.PeldaTecActivity
import com.soltetec.jupiter.module.peldatec.data.PeldaTecInfoBean
import com.soltetec.jupiter.module.peldatec.data.PeldaTecInfoItem
import com.soltetec.jupiter.module.peldatec.performance.LimitBreakBoardActivity
import com.soltetec.jupiter.module.peldatec.performance.LimitUpPerformanceActivity
import com.belromex.view.recyclerview.adapter.BaseMultiTypeAdapter
import com.belromex.view.recyclerview.viewholder.BaseViewHolder
import format.PercentFormatter2
import extensions.getColorCompat
import extensions.toLongOrZero

class PeldaTecFragment : BaseMVVMFragment<PeldaTecViewModel, FragmentPeldaTecLayoutBinding>() {

    val adapter: BaseMultiTypeAdapter by lazy { BaseMultiTypeAdapter() }

    /**
     * Assigned in newInstance and read by getPageTitle and the more action, so the fragment should
     * be created through newInstance.
     */
    private var mSource: String by requiredArgument()

    override fun initViews() {
        initAdapter()
        // The skeleton stays up until the first infoLiveData emission, where the observer calls
        // showSkeleton with its default false.
        showSkeleton(true)

        // The span count of 3 matches the three cards bindItems builds, so they fill a single row.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = adapter
        binding.titleView.setTitleTextSize(18f)
        binding.titleView.setSeeMoreText("更多", true)
        binding.titleView.setMoreAction {
            PeldaTecActivity.start(requireContext(), mSource, "market_emotion")
        }
    }

    override fun initViewModel() {
        bindViewModel {
            infoLiveData.observe(viewLifecycleOwner) { data ->
                showSkeleton()
                bindItems(data)
                bindCounts(data)
            }
        }
    }

    override fun getPageTitle(): String {
        return mSource
    }

    fun refresh() {
        viewModel.fetchData(true)
    }

    fun initAdapter() {
        adapter.register(PeldaTecInfoItem::class.java, SentimentItemBinder { data, index ->
            when (index) {
                0 -> LimitUpPerformanceActivity.start(requireContext(), getPageTitle(), data.tradingDay)
                1 -> LimitBreakBoardActivity.start(requireContext(), data.tradingDay, getPageTitle())
                else -> {
                    PeldaTecActivity.start(
                        requireContext(),
                        getPageTitle(),
                        "market_emotion",
                        1,
                        3
                    )
                }
            }
        })
    }

    private fun bindCounts(data: PeldaTecInfoBean) {
        // The counts area is hidden only when all three counts are null; if any one is present, a
        // missing count shows "- -" and adds zero to the ratios.
        if (
            (data.upCount == null) &&
            (data.downCount == null) &&
            (data.flatCount == null)
        ) {
            binding.riseCount.setGone()
            binding.fallCount.setGone()
            binding.percentView.setGone()
        } else {
            binding.riseCount.setVisible()
            binding.fallCount.setVisible()
            binding.percentView.setVisible()
            // toInt drops any fraction, so 12.7 displays as 12.
            binding.riseCount.text = data.upCount?.toInt()?.toString() ?: "- -"
            binding.fallCount.text = data.downCount?.toInt()?.toString() ?: "- -"
            // The total falls back to 1 when the sum is zero, so the divisions below never divide
            // by zero. For example, up 30, down 60 and flat 10 give a total of 100 and ratios 0.3,
            // 0.6 and 0.1, while all zeros give three ratios of 0.
            val totalCount = (data.upCount.toFloatOrZero() + data.downCount.toFloatOrZero() +
                    data.flatCount.toFloatOrZero()).takeIf { it != 0f } ?: 1f
            val percent = HorizontalPercentView.LevelPercent()
            //上涨占比
            percent.upRatio = data.upCount.toFloatOrZero() / totalCount
            //下跌占比
            percent.downRatio = data.downCount.toFloatOrZero() / totalCount
            //平盘占比
            percent.middleRatio = data.flatCount.toFloatOrZero() / totalCount
            binding.percentView.levelPercent = percent // 上涨、平盘、下跌

        }
    }

    /**
     * Builds exactly three cards in a fixed order that the click routing in initAdapter depends
     * on. Each null value displays as "- -", and every card carries the trading day as a Long for
     * navigation.
     */
    private fun bindItems(data: PeldaTecInfoBean) {
        val list = mutableListOf<PeldaTecInfoItem>()
        list.add(
            PeldaTecInfoItem(
                "涨停板",
                data.tUpLimitCount?.toInt()?.toString() ?: "- -",
                data.yUpLimitCount?.toInt()?.toString() ?: "- -",
                requireContext().getColorCompat(R.color.common_quote_red),
                data.tradingDay.toLongOrZero()
            )
        )
        // Each rate is formatted only when it is non-null, so a missing today or yesterday rate
        // shows "- -" rather than reaching formatPercent.
        list.add(
            PeldaTecInfoItem(
                "涨停封板率",
                data.tUpBrokenBoardRate?.let {
                    PercentFormatter2.formatPercent(
                        data.tUpBrokenBoardRate?.toDouble()
                    )
                } ?: "- -",
                data.yUpBrokenBoardRate?.let {
                    PercentFormatter2.formatPercent(
                        data.yUpBrokenBoardRate?.toDouble()
                    )
                } ?: "- -",
                requireContext().getColorCompat(com.soltetec.jupiter.R.color.color_4e66ff),
                data.tradingDay.toLongOrZero()
            )
        )
        list.add(
            PeldaTecInfoItem(
                "跌停板",
                data.tDownLimit?.toInt()?.toString() ?: "- -",
                data.yDownLimit?.toInt()?.toString() ?: "- -",
                requireContext().getColorCompat(R.color.common_quote_green),
                data.tradingDay.toLongOrZero()
            )
        )
        adapter.setNewData(list)
    }

    /**
     * The default false hides the skeleton and shows the content, so the two views are never
     * visible together.
     */
    fun showSkeleton(show: Boolean = false) {
        binding.viewSkeleton.setVisibleOrGone(show)
        binding.llContent.setVisibleOrGone(!show)
    }

    /**
     * This is an inner class so the click lambda passed from initAdapter can use the fragment's
     * requireContext and getPageTitle.
     */
    inner class SentimentItemBinder(val onItemClick: (PeldaTecInfoItem, Int) -> Unit) :
        BindingAdapter<PeldaTecInfoItem, ListItemPeldaTecBinding>() {

        override fun createBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ListItemPeldaTecBinding {
            return ListItemPeldaTecBinding.inflate(inflater)
        }

        override fun bind(
            holder: BaseViewHolder<ListItemPeldaTecBinding>,
            item: PeldaTecInfoItem
        ) {
            val binding = holder.binding
            binding.root.setClickListener {
                // The position is read when the click happens rather than at bind time, so the
                // index matches where the card currently sits.
                onItemClick.invoke(item, holder.layoutPosition)
            }
            binding.titleText.text = item.title
            binding.valueText.text = item.todayValue
            binding.changeText.text = item.yesterdayValue
            // The today and yesterday values share the card's color, which is red, blue or green
            // depending on the card.
            binding.valueText.setTextColor(item.valueColor)
            binding.changeText.setTextColor(item.valueColor)
        }

    }

    companion object {
        fun newInstance(source: String): PeldaTecFragment {
            val fragment = PeldaTecFragment()
            fragment.mSource = source
            return fragment
        }
    }
}
