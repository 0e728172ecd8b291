/*
 * Shows a page with two built-in video courses and a short preview of warning stocks loaded from
 * the server. onCreate fills the course list locally and sets up the empty stock list and the
 * click listeners. Each onResume calls fetchWarningStocks, which sends every result or error to
 * refreshStocks; that method stores the full list, switches the empty, list, title and "more"
 * views, and hands the adapter only the first previewCount items. Stock clicks either toggle the
 * stock's optional status or open its detail page. Course clicks log a tracking event and open the
 * chosen section's video.
 */
package com.soltetec.newstar.module.quotation.optional.news

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.banner3.BasePresenter
import app.base.DefaultResourceObserver
import app.cache2.KvStore
import app.market.MarketNames
import app.nugget.navigation.NavigationRouter
import app.optional.OptionalStockManager
import app.support.numbers.ioToMainThread
import app.util3.StatusBarHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorneza.data.Stock
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.common.data.R
import com.soltetec.jupiter.R.id
import com.soltetec.jupiter.R.layout
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.index.ambition.warning.adapter.AmbitionIndexPracticeTeachAdapter
import com.soltetec.newstar.module.quote.index.ambition.warning.adapter.AmbitionIndexWarningStockAdapter
import com.soltetec.newstar.provider.framework.NBBaseActivity
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.lifecycle.unSub
import com.sina.ggt.httpprovider.quote.ambition.CourseIntroduceData
import com.sina.ggt.httpprovider.quote.ambition.CoursePartBean
import com.sina.ggt.httpprovider.quote.ambition.TalsaNorCourse
import com.sina.ggt.httpprovider.quote.ambition.TalsaNorWarningStock
import com.sina.ggt.httpprovider.quote.ambition.TalsaNorWarningStockResult
import com.sina.ggt.sensorsdata.track
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_ambition_index_warning.*

/**
 * N型指标预警页面
 */
@NBSInstrumented
class AmbitionIndexWarningActivity : NBBaseActivity<BasePresenter<*, *>>() {

    // Most stocks shown on this page, and also the limit that decides whether the "more" entry
    // appears: 7 fetched stocks show 5 rows plus the entry, while exactly 5 show 5 rows and no
    // entry.
    private val previewCount = 5
    private val pageNum = 1
    private val pageSize = 20
    // Holds the full fetched list, not just the preview, so updateVisibility can compare its size
    // with previewCount; it is cleared and refilled on every refresh.
    private var stockList = ArrayList<TalsaNorWarningStock>()
    private var stockAdapter: AmbitionIndexWarningStockAdapter? = null
    private var disposable: Disposable? = null

