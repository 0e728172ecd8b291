/*
 * A LinearLayout that shows one of four plate lists, chosen by an integer type, with a sortable
 * title row, a paged RecyclerView and separate no-data, loading and error views. setType must run
 * first: it inflates the title stub for the type, builds the adapter and scroll listener, and
 * wires the error view's retry. Until then, initData only shows the no-data view. Data arrives
 * through initData, which picks the list field that matches type, decides whether it is the last
 * page and hands it to the adapter. The host drives paging through mLoadMoreListener,
 * mSortListener and mDoRetryListener, each given the current sortOrder, and reports in-flight
 * loads back through setLoadMore.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.vane.main.item.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setInvisible
import support.setInvisible
import app.support.numbers.setVisible
import support.setVisible
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.soltetec.jupiter.R
import com.nortevio.stock.vachart.widget.FixedRecycleView
import com.soltetec.newstar.module.quote.quote.quotelist.vane.view.ErrorView
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView
import com.sina.ggt.httpprovider.data.plate.PlateListModel
import kotlin.jvm.Transient
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import support.toIntOrZero

/**
 * Description: 板块指数中板块列表+涨落家数+排序可点击 的界面
 * 分为 量柱异动/涨幅居前/跌幅居前/连日涨停 四种类型
 */
class PlateListView(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet), PlateListAdapter.OnRetryListener {

    /**
     * Created only in setupRecyclerView. While it is null, initData shows the no-data view, and
     * the foot-state, refresh and bind calls do nothing.
     */
    private var adapter: PlateListAdapter? = null
    /**
     * Set only from outside through setLoadMore. While it is true, the scroll listener skips
     * load-more, so it has to be cleared when a page request ends, or paging stops.
     */
    private var loadingMore = false   // 是否正在加载更多
    /**
     * Set by initData from the page size, and set to true by showEmptyState for an empty later
     * page. Once it is true, scrolling requests nothing until a later initData with a fuller page
     * resets it.
     */
    private var lastPage = false      // 是否是最后一面
    /**
     * Selects both the title layout and the PlateListModel list that initData reads: 0
     * tuyerePeriod, 1 risingPeriod, 2 lowTidePeriod, 3 inoculationPeriod. Other values get the
     * type-0 title and never reach setPeriods.
     */
    private var type: Int = 0         // 板块类型

    init {
        orientation = VERTICAL
        // Inflating with this as the root attaches the layout's children directly, so the later
        // findViewById calls search them.
        LayoutInflater.from(context).inflate(R.layout.layout_plate_list_view, this)
    }

    //加载更多的回调
    var mLoadMoreListener: (order: String) -> Unit = { _ -> }

    //错误页面，重试的回调
    var mDoRetryListener: (order: String) -> Unit = { _ -> }

    //点击排序的回调
    var mSortListener: (order: String) -> Unit = { _ -> }

    //重试
    override fun onRetry() {
        // Retry from the adapter's foot and retry from the error view both reach the same callback
        // with the current order.
        mDoRetryListener.invoke(sortOrder)
    }

    /**
     *  设置adapter的fooView状态
     */
    fun setFootViewState(
        isError: Boolean = false,
        isLoading: Boolean = false,
        isNoData: Boolean = false,
        isShowPeriodPager: Boolean = true,
    ) {
        // Arguments are passed positionally, with isLoading first and isError second.
        adapter?.setFootState(isLoading, isError, isNoData, isShowPeriodPager)
    }

    //排序方式，默认为"1"
    private var sortOrder: String = "1"

    /**
     * 设置板块类型，根据不同的种类，做不同的处理
     */
    fun setType(type: Int) {
        // The title stub is inflated only on the first call. A ViewStub leaves the hierarchy once
        // inflated, so findViewById returns null for it afterwards and the first type's title
        // stays.
        this.type = type
        setupTitleStub()
        setupRecyclerView()
        setupErrorView()
    }

    /**
     *  设置错误页面
     */
    private fun setupErrorView() {
        // sortOrder is read inside the lambda, so a retry uses the order that is current at click
        // time.
        findViewById<ErrorView>(R.id.plate_list_error_view).setRetryEvent {
            mDoRetryListener.invoke(sortOrder)
        }
    }

