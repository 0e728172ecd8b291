/*
 * Shows one ranked list of the combined winners board, chosen by the key_position argument:
 * positions 0 and 1 load security rankings, 2 and 3 load industry and concept rankings. loadData
 * asks the view model for the page's data, and the two LiveData observers in observeData turn each
 * delivered result into an error, empty or filled list. The resumed and needsRefresh flags work
 * together so that results arriving while the page is paused are dropped and fetched again on the
 * next onResume. Row taps open the matching detail screen, and the action text posts a TextHolder
 * that DtRankingActivity handles by switching pages.
 */
package com.soltetec.newstar.module.quote.dragon.home.dish

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentDtDishCompositeBinding
import com.soltetec.newstar.module.quote.dragon.business.DtBusiDetailActivity
import com.soltetec.newstar.module.quote.dragon.detail.DtICActivity
import com.soltetec.newstar.module.quote.dragon.home.viewmodel.DtDishViewModel
import com.sina.ggt.httpprovider.data.quote.DishCompositeItem
import app.dragon3.StockListConfig
import app.quote.dragon.WinnersTracker
import org.greenrobot.eventbus.EventBus
import app.quote.state.TextHolder
import app.viewmodel.ViewModelUtil

class DishCompositeFragment : BaseMVVMFragment<LifecycleViewModel, FragmentDtDishCompositeBinding>() {

    /**
     * Obtained in onCreate; stays null when the fragment has no context, and since every use goes
     * through ?., loading and observing then do nothing.
     */
    var dishViewModel: DtDishViewModel? = null

    /**
     * Page index from the key_position argument; null when missing, which requests nothing and
     * shows the generic header.
     */
    private var position: Int? = null

    /**
     * Starts true so the first onResume triggers the initial load.
     */
    private var needsRefresh = true

    private var resumed: Boolean = false

    private var adapter: DtDishCompositeItemAdapter? = null

    /**
     * Reused buffer, cleared and refilled for each non-empty result before it is handed to the
     * adapter.
     */
    private val items = mutableListOf<DishCompositeItem>()

    override fun initViews() {
        position = arguments?.get("key_position") as? Int
        updateHeaderText()
        setupRecyclerView()
    }

    override fun initViewModel() {
        observeData()
    }

    /**
     * A null position, or one outside 0 to 3, matches no branch and requests nothing.
     */
    private fun loadData() {
        when (position) {
            0, 1 -> {
                dishViewModel?.loadSecurityList(position)
            }

            2, 3 -> {
                dishViewModel?.loadIndustryConceptRanking(position)
            }
        }
    }