    companion object {
        /**
         * A context that is not an Activity has no task to start into, so Android requires
         * FLAG_ACTIVITY_NEW_TASK there, or startActivity throws.
         */
        fun start(context: Context) {
            val intent = Intent(context, AmbitionIndexWarningActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    // The list must be refilled before updateVisibility runs, because that method reads stockList.
    // take gives the adapter a new list of at most previewCount items, so stockList itself is
    // never handed to the adapter.
    private fun refreshStocks(stocks: List<TalsaNorWarningStock>) {
        stockList.clear()
        stockList.addAll(stocks)
        updateVisibility()
        stockAdapter?.setNewData(stockList.take(previewCount))
    }

    private fun onStockItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every item in the adapter is a TalsaNorWarningStock.
        val talsaNorWarningStock = adapter.getItem(position) as TalsaNorWarningStock
        // Only markets equal to SH or SZ, in any case, go on; a null, empty or other market makes
        // the click do nothing.
        if (!TextUtils.isEmpty(talsaNorWarningStock.market) && arrayOf("SH", "SZ").contains(talsaNorWarningStock.market?.uppercase())) {

            val stock = Stock();
            stock.name = talsaNorWarningStock.stockName;
            stock.market = talsaNorWarningStock.market;
            stock.symbol = talsaNorWarningStock.stockCode;
            // The check above has already ruled out a null market here. Any casing of "sh" maps to
            // "SHA"; the only other market that reaches this line is SZ, which maps to "SZA".
            stock.exchange = if ("sh".equals(talsaNorWarningStock.market!!, true)) "SHA" else "SZA";

            when (view.id) {
                id.iv_stock_collect -> {
                    // 切换自选状态
                    if (OptionalStockManager.isInAllGroup(stock)) {
                        OptionalStockManager.removeStockFromAllGroups(stock)
                    } else {
                        OptionalStockManager.addStock(stock, "other", MarketNames.marketDisplayName(stock.market));
                    }
                    // Redraws every row, not only the clicked one, after the optional list
                    // changes.
                    stockAdapter?.notifyDataSetChanged()
                }
                id.iv_quotation_detail -> {
                    startActivity(QuotationDetailActivity.createIntent(this, stock, "zlnx"))
                }
            }
        }
    }

    // The tracking source depends only on the row: position 0 sends the first set of tags and any
    // other row sends the second set. Each part view opens the matching section; a missing section
    // passes a null URL and title to the router.
    private fun onCourseItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val talsaNorCourse = adapter.getItem(position) as TalsaNorCourse
        when (view.id) {
            id.part1 -> {
                track("watch_zlnx_edu", "source" to if (position == 0) "nxyl_1" else "nxsy_1")
                NavigationRouter.navigateWithSource(this, talsaNorCourse.partFirst?.videoUrl, talsaNorCourse.partFirst?.title, "", "")
            }
            id.part2 -> {
                track("watch_zlnx_edu", "source" to if (position == 0) "nxyl_2" else "nxsy_2")
                NavigationRouter.navigateWithSource(this, talsaNorCourse.partSecond?.videoUrl, talsaNorCourse.partSecond?.title, "", "")
            }
            id.part3 -> {
                track("watch_zlnx_edu", "source" to if (position == 0) "nxyl_3" else "nxsy_3")
                NavigationRouter.navigateWithSource(this, talsaNorCourse.partThird?.videoUrl, talsaNorCourse.partThird?.title, "", "")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initViews, because the synthetic view fields resolve
        // against it.
        setContentView(layout.activity_ambition_index_warning)
        StatusBarHelper.setStatusBarColor(this, R.color.white)
        StatusBarHelper.setStatusBarMode(true, false, this)
        initViews()
        initListeners()
    }

    fun initViews() {
        initCourseList()
        initStockList()
    }

    private fun initListeners() {
        rl_view_more?.setOnClickListener { AmbitionIndexStockMoreActivity.start(this) }
        iv_back?.setOnClickListener { finish() }
    }

    private fun initStockList() {
        stockAdapter = AmbitionIndexWarningStockAdapter()
        recycler_view_index_warning_stock.layoutManager = LinearLayoutManager(this)
        // Turning off nested scrolling keeps this list from scrolling on its own inside its
        // parent; the course list is set up the same way.
        recycler_view_index_warning_stock.isNestedScrollingEnabled = false
        recycler_view_index_warning_stock.adapter = stockAdapter
        stockAdapter?.setOnItemChildClickListener { adapter, view, position -> onStockItemChildClick(adapter, view, position) }
    }

    // Both courses, with three sections each, are built right here with fixed titles and video
    // links, so this list never makes a network call.
    private fun initCourseList() {
        val adapter = AmbitionIndexPracticeTeachAdapter()
        recycler_view_practice_tech.layoutManager = LinearLayoutManager(this)
        recycler_view_practice_tech.isNestedScrollingEnabled = false
        recycler_view_practice_tech.adapter = adapter
        val result = ArrayList<TalsaNorCourse>()
        result.add(TalsaNorCourse(CourseIntroduceData("", "N型原理说明", "讲师：李明", "共3节"), CoursePartBean("【第一节】有效一波上涨定义",
                "http://courses.example/webcast/site/vod/play-fc41aed125954a9ca15a1da67a5a881b"), CoursePartBean("【第二节】筛选二波潜力个股",
                "http://courses.example/webcast/site/vod/play-d62ce0c7d2624d83a17d9668b4567306"), CoursePartBean("【第三节】把握二波启动点",
                "http://courses.example/webcast/site/vod/play-f39f677a6f5b49da9b3aedfd4a4fdd83")))
        result.add(TalsaNorCourse(CourseIntroduceData("", "N型使用说明", "讲师：李明", "共3节"), CoursePartBean("【第一节】志量N型筛股原理",
                "http://courses.example/webcast/site/vod/play-1649f769e29a4bf580c177c42d9c8c80"), CoursePartBean("【第二节】如何精选预警标的",
                "http://courses.example/webcast/site/vod/play-e6ad98c17cc4480b949dacdf1675929f"), CoursePartBean("【第三节】如何操作预警标的",
                "http://courses.example/webcast/site/vod/play-66f74caad6fd4ffdb96d56f5542424e0")))
        adapter.setNewData(result)
        adapter.setOnItemChildClickListener { adapter1, view, position -> onCourseItemChildClick(adapter1, view, position) }
    }

    // Fetching in onResume rather than onCreate reloads the stocks each time the page comes back
    // to the front, after its first start too.
    override fun onResume() {
        super.onResume()
        fetchWarningStocks()
    }

    private fun fetchWarningStocks() {
        // Cancels any request still running, so an older response cannot overwrite the results of
        // the new one.
        disposable?.let { it.unSub() }
        // The two stored settings default to 1 and 3 when they have never been saved. Only page 1
        // with 20 items is ever asked for, and AutoDispose ends the subscription when the Activity
        // reaches ON_DESTROY.
        disposable = HttpApiFactory.getBaseEduApi().fetchTalsaNorStockWarning(KvStore.getInt("com.nortevio.silve",
                "chart_index_key_ambition_parameter_one", 1), KvStore.getInt("com.nortevio.silve",
                "chart_index_key_ambition_parameter_two", 3), pageNum, pageSize).ioToMainThread()
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribeWith(object : DefaultResourceObserver<TalsaNorWarningStockResult<List<TalsaNorWarningStock>>>() {
                    override fun onNext(t: TalsaNorWarningStockResult<List<TalsaNorWarningStock>>) {
                        // A response with null data is shown the same way as an empty list.
                        refreshStocks(t.data ?: ArrayList())
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // A failed request clears any stocks shown before and shows the empty
                        // state.
                        refreshStocks(ArrayList())
                    }
                })
    }

    // An empty list shows only the empty view. A non-empty list shows the list and the title, and
    // the "more" entry appears only when there are more stocks than previewCount.
    private fun updateVisibility() {
        recycler_view_index_warning_stock.visibility = if (stockList.isNotEmpty()) View.VISIBLE else View.GONE
        rl_index_ambition_stock_empty.visibility = if (stockList.isEmpty()) View.VISIBLE else View.GONE
        ll_ambition_title.visibility = if (stockList.isNotEmpty()) View.VISIBLE else View.GONE
        rl_view_more.visibility = if (stockList.size <= previewCount) View.GONE else View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also disposes the request here, on top of the AutoDispose binding set in
        // fetchWarningStocks.
        disposable?.let { it.unSub() }
    }
}