    /**
     * 设置标题Stub
     */
    private fun setupTitleStub() {
        //主要为上方标题栏
        findViewById<View>(R.id.rl_plate_main_list_title).run {
            //导入的是根据不同类型展示不同标题的stub
            val stub = findViewById<ViewStub>(R.id.vs_plate_main_list_title_stub)
            if (stub != null) {
                val layoutRes = when (type) {
                    0 -> R.layout.layout_plate_title_risk     //量柱异动
                    1 -> R.layout.layout_plate_title_top      //涨幅居前
                    2 -> R.layout.layout_plate_title_bottom    //跌幅居前
                    3 -> R.layout.layout_plate_title_form       //连日涨停
                    else -> R.layout.layout_plate_title_risk
                }
                stub.layoutResource = layoutRes
                // inflate swaps the stub for the chosen layout and returns its root. The sort
                // TextView is looked up there, and a layout without item_orders_tv gets no sort
                // handling.
                val stubInflate = stub.inflate()
                stubInflate.findViewById<TextView>(R.id.item_orders_tv).apply {
                    if (this != null) {
                        setClickListener {
                            //默认可按照降序或者升序排列
                            var image = ContextCompat.getDrawable(
                                this@PlateListView.context,
                                com.soltetec.common.data.R.mipmap.ic_sort_descending
                            ) ?: return@setClickListener
                            // Each click toggles the order: "1" becomes "2" with the ascending
                            // icon, and anything else goes back to "1" with the descending icon.
                            // If a drawable fails to load, the click ends without calling
                            // mSortListener.
                            if (sortOrder == "1") {
                                sortOrder = "2"
                                image = ContextCompat.getDrawable(
                                    this@PlateListView.context,
                                    com.soltetec.common.data.R.mipmap.ic_sort_ascending
                                ) ?: return@setClickListener
                            } else {
                                sortOrder = "1"     //点击后恢复原样
                            }
                            // setCompoundDrawables draws only within explicit bounds, so the
                            // intrinsic minimum size is set here first.
                            image.setBounds(
                                0,
                                0,
                                image.minimumWidth,
                                image.minimumHeight
                            ) //设置图片的大小
                            (it as TextView).setCompoundDrawables(
                                null,
                                null,
                                image,
                                null
                            ) //设置图片的位置
                            // The host gets the new order. For example, the first click passes
                            // "2".
                            mSortListener.invoke(sortOrder)      //点击后回调排序方式的实现
                        }
                    }
                }
            }
        }
    }

    fun refreshAdapter() {
        adapter?.refreshScroll()
    }

