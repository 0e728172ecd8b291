/*
 * Shows a list of constituent stocks under five column headers and lets the user filter it by tag
 * and sort it by one column. Stocks arrive through the fragment arguments or loadStockList and are
 * kept in stockList. Each refresh filters that list by the current tag set, sorts it by
 * currentConfig and hands the result to the adapter. Tag filters and re-sort requests arrive as
 * EventBus events, and these are received only between onUserVisible and onUserInvisible. onCreate
 * must build configs before initView pairs them with headerViews by index.
 */
package com.soltetec.newstar.module.setctor.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevio.appframework.widget.ProgressContent
import com.nortevio.arch.NBLazyFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.R
import com.nortevio.stock.vachart.widget.FixedRecycleView
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.quote.quotelist.model.RankSortConfig
import com.soltetec.newstar.module.quote.quote.quotelist.model.RankSortType
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sina.ggt.httpprovider.data.ElementStock
import app.tags.SelectedTagsHolder
import app.banner3.BasePresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Observable as EventStream
import app.quote.state.DefaultBoolState

@NBSInstrumented
class StockPoolFragment : NBLazyFragment<BasePresenter<*, *>>() {

    /**
     * The unfiltered, unsorted source list, which is replaced only by loadStockList with a
     * non-empty list. Every refresh is computed again from it.
     */
    private val stockList = mutableListOf<ElementStock>()

    /**
     * Tag prefixes from the latest SelectedTagsHolder event; null or empty disables filtering.
     */
    private var filterSet: HashSet<String>? = null
    private lateinit var configs: Array<RankSortConfig>
    private lateinit var currentConfig: RankSortConfig
    private lateinit var headerViews: List<TextView>
    lateinit var adapter: StockPoolAdapter

    companion object {
        /**
         * The cast needs an actual ArrayList; any other List implementation throws
         * ClassCastException here.
         */
        fun newInstance(data: List<ElementStock>): StockPoolFragment {
            val fragment = StockPoolFragment()
            val args = Bundle()
            args.putParcelableArrayList(STOCK_LIST, data as ArrayList<ElementStock>)
            fragment.arguments = args
            return fragment
        }

        private const val STOCK_LIST = "STOCK_LIST"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configs = arrayOf(
            RankSortConfig("成分股", false),
            RankSortConfig("最新价", true, "last_price", RankSortType.DEFAULT, 1),
            RankSortConfig("涨跌幅", true, "up_down_val", RankSortType.DES, 1),
            RankSortConfig("资金流向", true, "flow_val", RankSortType.DEFAULT, 1),
            RankSortConfig("流通市值", true, "cir_val", RankSortType.DEFAULT, 1)
        )
        // 有可排序的列时，按传入的排序配置初始化各列排序状态
        currentConfig = if (configs.any { it.sortEnable }) {
            // A passed sortConfig sets its direction on the sortable column with the same sortKey
            // and resets every other sortable column to DEFAULT.
            arguments?.let {
                if (it.containsKey("sortConfig") && it.getParcelable<RankSortConfig>("sortConfig") != null) {
                    val config: RankSortConfig? = it.getParcelable("sortConfig")
                    currentConfig = config ?: RankSortConfig()
                    configs.filter { config -> config.sortEnable }.forEach { config ->
                        config.sortType =
                            if (config.sortKey == currentConfig.sortKey) currentConfig.sortType else RankSortType.DEFAULT
                    }
                }
            }
            // Picks the first sortable column whose direction is not DEFAULT; without a sortConfig
            // this is the rise/fall column in DES. If the passed config leaves every column at
            // DEFAULT, first finds no match and throws.
            configs.first { config -> config.sortEnable && config.sortType != RankSortType.DEFAULT }
        } else {
            configs.first { config -> config.sortType != RankSortType.DEFAULT }
        }
    }

    /**
     * 过滤列表
     */
    private fun filterStockList(list: List<ElementStock>): EventStream<List<ElementStock>> {
        return EventStream.just(list)
            .flatMap {
                // With no active filter the input list is emitted unchanged.
                if (filterSet.isNullOrEmpty()) {
                    EventStream.just(list)
                } else {
                    val filterSet = filterSet!!
                    // The input is copied into a reused field buffer before filtering, and toList
                    // emits the matches as a new list.
                    filteredStocks.clear()
                    filteredStocks.addAll(it)
                    // A stock passes if any of its tags' first four characters are in the filter
                    // set. A shorter tag name is compared whole.
                    EventStream.from(filteredStocks)
                        .filter { stock ->
                            stock.tags != null && stock.tags!!.isNotEmpty() && stock.tags!!.any { tag ->
                                filterSet.contains(
                                    tag.name?.take(4)
                                )
                            }
                        }
                        .toList()
                }
            }
    }

    private val filteredStocks = mutableListOf<ElementStock>()

    /**
     * 刷新列表
     */
    private fun refreshStockList() {
        // Without a scheduler the chain runs synchronously on the calling thread, so the adapter
        // is updated before this method returns.
        filterStockList(stockList)
            .flatMap { sortStocks(it) }
            .subscribe { showStocks(it) }
    }

    /**
     * 排序数据源
     */
    private fun sortStocks(list: List<ElementStock>): EventStream<List<ElementStock>> {
        // The direction and key are read once, when the chain is built.
        val rankSortType = currentConfig.sortType
        val sortKey = currentConfig.sortKey
        return EventStream.just(list)
            .map {
                // 升序或降序
                when (rankSortType) {
                    // Only ASC sorts ascending. DES and DEFAULT both sort descending, for example
                    // 1.5, -0.3 and 2.0 become 2.0, 1.5 and -0.3.
                    RankSortType.ASC -> {
                        it.sortedWith(Comparator<ElementStock> { o1, o2 ->
                            compareValues(sortValue(o1, sortKey), sortValue(o2, sortKey))
                        })
                    }
                    else -> {
                        it.sortedWith(Comparator { o1, o2 ->
                            compareValues(sortValue(o2, sortKey), sortValue(o1, sortKey))
                        })
                    }
                }
            }
    }

