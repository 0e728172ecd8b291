/*
 * Shows one rank page as a row of sort tabs above a list of quotes. initViews runs from
 * onViewCreated and builds the views, the sort configs from QuoteRankModel and both adapters.
 * fetchData then loads one quote list per config into rankData. Picking a tab only swaps which
 * cached list is shown and updates the tip and sort config; it does not fetch again. Row taps open
 * the detail screen with the current list, and analytics events are sent for tab switches and row
 * taps. The single subscription is cancelled before each fetch and when the page is unbound.
 */
package app.stock.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import resource.ui.ApiException
import app.base.ResultSubscriber
import app.quote2.StockRankNavigator
import app.lifecycle3.BasePage
import presenter.BasePresenter2
import extensions.dpToPx
import app.support.numbers.setGone as gone
import app.support.numbers.isVisible
import app.support.numbers.setPaddingBottom
import app.support.numbers.setVisible as visible
import com.nortevio.appframework.widget.ProgressContent
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.quote.quotelist.QuoteListRankAdapter
import com.soltetec.newstar.module.quote.quote.quotelist.TitleTabAdapter
import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteListRankPage
import com.soltetec.newstar.module.quote.quote.quotelist.model.RankSortConfig
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote
import com.soltetec.newstar.module.quote.quote.quotelist.model.TitleListModel
import com.soltetec.newstar.module.quote.quote.quotelist.widget.ItemDecorationAlbumColumns
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import com.sina.ggt.sensorsdata.SensorsElementAttr

/**
 * rankPage chooses the sort configs, the bottom padding and the tab tracking. spaceHidden hides
 * the top spacer. source is passed to the detail screen and turns on the market tab event.
 */
