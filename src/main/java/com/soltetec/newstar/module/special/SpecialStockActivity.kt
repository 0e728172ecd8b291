/*
 * Shows a list of strategy stock pools and streams live quotes for the stocks inside them.
 * observeData asks the view model for the list. A successful load fills stocksHashMap, hands the
 * rows to the adapter, starts a quote request and, when logged in, fetches each row's subscription
 * flag. Tapping a row's close icon goes through onSubscribeClick to subscribeStrategy, and
 * subscribeResult then flips that row's local flag. Scrolling cancels the quote request and idle
 * resumes it, while StockEvents refresh rows only when idle. The lifecycle overrides wrap their
 * super calls with NBS instrumentation hooks.
 */
package com.soltetec.newstar.module.special

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.base.onCallback
import app.base.onCallbackV2
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ActivitySpecialStockBinding
import com.soltetec.newstar.module.special.adapter.SpecialSelectStockAdapter
import com.sina.ggt.httpprovider.data.special.SpecialStockInfo
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import app.common.ToastUtil
import app.config.AppConfigHelper
import app.dialog7.AlertDialogBuilder
import stock.format.ClickThrottle
import app.login.LoginHelper
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.util.NotificationUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.share3.isLoggedIn
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.special.PolicyPageTracker
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible
import app.util3.StatusBarHelper
import java.util.Locale