    /**
     * last_price, flow_val and cir_val read their own fields. Any other key, including up_down_val
     * or null, sorts by getUpDown(). The stock must not be null.
     */
    private fun sortValue(stock: ElementStock?, key: String?): Double {
        return when (key) {
            "flow_val" -> stock!!.flow_val
            "cir_val" -> stock!!.cir_val
            "last_price" -> stock!!.last_price
            else -> stock!!.getUpDown()
        }
    }

    /**
     * 显示可排序的股票列表
     */
    fun showStocks(list: List<ElementStock>?) {
        // A filter that removes every stock shows the empty state while the adapter keeps its old
        // rows and stockList keeps its data.
        if (list != null && list.isNotEmpty()) {
            requireView().findViewById<ProgressContent>(R.id.progress_content).showContent()
            adapter.setNewData(list)
            adapter.notifyDataSetChanged()
        } else {
            requireView().findViewById<ProgressContent>(R.id.progress_content).showEmpty()
        }
    }

    /**
     * 展示股票列表
     */
    fun loadStockList(list: List<ElementStock>?) {
        // An empty or null list shows the empty state and leaves the previous stockList untouched.
        if (list != null && list.isNotEmpty()) {
            requireView().findViewById<ProgressContent>(R.id.progress_content).showContent()
            stockList.clear()
            stockList.addAll(list)
            refreshStockList()
        } else {
            requireView().findViewById<ProgressContent>(R.id.progress_content).showEmpty()
        }
    }

    /**
     * 刷新全局排序icon
     */
    private fun updateSortIcons() {
        // headerViews and configs share indices, and columns that cannot be sorted get no icon.
        headerViews.forEachIndexed { index, view ->
            if (configs[index].sortEnable) {
                val resourceId =
                    when (configs[index].sortType) {
                        RankSortType.DEFAULT -> com.soltetec.common.data.R.mipmap.ic_sort_default
                        RankSortType.ASC -> com.soltetec.common.data.R.mipmap.ic_sort_ascending
                        RankSortType.DES -> com.soltetec.common.data.R.mipmap.ic_sort_descending
                    }
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0, resourceId, 0)
            }
        }
    }

    private fun onSortHeaderClick(config: RankSortConfig) {
        if (config.sortEnable) {
            // Other sortable columns are reset by matching name, so column names must be unique.
            config.nextSort()
            // 关闭其他排序，更新icon
            configs.filter { it.name != config.name }.forEach { it.resetSort() }
            updateSortIcons()
            currentConfig = config
            // The list is re-sorted only through onRefreshEvent, so the click changes the order
            // only while this fragment is registered with EventBus.
            EventBus.getDefault().post(DefaultBoolState(true))
        }
    }

    private fun initView() {
        val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableRefresh(false)

        // This order must match configs in onCreate, because initView and updateSortIcons index
        // both lists with the same index.
        headerViews = listOf(
            requireView().findViewById(R.id.tv_name),
            requireView().findViewById(R.id.tv_price),
            requireView().findViewById(R.id.tv_percent),
            requireView().findViewById(R.id.tv_flow_money),
            requireView().findViewById(R.id.tv_flow_market_value),
        )

        configs.forEachIndexed { index, rankSortConfig ->
            headerViews[index].text = rankSortConfig.name
            headerViews[index].visibility = View.VISIBLE

            headerViews[index].setOnClickListener {
                // Each header passes its own config, so a click changes that column's sort state.
                onSortHeaderClick(
                    rankSortConfig
                )
            }
        }
        // 刷新排序icon
        updateSortIcons()

        adapter = StockPoolAdapter()
        adapter.setEnableLoadMore(false)

        val recyclerView = requireView().findViewById<FixedRecycleView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.adapter = adapter
        // The row's stock field and a fixed source string are passed to the detail screen.
        adapter.setOnItemClickListener { adapter, _, position ->
            val stock = adapter.getItem(position) as ElementStock
            val intent = QuotationDetailActivity.createIntent(
                requireActivity(),
                stock.stock,
                "dxfklist"
            )
            requireActivity().startActivity(intent)
        }

        // 更新列表
        arguments?.let {
            // With no STOCK_LIST argument the list stays empty until loadStockList is called.
            if (!it.containsKey(STOCK_LIST)) return@let
            val list = it.getParcelableArrayList<ElementStock>(STOCK_LIST) ?: arrayListOf()
            loadStockList(list)
        }
    }

    /**
     * 监听筛选事件
     */
    @Subscribe
    fun onFilterRefreshEvent(t: SelectedTagsHolder) {
        // The list is filtered again at once with the current sort order.
        filterSet = t.tags
        refreshStockList()
    }

    /**
     * 更新排序
     */
    @Subscribe
    fun onRefreshEvent(t: DefaultBoolState) {
        // A false flag is ignored.
        if (t.enabled) refreshStockList()
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        // Filter and sort events posted while the fragment is hidden are missed. They are not
        // replayed when it becomes visible again.
        EventBus.getDefault().unregister(this)
    }

    override fun onUserVisible() {
        super.onUserVisible()
        EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun getLayoutResource(): Int {
        return R.layout.view_quote_list_page
    }
}