    /**
     *  设置 内容区Recycler
     */
    private fun setupRecyclerView() {
        /*** -----adapter构造!!! ----- *******/
        adapter = PlateListAdapter(type) {
            // The adapter's callback supplies a tip view. The check runs 100 ms later so the list
            // has been laid out before its scrollability is measured.
            findViewById<FixedRecycleView>(R.id.recycler_view_optional_news).postDelayed(
                TipToggleRunnable(this@PlateListView, it), 100
            )
        }.apply {
            setRetryListener(this@PlateListView)    //重试
        }
        //重新生成
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        findViewById<FixedRecycleView>(R.id.recycler_view_optional_news).apply {
            layoutManager = linearLayoutManager
            // Inside apply, a plain adapter would mean the RecyclerView's own property, so the
            // outer field is qualified.
            adapter = this@PlateListView.adapter
        }
        //添加滑动监听
        findViewById<FixedRecycleView>(R.id.recycler_view_optional_news)?.apply {
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Load-more needs all of these: not the last page, no load in flight, at least
                    // one period in the adapter, and scrolling come to rest.
                    super.onScrollStateChanged(recyclerView, newState)
                    // 需要两个条件，第一页有数据，第二不是垫底就加载更多
                    if (lastPage) {
                        return
                    }
                    //正在加载中
                    if (loadingMore) {
                        return
                    }
                    //又有一页
                    if (this@PlateListView.adapter?.getPeriodCount() ?: 0 <= 0) {
                        return
                    }
                    //必须到停下来才可以
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                        return
                    }
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    //获取当前屏幕最尾部可见的ITEM小标
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    //通过这个正标判断已经拉到最底部了
                    if (this@PlateListView.adapter!!.itemCount - lastVisibleItemPosition <= 2) {
                        mLoadMoreListener.invoke(sortOrder)
                    }
                }
            })
        }
        //将上方的title和下方title进行绑定，保证一致性
        bindTitleDivider(
            findViewById(R.id.hs_optional_news_layout),
            findViewById(R.id.title_divider)
        )
    }

    /**
     * 更换状态切换加载中不同状态的展示，如：加载中、加载完成、记载错误 等
     */
    private fun updateVisibility(
        isError: Boolean,
        isLoading: Boolean,
        isNoData: Boolean,
        isShowRecyclerView: Boolean
    ) {
        // Each view is shown or hidden on its own flag. Every call in this class sets exactly one
        // of the four flags to true.
        findViewById<TextView>(R.id.plate_list_no_data).setVisibleOrGone(isNoData)
        findViewById<View>(R.id.loading_place_holder).setVisibleOrGone(isLoading)
        findViewById<ErrorView>(R.id.plate_list_error_view).setVisibleOrGone(isError)
        findViewById<FixedRecycleView>(R.id.recycler_view_optional_news)
            .setVisibleOrGone(isShowRecyclerView)
    }

    //设置空数据，当isRefresh为true就是刷新时的空数据，即该板块就是空的
    // 当isRefresh为false时，是其他页面下面垫底的空数据，即除第一页外，其他页面要么不加载了，展示没有更多，要么展示一个空数据
    private fun showEmptyState(isRefresh: Boolean) {
        // An empty first page replaces the whole area with the no-data view. An empty later page
        // only changes the foot, so the rows already loaded stay visible.
        if (isRefresh) {
            updateVisibility(isError = false, isLoading = false, isNoData = true, isShowRecyclerView = false)
        } else {
            // Stops further load-more requests from scrolling.
            lastPage = true
            setFootViewState(isError = false, isLoading = false, isNoData = true)
        }
    }

    /**
     *  显示错误页面
     */
    fun showLoading() {
        updateVisibility(isError = true, isLoading = false, isNoData = false, isShowRecyclerView = false)
    }

    /**
     *  初始化数据
     */
    fun initData(listData: PlateListModel?, isRefresh: Boolean) {
        // setType has not run yet, so there is nowhere to put the data.
        if (adapter == null) {
            //如果适配器加载不出来，就直接不显示了
            updateVisibility(false, isLoading = false, isNoData = true, isShowRecyclerView = false)
            return
        }
        // Each branch returns early through showEmptyState when its list is null or empty. The
        // code below therefore runs only with a non-empty list, or with an unknown type that
        // yields false.
        val isLastPage: Boolean = when (type) {
            // Example: if the threshold parses to 30, a page of 30 items keeps paging open, while
            // a page of 12 items marks the last page.
            0 -> {
                //数据为空，直接不显示了
                val tuyere = listData?.tuyerePeriod
                if (tuyere == null) {
                    showEmptyState(isRefresh)
                    return
                }
                //列表为空，直接不显示了
                if (tuyere.isEmpty()) {
                    showEmptyState(isRefresh)
                    return
                }
                //通过这个条件判断是不是最后一页
                tuyere.size < "30".toIntOrZero()
            }
            1 -> {
                //数据为空，直接不显示了
                val rising = listData?.risingPeriod
                if (rising == null) {
                    showEmptyState(isRefresh)
                    return
                }
                //列表为空，直接不显示了
                if (rising.isEmpty()) {
                    showEmptyState(isRefresh)
                    return
                }
                //通过这个条件判断是不是最后一页
                rising.size < "30".toIntOrZero()
            }
            2 -> {
                //数据为空，直接不显示了
                val lowTide = listData?.lowTidePeriod
                if (lowTide == null) {
                    showEmptyState(isRefresh)
                    return
                }
                //列表为空，直接不显示了
                if (lowTide.isEmpty()) {
                    showEmptyState(isRefresh)
                    return
                }
                //通过这个条件判断是不是最后一页
                lowTide.size < "30".toIntOrZero()
            }
            3 -> {
                //数据为空，直接不显示了
                val inoculation = listData?.inoculationPeriod
                if (inoculation == null) {
                    showEmptyState(isRefresh)
                    return
                }
                //列表为空，直接不显示了
                if (inoculation.isEmpty()) {
                    showEmptyState(isRefresh)
                    return
                }
                //通过这个条件判断是不是最后一页
                inoculation.size < "30".toIntOrZero()
            }
            else -> false
        }
        // A refresh jumps back to the top before the new data is shown.
        if (isRefresh) {      //如果是刷新，就让RecyclerView滚动到顶部
            findViewById<FixedRecycleView>(R.id.recycler_view_optional_news)?.run {
                scrollToPosition(0)
            }
        }
        // Assigning here also reopens paging after an earlier empty page had set lastPage.
        lastPage = isLastPage
        updateVisibility(false, false, false, true)
        val period = when (type) {
            0 -> {        //量柱异动
                listData?.tuyerePeriod ?: arrayListOf()
            }
            1 -> {        //涨幅居前
                listData?.risingPeriod ?: arrayListOf()
            }
            2 -> {      //跌幅居前
                listData?.lowTidePeriod ?: arrayListOf()
            }
            3 -> {   //连日涨停
                listData?.inoculationPeriod ?: arrayListOf()
            }
            else -> null
        }
        //设置给adapter的list
        if (period != null) {
            // isRefresh is passed through unchanged; only types 0 to 3 reach this call.
            adapter?.setPeriods(period, isRefresh)
        }
        if (isLastPage) {
            // Only the last-page case sets the foot here. Loading and error feet are left to the
            // host through setFootViewState.
            setFootViewState(isNoData = true)//没有更多了的情况
        }
    }

    /**
     * 是否准备更多数据
     */
    fun setLoadMore(value: Boolean) {
        // The host has to set this to true while a page request is in flight and back to false
        // afterwards. Otherwise, repeated idle stops near the bottom each call mLoadMoreListener.
        loadingMore = value
    }

    /**
     * RecyclerView滚动时，标题跟随滚动
     */
    fun bindTitleDivider(titleDivider: NewHorizontalScrollView?, divider: View?) {
        //当 item 和 标题的前两个视图都不为空的时候
        if (titleDivider != null && divider != null) {
            // Called from setupRecyclerView after the adapter exists, so the header scroll view
            // and divider are handed to the adapter.
            adapter?.bindScrollView(titleDivider, divider)
        }
    }

    //延时检查recyclerView是否可以滚动，切换提示的显示
    private class TipToggleRunnable constructor(
        private val listView: PlateListView,
        private val tipView: View
    ) : Runnable {
        /**
         * Marked transient so the field is left out of JVM serialization.
         */
        @Transient
        private var inspect: NBSRunnableInspect? = NBSRunnableInspect()

        override fun run() {
            inspect?.preRunMethod()
            // Every exit path calls sufRunMethod, so each preRunMethod is paired with one
            // sufRunMethod.
            if (listView.findViewById<FixedRecycleView>(R.id.recycler_view_optional_news) == null) {
                inspect?.sufRunMethod()
                return
            }
            if (listView.findViewById<AppCompatTextView>(R.id.include_tip_out) == null) {
                inspect?.sufRunMethod()
                return
            }
            // A scrollable list shows the adapter's tip and hides include_tip_out. Otherwise the
            // tip goes invisible, keeping its space, and include_tip_out is shown.
            if (listView.isRecyclerScrollable()) {
                tipView.setVisible()
                listView.findViewById<AppCompatTextView>(R.id.include_tip_out).setGone()
            } else {
                tipView.setInvisible()
                listView.findViewById<AppCompatTextView>(R.id.include_tip_out).setVisible()
            }
            inspect?.sufRunMethod()
        }
    }

    /**
     * RecyclerView是否可以滑动，主要可以指上或者下
     */
    private fun isRecyclerScrollable(): Boolean {
        return findViewById<FixedRecycleView>(R.id.recycler_view_optional_news).run {
            // Direction 1 checks downward and -1 checks upward. A list that fits its height
            // returns false for both.
            val canScrollDown = this.canScrollVertically(1)
            val canScrollUp = this.canScrollVertically(-1)
            canScrollDown || canScrollUp
        }
    }
}