@NBSInstrumented
@SuppressLint("AutoDispose")
class SpecialStockActivity :
    BaseMVVMActivity<SpecialStockViewModel, ActivitySpecialStockBinding>() {

    enum class SpecialType(val category: String) {
        TYPE_WPQN("wpqn_aijzcm"),
        TYPE_ZTXF("lzxf_cnnxg"),
        TYPE_BDDJ("bddj_aijsyx");

        companion object
    }

    /**
     * Opens StrategyDetailActivity and, on RESULT_OK, copies the returned "subscribe" extra onto
     * the matching row. That extra reads as 0 when it is absent and as null when there is no
     * result intent. Without a "code" extra, codeListString is used as the lookup key.
     */
    private val strategyDetailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val code = result.data?.getStringExtra("code")
                ?: codeListString
            val subscribe = result.data?.getIntExtra("subscribe", 0)
            // The key is empty before the first successful load fills codeListString, so the
            // result is ignored then.
            if (code.isNotEmpty()) {
                val list = adapter.data
                // Only the first row with that code is updated, and a miss (-1) changes nothing.
                val position = list.indexOfFirst { it.code == code }
                if (position >= 0) {
                    list[position].subscribe = subscribe
                    // RecyclerView passes this payload to the adapter's bind call, so only that
                    // row is rebound, not the whole list.
                    adapter.notifyItemChanged(position, "payload_item")
                }
            }
        }
    }

    /**
     * Created lazily on first access, which is the recyclerView assignment in initListeners. Child
     * clicks are routed by view id.
     */
    private val adapter: SpecialSelectStockAdapter by lazy {
        SpecialSelectStockAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.data[position] as SpecialStockInfo
                when (view.id) {
                    com.soltetec.common.data.R.id.close_icon -> {
                        // Only the close icon is throttled. A tap that ClickThrottle.isFastClick
                        // flags is dropped before any dialog or request.
                        if (ClickThrottle.isFastClick()) return@setOnItemChildClickListener
                        onSubscribeClick(item)
                    }

                    com.soltetec.common.data.R.id.tv_strategy_name -> {
                        // Launched through strategyDetailLauncher so the subscription state chosen
                        // on the detail page flows back into this list.
                        strategyDetailLauncher.launch(
                            StrategyDetailActivity.buildIntent(this@SpecialStockActivity, item.code ?: "", "policy_stock_page")
                        )
                        SensorsBaseEvent.onEvent("click_celueming", "title", item.code)
                    }

                    R.id.title_view -> {
                        SensorsBaseEvent.onEvent("click_chakangengduo")
                        // Started without a result callback, so nothing in this list changes when
                        // the user returns from the history page.
                        StrategyHistoryListActivity.startActivity(
                            this@SpecialStockActivity,
                            item.code ?: "",
                            item.name ?: "",
                            "policy_stock_page"
                        )
                    }
                }
            }
        }
    }
    /**
     * Keyed by uppercased market plus symbol and holds one Stock per key across all rows, in
     * insertion order. It is cleared and rebuilt on each non-empty load.
     */
    private val stocksHashMap: LinkedHashMap<String, Stock> = LinkedHashMap()
    /**
     * Handle of the latest quote request. It is cancelled before every new request, on each scroll
     * start and in onDestroy.
     */
    private var pendingSubscription: SubscriptionRegistry? = null
    /**
     * Mirrors whether the list is in SCROLL_STATE_IDLE and gates quote refreshes in onStockEvent.
     */
    private var isIdle = true
    /**
     * Holds every row code followed by a comma, rebuilt on each non-empty load. It is sent to
     * querySubscribe.
     */
    private var codeListString = ""
    /**
     * Code of the row whose subscription was last tapped. The next subscribeResult success applies
     * to this row, so only one toggle is tracked at a time.
     */
    private var currentCode: String = ""

    override fun initViewModel() {
        viewModel?.apply {
            specialStockList.observe(this@SpecialStockActivity) { resource ->
                resource.onCallback {
                    onSuccess {
                        // The black back button shows only on the error state, so the user can
                        // leave when the page content failed to load.
                        binding.ivBackBlack.setGone()
                        binding.progressContent.showContent()
                        binding.secondProgressContent.showContent()
                        val list = resource.data
                        // A null or empty list shows the empty state and skips the quote request
                        // and the subscription query.
                        if (list.isNullOrEmpty()) {
                            binding.secondProgressContent.showEmpty()
                        } else {
                            // This order is needed: resumeSubscription does nothing while
                            // stocksHashMap is empty, so the map must be filled first.
                            updateStocks(list)
                            adapter.setStockData(list, stocksHashMap)
                            resumeSubscription()

                            // Example: codes A and B give "A,B,". A null code is appended as the
                            // text "null".
                            val codeListBuilder = StringBuilder("")
                            list.forEach { item ->
                                codeListBuilder.append(item.code).append(",")
                            }
                            codeListString = codeListBuilder.toString()
                            viewModel?.let { model ->
                                if (isLoggedIn()) {
                                    model.querySubscribe(codeListString)
                                }
                            }
                        }
                    }
                    onError {
                        binding.ivBackBlack.setVisible()
                        binding.progressContent.showError()
                    }
                }
            }

            subscribeList.observe(this@SpecialStockActivity) { resource ->
                resource.onCallbackV2 {
                    // Each entry sets subscribe on the first row whose code equals its quotecode,
                    // and entries with no matching row are ignored. The whole list is redrawn once
                    // after the loop.
                    onValueSuccess { list ->
                        if (list.isNotEmpty()) {
                            list.forEach { item ->
                                val code = item.quotecode
                                val subscribe = item.subscribe
                                val info = adapter.data.firstOrNull { it.code == code }
                                info?.subscribe = subscribe
                            }
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }

            subscribeResult.observe(this@SpecialStockActivity) { resource ->
                resource.onCallback {
                    onSuccess {
                        // Stays empty when the tapped row had a null code. In that case
                        // subscribeStrategy was never called.
                        if (currentCode.isNotEmpty()) {
                            val stockList = adapter.data
                            val index = stockList.indexOfFirst { it.code == currentCode }
                            if (index >= 0) {
                                val code = stockList[index]
                                // This runs after the server call succeeds. The local state is
                                // set to 0 when it was 1, and any other value, including null,
                                // becomes 1.
                                val oldSubscribe =
                                    if (code.subscribe != 1) {
                                        1
                                    } else {
                                        0
                                    }
                                code.subscribe = oldSubscribe

                                // The notification check runs only when turning a subscription on.
                                // A toast is shown if system notifications are disabled.
                                if (code.subscribe == 1) {
                                    if (!NotificationUtils.isNotificationEnabled(this@SpecialStockActivity)) {
                                        ToastUtil.showToast("请确保开启系统推送以获取实时通知")
                                    }
                                }

                                adapter.notifyItemChanged(index, "payload_item")
                                // Tracking reports the new state, read after the flip above.
                                val codeName = PolicyPageTracker.getCodeShortName(currentCode)
                                PolicyPageTracker.trackSubscriptionClick(
                                    code.subscribe == 1,
                                    "policy_stock_page",
                                    codeName
                                )
                            }
                        }
                    }
                    onError {
                        // On failure the local flag is left as it was, so the row keeps its
                        // previous state.
                        ToastUtil.showToast("操作失败")
                    }
                }
            }
        }
    }

    override fun initBeforeView() {
        super.initBeforeView()
        // A missing "key_source" extra is tracked as an empty string.
        val source = intent.getStringExtra("key_source")
        PolicyPageTracker.trackPolicyStockEnter(source ?: "")
    }

    override fun initListeners() {
        // Subscribes this activity to the event bus so onStockEvent receives events. It is paired
        // with unregisterSubscriber in onDestroy.
        registerSubscriber()
        StatusBarHelper.setTransparent(this)
        StatusBarHelper.setLightMode(true, true, this)
        binding.ivBackWht.setClickListener {
            finish()
        }
        binding.ivBackTop.setClickListener {
            finish()
        }
        binding.ivBackBlack.setClickListener {
            finish()
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any non-idle state, dragging or settling, cancels the quote request. Returning
                // to idle re-requests every stock in stocksHashMap.
                isIdle = newState == RecyclerView.SCROLL_STATE_IDLE
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    resumeSubscription()
                } else {
                    cancelSubscription()
                }
            }
        })
        // Retrying from the error state reloads the whole list.
        binding.progressContent.setProgressItemClickListener { viewModel!!.loadSpecialStockList() }
        val statusBarHeight = StatusBarHelper.getStatusBarHeight(this)
        val toolbarParams = binding.specialToolbar.layoutParams as RelativeLayout.LayoutParams
        // Example: a 72 px status bar plus 44 dp at density 3 (132 px) gives 204 px, so the
        // toolbar sits below the status bar.
        toolbarParams.height = statusBarHeight + dpToPx(44f)
        binding.specialToolbar.layoutParams = toolbarParams
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val scrollPx = minOf(scrollY, binding.specialToolbar.height)
            var alpha = 1f * scrollPx / binding.specialToolbar.height
            binding.specialToolbar.alpha = alpha
        })
    }

    override fun observeData() {
        // The secondary container shows progress until specialStockList reports success or error.
        binding.secondProgressContent.showProgress()
        viewModel!!.loadSpecialStockList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops event delivery first, then the adapter's quote subscriptions, then the pending
        // bundle request.
        unregisterSubscriber()
        adapter.unsubscribeQuotes()
        cancelSubscription()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        // Events that arrive while scrolling are dropped. Rows update on the next event received
        // after the list settles.
        if (isIdle) {
            adapter.refreshQuotes()
        }
    }

    private fun updateStocks(list: List<SpecialStockInfo>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        stocksHashMap.clear()
        list.forEach lit@{
            // Rows with a null or empty latestList add no stocks.
            if (it.latestList.isNullOrEmpty()) {
                return@lit
            }
            it.latestList?.forEach nested@{ latest ->
                val stock = Stock().apply {
                    market = latest.market
                    symbol = latest.symbol
                    name = latest.name
                }
                // Example: market "sh" and symbol "600000" give key "SH600000". A stock seen in
                // several rows keeps its first Stock object.
                val code = "${stock.market}${stock.symbol}"
                    .trim().uppercase(Locale.getDefault())
                if (!stocksHashMap.containsKey(code)) {
                    stocksHashMap[code] = stock
                }
            }

        }
    }

    private fun resumeSubscription() {
        // Cancels the previous request and then requests quotes for every value in stocksHashMap
        // as one list.
        if (stocksHashMap.isNotEmpty() && stocksHashMap.values.isNotEmpty()) {
            cancelSubscription()
            pendingSubscription = QuoteRequests.requestQuoteBundlesDirect(
                stocksHashMap.values.toList()
            )
        }
    }

    private fun onSubscribeClick(data: SpecialStockInfo) {
        // Set before the login or dialog step, so a dismissed dialog still leaves currentCode
        // pointing at this row.
        currentCode = data.code ?: ""
        // Without login no toggle happens. Login runs first, and the subscription state is
        // re-queried afterwards.
        if (isLoggedIn()) {
            // Null or any value other than 1 counts as unsubscribed. Turning on asks for
            // confirmation, and turning off is sent at once.
            if (data.subscribe == null || data.subscribe != 1) {
                //订阅预警弹窗提示
                AlertDialogBuilder(this)
                    .setMessage("订阅该服务将在策略有股票更新时自动进行APP消息推送，是否确定开启订阅？")
                    .setNegativeText("取消")
                    .setNegativeClickListener {
                    }
                    .setPositiveText("确定")
                    .setPositiveClickListener {
                        // Runs only on confirm. The negative listener is empty, so cancelling just
                        // closes the dialog. A null code sends nothing.
                        viewModel?.let { model ->
                            data.code?.let { model.subscribeStrategy(it, 1) }
                        }
                    }.setCancelable(false)
                    .show()
            } else {
                viewModel?.let { model ->
                    data.code?.let { model.subscribeStrategy(it, 0) }
                }
            }
        } else {
            // After login, subscription flags for all rows are re-fetched instead of toggling this
            // one.
            LoginHelper.loginWithSuccess(this) {
                viewModel?.querySubscribe(codeListString)
            }
        }
    }

    private fun cancelSubscription() {
        // Does nothing before the first request, while pendingSubscription is still null.
        pendingSubscription?.cancelAll()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The gesture hook sees every touch before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * Puts "category_type" on the intent. startFromSource instead puts "key_source", which
         * initBeforeView reads for tracking.
         */
        fun createIntent(context: Context, type: String): Intent {
            return Intent(context, SpecialStockActivity::class.java).apply {
                putExtra("category_type", type)
            }
        }

        fun startFromSource(activity: Context, source: String) {
            val intent = Intent(activity, SpecialStockActivity::class.java)
            intent.putExtra("key_source", source)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, so the base class setup that runs inside it is
        // measured too.
        NBSTraceEngine.startTracing(this.javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onRestart() {
        // Restart, resume and start bracket their super calls with begin and end hooks, while
        // onStop only reports the stop before super.
        NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name)
        super.onStop()
    }
}
