/*
 * Builds the plate home page: a bubble chart, a plate intro, a hot-plate block and a paged,
 * sortable plate list. The fragment is the PlateView for a PlatePresenter built over a
 * PlateRepository, so it sends requests to the presenter and gets each result back through an
 * on…Loaded or on…Failed callback. onViewCreated clears the hot cache, reads arguments, wires
 * views and listeners and loads only the intro. Bubble, hot and list data wait for first
 * visibility or pull-to-refresh, both of which go through loadAll. Hot results are cached in
 * mHotData, and mListPage moves forward only when the current category's page returned items.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.vane.main

import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import bundles.BundleHelper
import kotlin.collections.last
import com.soltetec.jupiter.databinding.LayoutPlateFragmentBinding
import com.soltetec.newstar.base.framework.BaseMVPViewBindingFragment
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.plate.PlateHotModel
import com.sina.ggt.httpprovider.data.plate.PlateIntroModel
import com.sina.ggt.httpprovider.data.plate.PlateListModel
import com.sina.ggt.httpprovider.data.plate.PlateWindAirItem
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getLocationOnScreen
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.plate3.PlatePresenter
import app.plate3.PlateRepository
import app.plate3.PlateView

/**
 * Plate Main Fragment 板块主页面
 */
class PlateMainFragment : BaseMVPViewBindingFragment<PlatePresenter, LayoutPlateFragmentBinding>(),
        PlateView {

    companion object {
        /**
         * @param plateType 板块类型
         * @param period 股票周期
         */
        fun newInstance(plateType: Int, period: String): PlateMainFragment {
            val fragment = PlateMainFragment()
            // The "index" and "period" keys must match the ones readArguments reads back.
            fragment.arguments = BundleHelper.create("index" to plateType, "period" to period)
            return fragment
        }
    }

    /**
     * 分类id
     */
    private var index: Int = 0

    /**
     * 热门板块 index
     */
    private var mHotIndex: Int = 0

    /**
     * 股票周期
     */
    private var period = "1"

    /**
     * 板块列表请求页码
     */
    private var mListPage = 1

    /**
     * 热门板块请求页码
     */
    private var mHotPage = 1

    /**
     * 热门板块每页个数
     */
    private var mHotPageSize = 5

    /**
     * 列表排序
     */
    private var mSort = "1"

    /**
     * 热门板块缓存
     */
    private val mHotData = SparseArray<PlateHotModel?>()

    override fun createPresenter(): PlatePresenter {
        // The presenter gets this fragment as its view, so its results arrive in the callbacks
        // below.
        val repository = PlateRepository(HttpApiFactory.getPlateVaneApi())
        return PlatePresenter(repository, this)
    }

    override fun createBinding(): LayoutPlateFragmentBinding {
        return LayoutPlateFragmentBinding.inflate(layoutInflater)
    }


    /**
     * 首次可见
     */
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        // Network loading waits until the page is first shown, so a fragment that is created but
        // never shown sends no bubble, hot or list request.
        loadAll()
    }

    /**
     * 已经可见
     */
    override fun onUserVisible() {
        super.onUserVisible()
        // Later visits only redraw the list adapter and send no new request.
        mViewBinding.listView.refreshAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mHotData is a fragment field and outlives the view, so it is cleared to make the new
        // view fetch hot data again instead of reusing old results.
        clearHotData()
        readArguments()
        setupViews()
        setupListeners()
        loadIntro()
    }

    /**
     * 清空热门板块缓存
     */
    private fun clearHotData() {
        mHotData.clear()
    }

    /**
     * 加载所有数据
     */
    private fun loadAll() {
        presenter.loadPlateBubble(period)
        // mHotIndex is the hot tab that was clicked last, so a refresh reloads the tab the user is
        // looking at.
        loadHotData(mHotIndex)
        loadList(true)
    }

    /**
     * 加载热门板块，有缓存时直接使用缓存数据
     */
    private fun loadHotData(index: Int) {
        // A cached entry is shown at once. Index 0 goes to the "hot" path and any other index goes
        // to the "rate" path.
        val hotModel = mHotData[index]
        if (hotModel != null) {
            if (index == 0) {
                this.onPlateHotMoreLoaded(hotModel)
            } else {
                this.onPlateHotLoaded(hotModel)
            }
        } else {
            if (index == 0) {
                // mHotPage is never changed here, so every hot request asks for page 1 with 5
                // items.
                presenter?.loadPlateHot(mHotPage.toString(), mHotPageSize.toString(), period, "hot", index)
            } else {
                presenter?.loadPlateHot(mHotPage.toString(), mHotPageSize.toString(), period, "rate", index)
            }
        }
    }

    override fun onBubbleListEmpty() {
        mViewBinding.bubbleView.setVisible()
        // An empty bubble list keeps the view visible but in its loading state.
        mViewBinding.bubbleView.showLoading()
    }

    override fun onBubbleListLoaded(listPlateWindAirItem: List<PlateWindAirItem>) {
        val plateView = mViewBinding.bubbleView
        plateView.setChartData(listPlateWindAirItem)
        plateView.setVisible()
    }

    override fun onBubbleFailed() {
        mViewBinding.bubbleView.setVisible()
        mViewBinding.bubbleView.showError {
            // The retry repeats only the bubble request, with the current period.
            presenter.loadPlateBubble(period)
        }
    }

    override fun onBubbleHidden() {
        mViewBinding.bubbleView.setGone()
    }

    /**
     * 加载板块简介
     */
    private fun loadIntro() {
        presenter?.loadPlateIntro()
    }

    override fun onPlateIntroLoaded(result: PlateIntroModel?) {
        mViewBinding.introView.showPeriod(result, index)
    }

    override fun onPlateIntroFailed() {
        mViewBinding.introView.showErrorView()
    }

    /**
     * 热门板块数据（hot）
     */
    override fun onPlateHotMoreLoaded(result: PlateHotModel?) {
        // A null result is stored too; SparseArray returns null for it, so loadHotData treats it
        // as a miss and requests again.
        mHotData.put(0, result)
        mViewBinding.hotView.showHotData(result)
    }

    /**
     * 热门板块数据（rate）
     */
    override fun onPlateHotLoaded(result: PlateHotModel?) {
        mHotData.put(1, result)
        mViewBinding.hotView.showRateData(result)
    }

    override fun onPlateHotFailed() {
        mViewBinding.hotView.showError()
    }

    /**
     * 加载板块列表数据
     */
    override fun onPlateListLoaded(result: PlateListModel?) {
        val listView = mViewBinding.listView
        // mListPage == 1 is true after a refresh, because loadList(true) resets the page before it
        // sends the request.
        listView.initData(result, mListPage == 1)

        // 当前分类的列表有数据时页码加一
        val list: Collection<*>? = when (index) {
            // The category index picks which period list to check, e.g. index 2 checks
            // lowTidePeriod. Any index outside 0..3 gives null, so the page never moves forward.
            0 -> result?.tuyerePeriod
            1 -> result?.risingPeriod
            2 -> result?.lowTidePeriod
            3 -> result?.inoculationPeriod
            else -> null
        }
        // Example: page 1 returns items, so mListPage becomes 2 and the next load-more asks for
        // "2". An empty page leaves the number as it is, so a retry asks for the same page.
        if (!list.isNullOrEmpty()) {
            mListPage++
        }
    }

    override fun onPlateListRefreshFailed() {
        // A failed refresh puts the list back into its loading state.
        mViewBinding.listView.showLoading()
    }

    override fun onPlateListLoadMoreFailed() {
        mViewBinding.listView.setFootViewState(isError = true)
    }

    override fun hideListLoading() {
        // Ends both the pull-refresh animation and the list's load-more flag after a list request.
        mViewBinding.refreshLayout.finishRefresh()
        mViewBinding.listView.setLoadMore(false)
    }

    override fun onDestroyView() {
        // The hot view's layout listener is removed before super tears down the view.
        mViewBinding.hotView.removeLayoutListener()
        super.onDestroyView()
    }

    /**
     * 读取参数
     */
    private fun readArguments() {
        // When an argument is missing, period defaults to "3", not to the field's initial "1".
        index = arguments?.getInt("index", 0) ?: 0
        period = arguments?.getString("period", "3") ?: "3"
    }

    /**
     * 设置页面
     */
    private fun setupViews() {
        // 热门板块
        mViewBinding.hotView.updateDisplay(5, true, period, index, "home")

        // 板块列表
        mViewBinding.listView.setType(index)

        // Pull-to-refresh is configured here, once the hot view and list view are set up.
        setupRefresh()
    }

    /**
     * 设置事件监听
     */
    private fun setupListeners() {

        // 重新加载
        mViewBinding.introView.setRetryEvent {
            loadIntro()
        }
        // The retry reloads the hot tab that is currently selected.
        mViewBinding.hotView.mRetryListener = {
            loadHotData(mHotIndex)
        }
        // Storing the clicked tab makes later retries and refreshes load that same tab.
        mViewBinding.hotView.mClickListener = { index ->
            mHotIndex = index
            loadHotData(index)
        }

        // 排序事件
        mViewBinding.listView.mSortListener = { sort ->
            mSort = sort
            loadList(true)
        }
        // Load-more keeps the chosen sort and requests the next page without resetting mListPage.
        mViewBinding.listView.mLoadMoreListener = { sort ->
            mSort = sort
            loadList(false)
        }
        // A retry while still on page 1 reloads the whole list; otherwise it asks again for the
        // page that failed.
        mViewBinding.listView.mDoRetryListener = { sort ->
            mSort = sort
            loadList(mListPage == 1)
        }

        // 列表高度与滚动容器一致，并设置嵌套滚动区域
        val scrollView = mViewBinding.nestedScrollView
        // Sizes are only known after layout, so the work waits for a global layout pass.
        scrollView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Passes with zero height are skipped, and the listener stays registered until the
                // height is positive.
                if (scrollView.height > 0) {
                    mViewBinding.listView.updateLayoutParams<LinearLayout.LayoutParams> {
                        // Gives the list the same height as the scroll container.
                        height = scrollView.height
                    }

                    val rect = scrollView.getLocationOnScreen()
                    // The last value of the scroll view's screen location becomes the top of the
                    // zone, and the zone ends 29dp below it.
                    val statusBarHeight = rect.last()
                    val offset = statusBarHeight + 29.dpToPx()
                    scrollView.setZoneYRange(statusBarHeight.toFloat(), offset.toFloat())
                    scrollView.setZoneOffsetY(0)
                    // The listener removes itself after the first pass with a positive height, so
                    // the list height and zone are set once. Older APIs only offer the deprecated
                    // method name.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    } else {
                        @Suppress("DEPRECATION")
                        scrollView.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    }
                }
            }
        })
    }

    /**
     * 设置刷新
     */
    private fun setupRefresh() {
        mViewBinding.refreshLayout.apply {
            // Load-more is turned off on the refresh layout; paging goes through the list view's
            // load-more listener.
            setEnableLoadMore(false)
            setOnRefreshListener {
                // A pull refresh reloads the bubble, the hot tab, list page 1 and the intro.
                loadAll()
                loadIntro()
            }
        }
    }

    /**
     * 加载板块列表
     */
    private fun loadList(resetLoading: Boolean) {
        // A refresh starts again from page 1. A load-more instead shows the footer's loading state
        // and marks the list as loading.
        if (resetLoading) {
            mListPage = 1
        } else {
            mViewBinding.listView.setFootViewState(isLoading = true)
            mViewBinding.listView.setLoadMore(true)
        }
        // Each page holds 30 items, and the last argument is true only for a load-more.
        presenter.loadPlateList(mListPage.toString(), "30", period, mSort, !resetLoading)
    }
}
