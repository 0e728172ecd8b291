/*
 * Shows a four-quadrant bubble map above a paged, sortable list of bubbles for the chosen
 * quadrant, and keeps live quotes subscribed for the list rows on screen. observeData asks the
 * view model for the map and resets the list; the map observer splits bubbles by the signs of x
 * and y into four lists for the overview and a new map fragment, while the list observer hands
 * each page to the adapter and advances currentPage. EventBus events drive the rest:
 * NorthStarEvent changes quadrant and reloads, NorthStarListScrollEvent selects a bubble and
 * either scrolls to its row or fetches pages up to it, and StockEvent pushes quote updates into
 * the adapter. currentPage, targetPage, quadrant and selectedBubble are shared by these paths, and
 * quote subscriptions are rebuilt 500 ms after list changes and cancelled on scroll, pause and
 * destroy.
 */
package com.soltetec.newstar.module.north.northstar

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback2.ActionCallbacks
import app.chart4.SelectionState
import app.guide2.GuideHelper
import app.navigation.Bundles
import app.northstar.NorthStarTracker
import app.northstar2.NorthStarListListener
import app.news2.RouterServices
import app.quote2.AlarmStockHelper
import app.quote2.StockRankNavigator
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.support.numbers.hideSystemBars
import support.hideSystemBars
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.showSystemBars
import support.showSystemBars
import app.support.numbers.toFloatOrZero
import stock.format.toFloatOrZero
import support.toFloatOrZero
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import support.toIntOrZero
import app.util3.StatusBarHelper
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.nortevio.logutil.AppLog
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.google.android.material.appbar.AppBarLayout
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.base.framework.Resource
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.ActivityNorthStarBinding
import com.soltetec.newstar.module.north.northstar.adapter.NorthStarListAdapter
import com.soltetec.newstar.module.north.northstar.data.GuideNorthMap
import com.soltetec.newstar.module.north.northstar.data.NorthStarEvent
import com.soltetec.newstar.module.north.northstar.data.NorthStarListHead
import com.soltetec.newstar.module.north.northstar.data.NorthStarListScrollEvent
import com.soltetec.newstar.module.north.northstar.data.NorthStarLocationEvent
import com.soltetec.newstar.module.north.northstar.dialog.NorthStarDescDialog
import com.soltetec.newstar.module.north.northstar.dialog.NorthStarTipDialog
import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteRankPage
import com.sina.ggt.httpprovider.data.northstar.BubbleInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@NBSInstrumented
class NorthStarActivity : BaseMVVMActivity<NorthStarMapViewModel, ActivityNorthStarBinding>(), ActionCallbacks {

  /**
   * Last bubble picked through NorthStarListScrollEvent; its x and y filter repeat picks and its
   * symbol locates its row in the list.
   */
  private var selectedBubble: BubbleInfo? = null
  /**
   * Written only by the app bar offset listener, true while the offset is exactly 0.
   */
  private var isAppBarExpanded = false
  private var mapFragment: NorthStarMapFragment? = null
  /**
   * Filled by the map observer; a bubble whose x or y reads as zero matches no branch and lands in
   * none of the four lists.
   */
  private val firstQuadrantBubbles: MutableList<BubbleInfo> = ArrayList()
  private val secondQuadrantBubbles: MutableList<BubbleInfo> = ArrayList()
  private val thirdQuadrantBubbles: MutableList<BubbleInfo> = ArrayList()
  private val fourthQuadrantBubbles: MutableList<BubbleInfo> = ArrayList()

  //当前请求页码
  private var currentPage = 1

  //需要加载到的页面
  private var targetPage: Int = 1

  //默认象限
  private var quadrant = 0

  /**
   * Handle to the running quote subscription; finishAll on it ends the previous subscription
   * before a new one starts.
   */
  private var stockJob: SubscriptionRegistry? = null

  /**
   * Starting sort for the list, replaced in currentSortHead whenever the header view reports a
   * chosen head.
   */
  private val sortHead by lazy {
    NorthStarListHead(true, "score")
  }
  private var currentSortHead: NorthStarListHead = sortHead

  /**
   * The same instance is set on the recycler and used by scrollToSelectedItem, so scroll offsets
   * apply to the visible list.
   */
  private val layoutManager by lazy {
    LinearLayoutManager(this@NorthStarActivity)
  }

  /**
   * Page n covers rows (n - 1) * 20 + 1 through n * 20, the range arithmetic loadSelectedPage
   * relies on.
   */
  private val pageSize = 20