    private fun observeData() {
        dishViewModel?.getSecurityRankingLive(position)?.observe(viewLifecycleOwner) { bean ->
            // Results arriving while paused are dropped and reloaded on resume. The shared stream
            // of another position does not mark this page for reload.
            if (!resumed) {
                if (position == 0 || position == 1) needsRefresh = true
                return@observe
            }

            // The flag is cleared for any delivered result, including error and empty, so onResume
            // will not reload it. A result dropped while paused sets the flag true, and the list
            // is fetched again on the next resume.
            needsRefresh = false

            if (bean == null) {
                binding.progressContent.showError()
            } else {

                if (bean.list.isNullOrEmpty()) {
                    binding.progressContent.showEmpty()
                } else {
                    binding.progressContent.showContent()
                    items.clear()
                    bean.list?.forEach {
                        // Counts and net sums come from each security row's current-period fields;
                        // a null row still adds an item, with all fields null.
                        items.add(DishCompositeItem(it?.name, it?.code, it?.countCurrent, it?.netSumCurrent))
                    }
                    adapter?.setNewData(items)
                }
            }
        }

        dishViewModel?.getIndustryRankingLive(position)?.observe(viewLifecycleOwner) { bean ->
            if (!resumed) {
                if (position == 2 || position == 3) needsRefresh = true
                return@observe
            }

            needsRefresh = false

            if (bean == null) {
                binding.progressContent.showError()
            } else {

                if (bean.list.isNullOrEmpty()) {
                    binding.progressContent.showEmpty()
                } else {
                    binding.progressContent.showContent()
                    items.clear()
                    bean.list?.forEach {
                        // Industry and concept rows map plateName, plateCode, stockNum and netSum
                        // into the same item type the security rows use.
                        items.add(DishCompositeItem(it?.plateName, it?.plateCode, it?.stockNum, it?.netSum))
                    }
                    adapter?.setNewData(items)
                }
            }
        }

        // Shown whenever a result arrives with a null or empty list.
        binding.progressContent.setEmptyText("当日无上榜股票")
        // A tap on the progress view's item reruns loadData for this page's position.
        binding.progressContent.setProgressItemClickListener {
            loadData()
        }

        binding.actionText.setOnClickListener {
            // Module name carried by the posted event; an unknown position falls back to the name
            // used for position 0.
            val moduleName = when (position) {
                0 -> {
                    "sales_department_famous_hot_money"
                }

                1 -> {
                    "sales_department_front_line_hot_money"
                }

                2 -> {
                    "industry_list"
                }

                3 -> {
                    "concept_list"
                }

                else -> {
                    "sales_department_famous_hot_money"
                }
            }
            // DtRankingActivity ignores this text and moves its pager to page 1 for any
            // TextHolder.
            EventBus.getDefault().post(TextHolder(moduleName))
            WinnersTracker.trackWinnersMoreClick("comprehensive_list")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dishViewModel = context?.let { ViewModelUtil.obtainViewModel(it, DtDishViewModel::class.java) }
    }

    override fun onPause() {
        super.onPause()
        // Cleared here so the observers drop results until the page is visible again.
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // True on the first resume and after a result was dropped while paused; false once any
        // result, including an error or empty one, has been shown.
        if (needsRefresh) {
            loadData()
        }
    }

    /**
     * Sets the three column labels per position; 0 and 1 share labels, and any other position gets
     * a generic title with blank columns.
     */
    private fun updateHeaderText() {
        binding.apply {
            when (position) {
                0, 1 -> {
                    titleText.text = "游资名称"
                    subtitleText.text = "净买额"
                    valueText.text = "股票量"
                }

                2 -> {
                    titleText.text = "行业名称"
                    subtitleText.text = "上榜数量"
                    valueText.text = "净买额"
                }

                3 -> {
                    titleText.text = "概念名称"
                    subtitleText.text = "上榜数量"
                    valueText.text = "净买额"
                }

                else -> {
                    titleText.text = "名称"
                    subtitleText.text = ""
                    valueText.text = ""
                }
            }
        }
    }

    private fun setupRecyclerView() {
        binding.apply {
            adapter = DtDishCompositeItemAdapter(position)
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(context)
            adapter?.setOnItemClickListener { quickAdapter, _, index ->
                val e = quickAdapter.data[index] as? DishCompositeItem
                when (position) {
                    0, 1 -> {
                        // Position 0 picks performanceTabs[0] and position 1 picks
                        // performanceTabs[1] as the category passed to the business detail screen.
                        val i = if (position == 0) {
                            0
                        } else {
                            1
                        }
                        val category = StockListConfig.performanceTabs[i]
                        DtBusiDetailActivity.start(context, e?.plateCode, category, e?.plateName, "winners_list")
                    }

                    2, 3 -> {
                        // Position 2 sends plate type 1 and position 3 sends plate type 2 to
                        // DtICActivity.
                        val plateType = if (position == 2) {
                            1
                        } else if (position == 3) {
                            2
                        } else {
                            1
                        }
                        DtICActivity.launch(context, plateType, e?.plateName, e?.plateCode, "winners_list")
                    }
                }
            }
        }
    }

    companion object Factory {
        fun newInstance(position: Int): DishCompositeFragment {
            val result = DishCompositeFragment()
            val arguments = Bundle()
            // Stored under key_position, the key initViews reads back into position.
            arguments.putInt("key_position", position)
            result.arguments = arguments
            return result
        }
    }
}
