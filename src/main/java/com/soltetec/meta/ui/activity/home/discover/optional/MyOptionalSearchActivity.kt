/*
 * Shows a full-screen stock search panel: typed text goes to the view model, and matching stocks
 * appear in a paged list. Each text change resets paging and fetches the first page. Reaching the
 * list end sets loadingMore and fetches the next page for the same text, and the single
 * searchStockData observer reads that flag to either replace the list or append to it. Each
 * result's stockChecked flag comes from the primary service's isStockOptional, and tapping a row
 * either adds the stock or runs a permission check. StockSelection events, received only while the
 * screen is user-visible, refresh one row's flag.
 */
package com.soltetec.meta.ui.activity.home.discover.optional

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorneza.data.Stock
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.meta.R
import com.soltetec.meta.databinding.MetaActivityMyOptionalSearchBinding
import com.soltetec.meta.ui.activity.home.discover.optional.adapter.MyOptionalSearchAdapter
import com.soltetec.meta.ui.activity.home.discover.viewmodel.VirtualDiscoverViewModel
import com.soltetec.newstar.base.support.widget.TouchLocationLinearLayout
import valnetro.StockSelection
import app.support.numbers.toIntOrZero
import app.service.ServiceHolder
import util.ToastUtils
import app.support.numbers.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.setClickListener
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import common.IntentBuilder
import app.view.GradientDrawables
import app.view.StatusBarUtil
import app.ui.helper.showRetryError
import loadmore2.LoadMoreFooter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@NBSInstrumented
class MyOptionalSearchActivity : BaseMVVMActivity<VirtualDiscoverViewModel, MetaActivityMyOptionalSearchBinding>(), BaseQuickAdapter.RequestLoadMoreListener, TouchLocationLinearLayout.TouchLocationListener {

    /**
     * Shared between the fetch triggers and the observer. False means the next result replaces the
     * list, and true means it is appended as another page. Text changes and retry reset it to
     * false, and onLoadMoreRequested sets it true.
     */
    private var loadingMore = false
    /**
     * Created on first access, which happens when setupRecyclerView attaches it. A click on a
     * checked row takes the add path, and a click on an unchecked row goes to
     * checkStockPermission.
     */
    private val searchAdapter by lazy {
        MyOptionalSearchAdapter().apply {
            setLoadMoreView(LoadMoreFooter())
            setOnItemClickListener { _, _, position ->
                val bean = data[position]
                if (bean.stockChecked) {
                    // When addResultListener returns true, the click ends here, and its callback
                    // shows a toast carrying maxOptionalNum. A null service or a false result
                    // falls through to adding.
                    if (ServiceHolder.getPrimaryService()?.addResultListener { maxOptionalNum ->
                            ToastUtils.showToast(
                                this@MyOptionalSearchActivity,
                                "已满${maxOptionalNum}只，无法添加"
                            )
                        } == true) {
                        return@setOnItemClickListener
                    }
                    // Builds a Stock from the row, turning a null symbol or market into an empty
                    // string. It passes the stock with the discover_page source label and an empty
                    // position.
                    ServiceHolder.getPrimaryService()?.addStockOption(Stock().apply {
                        name = bean.name
                        symbol = bean.symbol ?: ""
                        market = bean.market ?: ""
                    },
                        true,
                        "discover_page",
                        position = "",
                        updateView = {}
                    )
                } else {
                    ServiceHolder.getPrimaryService()?.checkStockPermission(Stock().apply {
                        name = bean.name
                        symbol = bean.symbol ?: ""
                        market = bean.market ?: ""
                    }, "discover_page") {}
                }
            }
        }
    }


    companion object {
        /**
         * Builds the launch intent through IntentBuilder, and start launches it with
         * startActivity.
         */
        fun createIntent(context: Context): Intent {
            return IntentBuilder.create(context, MyOptionalSearchActivity::class.java)
        }

        fun start(context: Context) {
            context.startActivity(createIntent(context))
        }
    }

    /**
     * Runs the view setup in a fixed order: first the touch callback, then the window and list,
     * then the stock keyboard bound to editView.
     */
    override fun observeData() {
        setupTouchCallback()
        setupWindow()
        setupStockKeyboard()
    }

    override fun initViewModel() {
        // Handles both first-page and next-page results, and loadingMore decides the branch at the
        // moment each value arrives.
        viewModel!!.searchStockData.observe(this) {
            it?.forEach { data ->
                // checked means the stock can still be added to the optional list
                data.stockChecked = run {
                    val optionalService = ServiceHolder.getPrimaryService()
                    optionalService != null && !optionalService.isStockOptional(Stock().apply {
                        name = data.name
                        symbol = data.symbol ?: ""
                        market = data.market ?: ""
                    })
                }
            }
            if (!loadingMore) { //加载数据
                // A null result shows a retry error with zero top and bottom margins, and an empty
                // list shows the empty state.
                if (it == null) {
                    viewBinding.pcContent.showRetryError {
                        val params = this.layoutParams as LinearLayout.LayoutParams
                        params.topMargin = 0.dpToPx()
                        params.bottomMargin = 0.dpToPx()
                        this.layoutParams = params
                    }
                } else if (it.isEmpty()) {
                    viewBinding.pcContent.showEmpty()
                } else {
                    viewBinding.pcContent.showContent()
                }
                viewBinding.rvSearchResultList.scrollToPosition(0) //将recyclerView滚动到顶部
                searchAdapter.setNewData(it)
            } else {
                //加载完成
                if (it.isNullOrEmpty()) {
                    searchAdapter.loadMoreEnd()
                } else {
                    searchAdapter.addData(it)
                    if (it.size.toIntOrZero() < 20) {
                        searchAdapter.loadMoreEnd()
                    } else {
                        searchAdapter.loadMoreComplete()
                    }
                }
            }
        }
    }