  /**
   * Stocks of the rows last seen on screen, cleared and refilled by scheduleScroll before each
   * quote request.
   */
  private var stocks: ArrayList<Stock> = ArrayList()


  /**
   * Posts the delayed quote subscriptions; onDestroy clears every pending one.
   */
  private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

  private val adapter by lazy {
    NorthStarListAdapter(this).apply {
      setOnItemChildClickListener { adapter, view, position ->
        when (view.id) {
          // A row tap only moves the map to the bubble when a quadrant other than 0 is selected.
          R.id.ll_container -> {
            if (data.size <= position) return@setOnItemChildClickListener
            val bubble = data[position] ?: return@setOnItemChildClickListener

            if (isDefaultQuadrant()) {
              return@setOnItemChildClickListener
            }
            EventBus.getDefault().post(NorthStarLocationEvent(bubble))
          }
          // Builds a Stock for every row, not just the tapped one, so the detail page receives the
          // whole list with the tapped stock at the same position.
          R.id.tv_name -> {
            if (adapter.data.size <= position) return@setOnItemChildClickListener
            val list = adapter.data.map {
              it as BubbleInfo
              Stock()
                .apply {
                  this.name = it.name
                  this.symbol = it.symbol
                  this.market = it.market
                }
            }
            AlarmStockHelper.startStockDetail(list[position], list, this@NorthStarActivity, "north_sky_page")
          }
          // The mapped list is indexed by the same position, so the opened stock matches the
          // tapped row.
          R.id.tv_news -> {
            if (adapter.data.size <= position) return@setOnItemChildClickListener
            val stock = adapter.data.map {
              it as BubbleInfo
              Stock()
                .apply {
                  this.name = it.name
                  this.symbol = it.symbol
                  this.market = it.market
                }
            }[position]
            val properties = hashMapOf("stock_no" to stock.symbol, "stock_name" to stock.name, "page_source" to "north_sky_page")
            RouterServices.provider.openVirtualHuman(this@NorthStarActivity, stock.symbol, stock.market, stock.name, 1, "north_sky_page", "${stock.name}北向资金", 0 ,false, properties, "")
          }
          R.id.tvConcepts -> {
            if (adapter.data.size <= position) return@setOnItemChildClickListener
            val data = adapter.data[position] as BubbleInfo
            // Only the first sector is used; a bubble with no sectors ignores the tap.
            val plate = data.sector?.firstOrNull() ?: return@setOnItemChildClickListener
            StockRankNavigator.openRankPage(
              market = "AHZSECTOR",
              context = this@NorthStarActivity,
              title = plate.sectorName,
              rankPage = QuoteRankPage.BK_PLATE_COMPONENT,
              extra = plate.sectorCode,
              bkType = "other",
            )
          }
        }
      }
    }
  }