class QuoteListRankFragment(
    val rankPage: QuoteListRankPage,
    private val spaceHidden: Boolean = false,
    val source: String
) : BasePage<BasePresenter2<*,*>>() {
    private lateinit var spaceView: View
    private lateinit var headerView: TextView
    private lateinit var progressView: ProgressContent
    private lateinit var percentTipView: TextView
    private lateinit var titleRecycler: RecyclerView
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: QuoteListRankAdapter
    private lateinit var model: QuoteRankModel
    /**
     * Only one fetch is kept at a time, and fetchData cancels the previous one before storing the
     * new one.
     */
    private var subscription: rx.Subscription? = null
    /**
     * The owner must set this before the header is tapped. It receives the selected config and its
     * index.
     */
    lateinit var headerClickListener: ((config: RankSortConfig, index: Int) -> Unit)
    private lateinit var configs: Array<RankSortConfig>
    /**
     * Holds one list per sort config, in the same order as configs and the tabs. It stays empty
     * until the first successful fetch.
     */
    private var rankData = listOf<List<SimpleQuote>>()

    private val titleAdapter = TitleTabAdapter()

    /**
     * Indexed by the selected tab for the CHINA and TECH events, so the selected index on those
     * pages has to stay below four.
     */
    private val listNames = arrayOf(
        "Increase_range_list",
        "drop_range_list",
        "volume_list",
        "PE_ratio_list"
    )

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_quote_list_rank, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onUnbound() {
        // Stops a pending fetch so its callbacks do not touch the views after the page is unbound.
        subscription.cancelSubscription()
        super.onUnbound()
    }

    /**
     * 初始化页面
     * */
    private fun initViews() {
        model = QuoteRankModel()
        // configs must not be empty, because configs.first() is read a few lines below.
        configs = model.getSortConfigs(rankPage)
        spaceView = contentView.findViewById(R.id.view_space)
        headerView = contentView.findViewById(R.id.tv_rank_header)
        progressView = contentView.findViewById(com.soltetec.common.data.R.id.progress_content)
        percentTipView = contentView.findViewById(R.id.tv_percent_tip)
        titleRecycler = contentView.findViewById(R.id.title_recycler)
        recyclerView = contentView.findViewById(com.soltetec.common.data.R.id.recycler_view)

        spaceView.visibility = if (spaceHidden) View.GONE else View.VISIBLE
        headerView.text = rankPage.value
        headerView.setOnClickListener(this::onHeaderClick)
        percentTipView.text = configs.first().subTitle

        // These pages add 20dp of bottom padding. Turning clipToPadding off lets rows scroll
        // through the padded area instead of being cut off at it.
        if (rankPage == QuoteListRankPage.GEM || rankPage == QuoteListRankPage.TECH || rankPage == QuoteListRankPage.ETF) {
            recyclerView.setPaddingBottom(dpToPx(20))
            recyclerView.clipToPadding = false
        }

        // The page starts in the loading state. Tapping the progress view, for example on its
        // error state, runs fetchData again.
        progressView.showProgress()
        progressView.setOnClickListener(this::onProgressClick)

        // 只有一个tab时，不显示
        if (configs.size == 1) {
            titleRecycler.visibility = View.GONE
        }

        // Only the first tab starts selected, which matches the subtitle taken from
        // configs.first().
        val titles = configs.mapIndexed { index, config -> TitleListModel(config.name, index == 0) }

        titleRecycler.adapter = titleAdapter
        // Shows four tabs per row, with the decoration spacing the four columns by 6dp.
        titleRecycler.layoutManager = GridLayoutManager(context, 4)
        titleRecycler.addItemDecoration(ItemDecorationAlbumColumns(dpToPx( 6), 4))

        titleAdapter.setNewData(titles)
        // The lambda reads adapter only when a tab changes, after initViews has assigned it.
        // getOrNull leaves the list as it is when no data has arrived yet or the result has fewer
        // lists than tabs.
        titleAdapter.onItemSelected = {
            percentTipView.text = configs[titleAdapter.selectedIndex].subTitle
            adapter.sortConfig = configs[titleAdapter.selectedIndex]
            rankData.getOrNull(titleAdapter.selectedIndex)?.let { adapter.setNewData(it) }

            if ("market_meigu" == source) {
                // For source market_meigu, the tab title comes from RANK_SENSORS_TABS at the same
                // index and the event is tagged with position market_hushen.
                SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                    .withElementContent("click_toplist_tab")
                    .withParam("title", SensorsElementAttr.QuoteDetailAttrValue.RANK_SENSORS_TABS[titleAdapter.selectedIndex])
                    .withParam("position", "market_hushen")
                    .track()
            }

            if (rankPage == QuoteListRankPage.CHINA) {
                SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                    .withElementContent("click_switch_zhonggaistock_list")
                    .withParam("list_name", listNames[titleAdapter.selectedIndex])
                    .track()
            } else if (rankPage == QuoteListRankPage.TECH){
                SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                    .withElementContent("click_switch_kejistock_list")
                    .withParam("list_name", listNames[titleAdapter.selectedIndex])
                    .track()
            }
        }

        adapter = QuoteListRankAdapter()
        // Builds a Stock from the tapped quote and opens the detail screen with that stock and the
        // adapter's current list, converted by StockRankNavigator. The click event is sent only
        // after the screen is started.
        adapter.clickListener = { quote, position ->

            val stock = Stock()
            stock.name = quote.name
            stock.symbol = quote.code
            stock.market = quote.market
            stock.exchange = quote.exchange

            (adapter.data as? List<SimpleQuote>)?.let { quotes ->
                val stocks = StockRankNavigator.toStockListFromQuotes(quotes)
                context!!.startActivity(
                    QuotationDetailActivity.createIntentWithList(
                        context,
                        stock,
                        stocks,
                        source
                    )
                )
                SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                    .withElementContent("view_specific_ETF_stockindex")
                    .withParam("location_ranking",position + 1 )
                    .track()
            }
        }

        recyclerView.layoutManager = LinearLayoutManager(context!!)
        recyclerView.adapter = adapter
    }

    /**
     * Forwards the tap only when selectedIndex falls inside configs, so an empty or short config
     * array never reaches the listener.
     */
    private fun onHeaderClick(view: View) {
        if (configs.isNotEmpty()) {
            if (configs.size > titleAdapter.selectedIndex) {
                headerClickListener.invoke(configs[titleAdapter.selectedIndex], titleAdapter.selectedIndex)
            }
        }
    }

    private fun onProgressClick(view: View) {
        fetchData()
    }

    /**
     * 获取数据
     * */
    fun fetchData() {
        // Cancels any fetch still running so that an older result cannot overwrite newer data.
        subscription.cancelSubscription()

        subscription = model.fetchRank(rankPage)
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResultSubscriber<List<List<SimpleQuote>>>() {
                override fun onNext(result: List<List<SimpleQuote>>) {
                    progressView.showContent()
                    showData(result)
                }

                override fun onError(error: ApiException?) {
                    super.onError(error)
                    // The error view appears only when no rows are shown and it is not already
                    // visible. A failed refresh with rows on screen keeps the old list.
                    if (adapter.itemCount == 0 && progressView.errorView?.isVisible() != true) {
                        progressView.showError()
                    }
                }
            })

    }


    /**
     * 更新数据和页面异常
     * */
    private fun showData(data: List<List<SimpleQuote>>) {
        // On the MAIN page, an empty result or an empty first list hides the whole page and keeps
        // the previous rankData. Other pages are always shown.
        if (rankPage == QuoteListRankPage.MAIN) {
            if (data.isNullOrEmpty() || data[0].isNullOrEmpty()) {
                contentView.gone()
                return
            }
        }
        contentView.visible()

        rankData = data
        // Indexes directly, so data must hold a list for the currently selected tab.
        adapter.setNewData(rankData[titleAdapter.selectedIndex])
    }


    /**
     * Unsubscribes only when a subscription exists and is still active. A null or finished one is
     * left alone.
     */
    private fun rx.Subscription?.cancelSubscription() {
        if (this != null && !this.isUnsubscribed) {
            this.unsubscribe()
        }
    }
}