    /**
     * Stretches the window to full size with bottom-dialog animations and a transparent status
     * bar. It then sizes bottomLayout to 70% of screen height, so a 1600 px screen gives 1120 px.
     * Taps that reach the root view finish the screen with a result.
     */
    private fun setupWindow() {
        window.apply {
            setWindowAnimations(R.style.BottomDialogAnimation)
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        StatusBarUtil.setStatusBarMode(true, true, this)
        StatusBarUtil.setStatusBarColor(this, R.color.transparent)
        setupRecyclerView()
        viewBinding.bottomLayout.layoutParams = viewBinding.bottomLayout.layoutParams.apply {
            height = (resources.displayMetrics.heightPixels * 0.7F).toInt()
        }
        viewBinding.root.setClickListener {
            finishWithResult()
        }
        viewBinding.apply {
            editView.background = GradientDrawables.createRoundRect(
                getColorCompat(R.color.color_F4F4F4),
                8
            )
            editView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Every edit, including clearing the text, resets paging and fetches the first
                // page for the whole current text.
                override fun afterTextChanged(s: Editable?) {
                    val searchString = s.toString()
                    loadingMore = false
                    viewModel!!.fetchSearchResultData(searchString, loadingMore)
                }
            })
            ivBack.setClickListener {
                finish()
            }
            // The error text (加载失败，点击刷新) searches the same words again.
            pcContent.setProgressItemClickListener {
                loadingMore = false
                viewModel!!.fetchSearchResultData(editView.text.toString(), loadingMore)
            }
        }
    }

    private fun setupTouchCallback() {
        viewBinding.bottomLayout.setTouchLocCallBack(this)
    }

    /**
     * Any touch reported by bottomLayout hides the stock keyboard, and the coordinates are
     * ignored.
     */
    override fun onTouchLocation(x: Float, y: Float) {
        hideKeyboard()
    }

    private fun hideKeyboard() {
        viewBinding.cbKeyboard.hideKeyboard()
    }

    private fun setupStockKeyboard() {
        viewBinding.cbKeyboard.showKeyboardDefaults(this, viewBinding.editView, true)
    }

    private fun setupRecyclerView() {
        viewBinding.rvSearchResultList.apply {
            adapter = searchAdapter
            // Makes this activity the load-more listener, so reaching the list end calls
            // onLoadMoreRequested.
            searchAdapter.setOnLoadMoreListener(this@MyOptionalSearchActivity, this)
        }
    }

    override fun initListeners() {

    }

    /**
     * Requests the next page for the current text, and passes true so the observer appends the
     * result instead of replacing the list.
     */
    override fun onLoadMoreRequested() {
        loadingMore = true
        viewModel!!.fetchSearchResultData(viewBinding.editView.text.toString(), loadingMore)
    }

    /**
     * The event-bus subscription lasts only while the screen is user-visible, so row updates from
     * StockSelection arrive only in that window.
     */
    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        registerSubscriber()
    }

    override fun onUserInvisible(isFirstInvisible: Boolean) {
        super.onUserInvisible(isFirstInvisible)
        unregisterSubscriber()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMetaOptionalChangeEvent(event: StockSelection) {
        // Finds the row by comparing the event's marketCode with market followed by symbol,
        // ignoring case. For example, market sh and symbol 600000 match SH600000.
        val index = searchAdapter.data.indexOfFirst { item ->
            event.stock.marketCode.lowercase() == (item.market + item.symbol).lowercase()
        }
        if (index != -1) {
            // Recomputes the flag the same way the observer does. It then repaints only that row
            // with the update_item_check payload, which allows a partial bind of the check state.
            searchAdapter.data[index].stockChecked = run {
                val optionalService = ServiceHolder.getPrimaryService()
                optionalService != null && !optionalService.isStockOptional(event.stock)
            }
            searchAdapter.notifyItemChanged(index, "update_item_check")
        }
    }

    /**
     * Puts backDisCover into the intent and returns it with RESULT_OK, whereas ivBack finishes
     * without setting a result.
     */
    private fun finishWithResult() {
        intent.putExtra("backDisCover", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Passes each touch to the gesture instrumentation before normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Tracing starts before super.onCreate and the end marker follows it, so the measured span
     * covers the base class setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(MyOptionalSearchActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(MyOptionalSearchActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    /**
     * Uses the same begin and end instrumentation markers around the base call, as onRestart and
     * onStart do.
     */
    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(MyOptionalSearchActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(MyOptionalSearchActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(MyOptionalSearchActivity::class.java.name)
        super.onStop()
    }
}