  companion object Launcher {

    /**
     * Starting an activity from a context that is not an Activity requires FLAG_ACTIVITY_NEW_TASK,
     * so the flag is added only then.
     */
    fun start(context: Context, source: String) {
      val intent = Bundles.createIntent(
        context, NorthStarActivity::class.java, "source" to source
      )
      if (context !is Activity) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
      }
      context.startActivity(intent)
    }

  }

  override fun afterCreate() {
    super.afterCreate()
    // The source extra is whatever start was given and may be null when launched another way.
    val sourcePage: String? = intent.getStringExtra("source")
    NorthStarTracker.trackNorthSkyPageEnter(sourcePage)
  }

  override fun initViewModel() {
    viewModel?.run {
      northStarMapLiveData.observe(this@NorthStarActivity) {
        // On failure or an empty map the error view shows and the previous quadrant lists and
        // fragment are left as they were.
        if (it.isSuccess().not() || it.data?.info.isNullOrEmpty()) {
          binding.progressContent.showError()
          return@observe
        }
        binding.progressContent.showContent()

        val data: MutableList<BubbleInfo> = ArrayList()
        it.data?.info?.let { info -> data.addAll(info) }
        firstQuadrantBubbles.clear()
        secondQuadrantBubbles.clear()
        thirdQuadrantBubbles.clear()
        fourthQuadrantBubbles.clear()

        // Example: x = 1.2 and y = -0.5 goes to the fourth quadrant, x = -3 and y = 2 to the
        // second.
        data.forEach { bubbleInfo ->
          val x = bubbleInfo.x.toFloatOrZero()
          val y = bubbleInfo.y.toFloatOrZero()

          when {
            x > 0 && y > 0 -> firstQuadrantBubbles.add(bubbleInfo)

            x < 0 && y > 0 -> secondQuadrantBubbles.add(bubbleInfo)

            x < 0 && y < 0 -> thirdQuadrantBubbles.add(bubbleInfo)

            x > 0 && y < 0 -> fourthQuadrantBubbles.add(bubbleInfo)
          }
        }

        // Each button count comes from the quadrantNum field of that quadrant's first bubble, not
        // from the list size, and is 0 for an empty quadrant.
        binding.northStarMapOverview.setButtonCounts(parseQuadrantNum(firstQuadrantBubbles), parseQuadrantNum(
          secondQuadrantBubbles
        ), parseQuadrantNum(thirdQuadrantBubbles), parseQuadrantNum(fourthQuadrantBubbles))
        mapFragment =
          NorthStarMapFragment.newInstance(true, firstQuadrantBubbles, secondQuadrantBubbles, thirdQuadrantBubbles, fourthQuadrantBubbles)

        // The observer can fire after state is saved, where a plain commit would throw; allowing
        // state loss avoids that.
        supportFragmentManager.beginTransaction().replace(R.id.map_container, mapFragment!!)
          .commitAllowingStateLoss()
      }

      // Every page, even an empty one, reaches the adapter and triggers a quote refresh; only a
      // non-empty page moves currentPage forward, so an empty reply does not skip a page.
      northStarListLiveData.observe(this@NorthStarActivity) {
        adapter.handleResource(Resource.success(it.data?.info))
        scheduleScroll()
        //上一页不为空就更新页数
        if (it.data?.info.isNullOrEmpty()) return@observe
        if (currentPage == 1) binding.recyclerView.scrollToPosition(0)
        currentPage++
      }
      // Answers the range request from loadSelectedPage; success with rows means every page
      // through targetPage is loaded, so the next page to fetch is targetPage + 1.
      searchLiveData.observe(this@NorthStarActivity) {
        val list = it.data?.info
        when {
          it.isNewSuccess && list.isNullOrEmpty().not() -> {
            adapter.handleResource(Resource.success(list))
            scheduleScroll()
            //上一页不为空就更新页数
            currentPage = targetPage + 1
            scrollToSelectedItem()
          }

          // No new rows: the selected row can only be in the rows already loaded, so scrolling and
          // quote refresh happen only if the adapter has any.
          it.isNewSuccess && list.isNullOrEmpty() -> {
            if (adapter.data.size > 0) {
              scrollToSelectedItem()
              scheduleScroll()
            }
             }

          else -> adapter.handleResource(Resource.error())
        }
      }
    }
  }

  /**
   * Appends to stocks, so callers clear the list first when replacing the visible set.
   */
  private fun addStocks(quotes: List<BubbleInfo>) {
    quotes.forEach {
      val info = Stock()
      info.symbol = it.symbol
      info.market = it.market
      info.name = it.name
      stocks.add(info)
    }
    subscribeStocks()
  }

  private fun parseQuadrantNum(bubbleInfo: List<BubbleInfo>): Int {
    return if (bubbleInfo.isNotEmpty()) bubbleInfo[0].quadrantNum.toIntOrZero() else 0
  }

  /**
   * A refresh restarts at page 1; otherwise currentPage is the next page still to fetch. Quadrant
   * and sort come from the current state.
   */
  private fun refreshList(isRefresh: Boolean) {
    if (isRefresh) {
      currentPage = 1
      adapter.resetPage()
    }
    viewModel!!.getNorthStarList(quadrant, currentPage, pageSize, currentSortHead.sortField, currentSortHead.isSortTypeAsc)
  }


  //是不是在默认的象限中
  private fun isDefaultQuadrant() = quadrant == 0


  /**
   * Scrolls with offset 0 so the matched row sits at the top; a symbol not found among loaded rows
   * leaves the list where it is.
   */
  private fun scrollToSelectedItem() {
    val adapter = adapter
    val newIndex = adapter.data.indexOfFirst {
      it.symbol == selectedBubble?.symbol
    }
    if (newIndex != -1) {
      layoutManager.scrollToPositionWithOffset(newIndex, 0)
    }
  }

  private fun loadSelectedPage() {
    // Collapses the app bar first so the list has room to show the selected row.
    if (isAppBarExpanded) {
      binding.appBarLayout.setExpanded(false)
    }
    val clickPageNo = selectedBubble?.pageNo.toIntOrZero()

    when {
      // currentPage is the next page to request, so a page below it already has its rows in
      // the adapter. A missing or unparsable pageNo becomes 0 and always takes this branch.
      clickPageNo < currentPage -> {
        scrollToSelectedItem()
        scheduleScroll()
      }

      else -> {
        // Example: currentPage 2 and pageNo 4 requests rows 21 through 80, pages 2 to 4; on
        // success currentPage becomes 5.
        targetPage = clickPageNo
        viewModel!!.searchNorthStarList(quadrant, (currentPage - 1) * pageSize + 1, clickPageNo * pageSize)
      }
    }

  }

  override fun initListeners() {
    StatusBarHelper.setStatusBarColor(this, R.color.white)
    StatusBarHelper.setStatusBarLightMode(true, this)
    binding.apply {
      ivBack.setClickListener {
        finish()
      }
      ivHelp.setClickListener {
        showDescriptionDialog()
      }
      //默认的迭代象限
      binding.northStarMapOverview.setMapHighlight(false)
      // Posted so the guide is placed after the overview has been laid out and the button has a
      // size.
      binding.northStarMapOverview.post {
        GuideHelper.showNoopGuide(binding.northStarMapOverview.mViewBind.btNorthUnderweight,this@NorthStarActivity)
      }


      northStarListHeadView.apply {

        adapter.bindScrollView(horizontalScrollView);

        listCallBack = (object : NorthStarListListener {
          override fun onHeadCleared() {
            showTipDialogFragment()
          }

          // A new sort invalidates loaded pages, so the list restarts from page 1.
          override fun onHeadLoaded(item: NorthStarListHead) {
            currentSortHead = item
            refreshList(true)
          }

        })
      }
      // Quotes are subscribed only once scrolling stops; any other state cancels them so moving
      // rows do not keep stale subscriptions.
      recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
          super.onScrollStateChanged(recyclerView, newState)
          if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            scheduleScroll()
          } else {
            cancelStockTask()
          }
        }
      })
      recyclerView.layoutManager = layoutManager
      recyclerView.adapter = adapter
      // Retry reruns the full load: map, then list from page 1.
      progressContent.setProgressItemClickListener {
        observeData()
      }
      // An offset of 0 means fully expanded; anything else counts as collapsed.
      appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
        isAppBarExpanded = verticalOffset == 0
      })
      // Posting quadrant -1 goes through onNorthStarState, which resets quadrant to 0 and toggles
      // the map highlight.
      tvTitle.setPicRightAction {
        EventBus.getDefault().post(NorthStarEvent(-1))
      }
      tvTitle.setPicRightIcon(R.drawable.icon_north_home_guide)
      tvTitle.setSeeMoreVisible(false)
    }
  }

  private fun showDescriptionDialog() {
    NorthStarDescDialog().show(supportFragmentManager, "NorthStarDescDialog")
  }

  private fun showTipDialogFragment() {
    NorthStarTipDialog().show(supportFragmentManager, "NorthStarTipDialog")
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    NBSTraceEngine.startTracing(NorthStarActivity::class.java.name)
    super.onCreate(savedInstanceState)
    // Bars are hidden after super.onCreate so the window exists; onDestroy shows them again.
    hideSystemBars(this)
    NBSAppInstrumentation.activityCreateEndIns()
  }

  override fun onDestroy() {
    super.onDestroy()
    showSystemBars(this)
    // Removes queued quote tasks so none touches binding or the adapter after destroy.
    mainHandler.removeCallbacksAndMessages(null)
    cancelStockTask()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onNorthStarListScrollEvent(event: NorthStarListScrollEvent) {
    // Picking the bubble at the same x and y as the current selection does nothing, so the same
    // page is not reloaded.
    val clickBubbleInfo = event.bubbleInfo
    //判断是否点击了同一个受资
    when {
      //点击是同一个股票的时候拦截事件
      selectedBubble != null && selectedBubble?.x == clickBubbleInfo.x && selectedBubble?.y == clickBubbleInfo.y -> return
    }
    selectedBubble = event.bubbleInfo
    AppLog.debug("clickBubbleInfo"+selectedBubble?.name)

    loadSelectedPage()

  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onNorthStarState(event: NorthStarEvent) {
    // Example: quadrant 3 with choose false sets quadrant to 0, reloads the full list, hides the
    // guide icon and calls showDownFlee(false).
    val pickedQuadrant = event.quadrant
    //判断是不是进入默认就时需要取消的象限
    quadrant = when {
      // Any quadrant at or below 0, or a deselection, falls back to quadrant 0.
      pickedQuadrant <= 0 || event.choose.not() -> 0
      else -> pickedQuadrant
    }
    refreshList(true)
    // The guide icon is visible only while a real quadrant is chosen.
    setGuideIconVisible(pickedQuadrant != -1 && event.choose)

    when (pickedQuadrant) {
      -1 -> binding.northStarMapOverview.setMapHighlight(event.choose)
      1 -> binding.northStarMapOverview.showWindChase(event.choose)
      2 -> binding.northStarMapOverview.showReduceOnRally(event.choose)
      3 -> binding.northStarMapOverview.showDownFlee(event.choose)
      4 -> binding.northStarMapOverview.showAccumulate(event.choose)
    }
  }


  override fun onPause() {
    super.onPause()
    // Quotes stop while the page is hidden; onResume does not resubscribe directly, only through
    // later scroll refreshes.
    cancelStockTask()
    SelectionState.getInstance().reset()
  }

  override fun onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(("com.soltetec.newstar.module.north.northstar.NorthStarActivity"))
    super.onResume()
    adapter.postScrollEvent()
    NBSAppInstrumentation.activityResumeEndIns()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onStockEvent(event: StockEvent) {
    // Passes each quote update to the adapter, which matches it to its rows.
    val dData = event.stock
    adapter.updateStock(dData)
  }

  override fun onStart3() {
    // Requests page currentPage without resetting, keeping the pages already loaded.
    refreshList(false)
  }


  private fun setGuideIconVisible(condition: Boolean) {
    binding.tvTitle.setPicRightVisible(condition)
  }


  private fun subscribeStocks() {
    // Nothing to subscribe when no rows are visible, and the previous subscription is kept in that
    // case.
    if (stocks.isEmpty()) return
    cancelStockTask()
    stockJob = QuoteRequests.requestFullQuotes(stocks)
  }

  private fun scheduleScroll() {
    // The 500 ms delay lets layout settle after a data change before visible positions are read.
    mainHandler.postDelayed({
      val linearLayoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager ?: return@postDelayed
      //获取到首个可见的点
      val firstItem = linearLayoutManager.findFirstVisibleItemPosition()
      //最后一个可见的点
      var lastItem = linearLayoutManager.findLastVisibleItemPosition()

      val size = adapter.data.size
      // Caps the last index below the data size so subList stays in range.
      if (lastItem >= size) {
        lastItem = size - 1
      }
      // Either position is -1 when nothing is laid out. Example: visible 3 to 9 with 8 rows caps
      // lastItem at 7, so rows 3 to 7 are subscribed.
      if (firstItem != -1 && lastItem != -1) {
        val subList = adapter.data.subList(firstItem, lastItem + 1)
        cancelStockTask()
        stocks.clear()
        addStocks(subList)
      }
    }, 500)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun showGuideNorthStarMapInfo(event: GuideNorthMap) {
    val iconView = binding.tvTitle.bind.ivRightIcon
    // Posted so the guide anchors to the icon after it is laid out.
    iconView.post { GuideHelper.showMapGuideStep(iconView,this@NorthStarActivity) }

  }




  private fun cancelStockTask() {
    // Does nothing when no subscription has been made.
    stockJob?.finishAll()
  }

  override fun observeData() {
    binding.progressContent.showProgress()
    // The map is loaded with a limit of 30 while the list restarts from page 1 in parallel.
    viewModel!!.getNorthStarMap(limit = 30)

     refreshList(true)
  }

  override fun onPrev() {

  }

  override fun onNext2() {

  }

  override fun onCancel() {

  }

  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    // Passes the touch to the instrumentation hook before normal dispatch.
    NBSGestureInstrument.dispatchTouchEvent(ev)
    return super.dispatchTouchEvent(ev)
  }

  override fun onRetry() {

  }

  override fun onStop2() {

  }

  override fun onSkip() {

  }

  override fun onComplete() {

  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    return super.onKeyDown(keyCode, event)
  }

   override fun onRestart() {
    // Instrumentation calls bracket the lifecycle call to time it.
    NBSAppInstrumentation.activityRestartBeginIns(("com.soltetec.newstar.module.north.northstar.NorthStarActivity"))
    super.onRestart()
    NBSAppInstrumentation.activityRestartEndIns()
  }
   override fun onStart() {
    // Reports start and stop to the application state monitor before the lifecycle call.
    NBSApplicationStateMonitor.getInstance().activityStarted(("com.soltetec.newstar.module.north.northstar.NorthStarActivity"))
    super.onStart()
    NBSAppInstrumentation.activityStartEndIns()
  }

   override fun onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(("com.soltetec.newstar.module.north.northstar.NorthStarActivity"))
    super.onStop()
  }

}
