/*
 * Shows up to five ranked stocks for one ranking tab, taken from the DtDishViewModel ranking map
 * entry under this fragment's position. The view model is obtained through ViewModelUtil from the
 * context. Updates that arrive while paused are not drawn; they set refreshOnResume instead, and
 * the next onResume asks the view model to reload, whose next emission is then drawn. Tapping a
 * row opens the individual stock page, and the action text posts a TextHolder event on the
 * EventBus naming the full ranking for this tab.
 */
package com.soltetec.newstar.module.quote.dragon.home.dish

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.databinding.FragmentDtDishStockBinding
import com.soltetec.newstar.module.quote.dragon.home.viewmodel.DtDishViewModel
import com.soltetec.newstar.module.quote.dragon.individual.IndividualDragonActivity
import com.sina.ggt.httpprovider.data.quote.FloatingItem
import app.quote.dragon.WinnersTracker
import app.quote.state.TextHolder
import app.viewmodel.ViewModelUtil
import org.greenrobot.eventbus.EventBus

@NBSInstrumented
class DishStockFragment : BaseMVVMFragment<DtDishViewModel, FragmentDtDishStockBinding>() {

    companion object {
        /**
         * The position is stored in the arguments bundle under key_position, and initViews reads
         * it back from there.
         */
        fun newInstance(position: Int): DishStockFragment {
            return DishStockFragment().apply {
                arguments = Bundle().apply {
                    putInt("key_position", position)
                }
            }
        }
    }

    /**
     * resumed follows onResume and onPause. refreshOnResume starts true, so the first onResume
     * triggers a load even before any data has arrived.
     */
    private var resumed = false
    private var refreshOnResume: Boolean = true
    /**
     * Null when no key_position argument was set; refreshRanking then asks for position 0.
     */
    private var position: Int? = null
    private var adapter: DtDishStockItemAdapter? = null
    private var dishViewModel: DtDishViewModel? = null

    override fun initViews() {
        dishViewModel = context?.let { ViewModelUtil.obtainViewModel(it, DtDishViewModel::class.java) }
        // as? Int gives null instead of throwing when the key is missing or holds another type.
        position = arguments?.get("key_position") as? Int
        initRecyclerView()
    }

    override fun initViewModel() {
        bindViewModel {
            dishViewModel?.dishRankingMapLive?.observe(viewLifecycleOwner) { map ->
                // Only refresh while visible; otherwise refresh on the next resume
                if (!resumed) {
                    refreshOnResume = true
                    return@observe
                }
                // Clearing the flag means a resume after a drawn update does not load again.
                refreshOnResume = false
                val positionData = map[position]
                // A missing entry for this position is shown as the error state, and tapping that
                // view retries through refreshRanking.
                if (positionData == null) {
                    binding.progressContent.showError()
                    return@observe
                }
                if (positionData.list.isNullOrEmpty()) {
                    binding.progressContent.showEmpty()
                    return@observe
                }
                binding.progressContent.showContent()
                // Only the first five items are listed. With 8 items, top5 has 5 and the more
                // action is shown; with 3 items it is hidden.
                val top5 = positionData.list?.take(5)
                adapter?.setNewData(top5)
                binding.actionText.isVisible = top5?.size == 5
            }
        }
    }

    fun refreshRanking() {
        dishViewModel?.refreshDishRanking(position ?: 0)
    }

    fun initRecyclerView() {
        adapter = DtDishStockItemAdapter(position)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        // The lambda's position is the tapped row index, not the tab field. If the row is not a
        // FloatingItem, the Stock gets null name, symbol and market.
        adapter?.setOnItemClickListener { adapter, _, position ->
            val data = adapter?.data?.get(position) as? FloatingItem
            val stock = Stock().also {
                it.name = data?.name
                it.symbol = data?.symbol
                it.market = data?.market
            }
            IndividualDragonActivity.launch(context, stock, "winners_list")
        }

        // 榜单点击
        binding.actionText.setOnClickListener {
            // Maps this tab's position to a ranking tag. Null or any value other than 1 to 3 falls
            // back to stock_rank_all.
            val tagText = when (position) {
                1 -> "stock_rank_famous_hot_money"
                2 -> "stock_rank_front_line_hot_money"
                3 -> "stock_rank_body_seat"
                else -> "stock_rank_all"
            }
            // The tag travels as a TextHolder event to whichever EventBus subscriber switches to
            // the full list.
            EventBus.getDefault().post(TextHolder(tagText))
            WinnersTracker.trackWinnersMoreClick("winners_list_stock")
        }

        binding.progressContent.setEmptyText("当日无上榜股票")
        // Tapping the progress view reloads this position's ranking.
        binding.progressContent.setProgressItemClickListener {
            refreshRanking()
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        if (refreshOnResume) {
            refreshRanking()
        }
    }
}
