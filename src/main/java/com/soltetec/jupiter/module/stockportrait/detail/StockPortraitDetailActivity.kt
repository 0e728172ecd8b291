/*
 * Shows a stock's detail portrait screen for one stock, identified by market, symbol and name
 * passed in the launch intent. The start helper packs these values into an intent, and
 * initBeforeView reads them back into fields. Those fields then feed the page-entry analytics
 * event and the arguments of the three fragments that make up the page. Fragments load only when
 * the network is available; otherwise an error view is shown, and tapping it retries. The share
 * action turns a rendered view into an image file and opens a preview dialog. Lifecycle and touch
 * overrides wrap the normal calls with performance-instrumentation hooks.
 */
package com.soltetec.jupiter.module.stockportrait.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import app.analytics2.trackStockEvent
import app.quote.util.BitmapShare
import app.common2.PermissionHelper
import app.common2.createSolidDrawable
import app.navigation.Bundles
import app.share3.captureView
import app.support.numbers.getColorCompat
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setVisible
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.lorneza.data.Stock
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.base.webview.data.Share
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ActivityStockPortraitDetailBinding
import com.soltetec.jupiter.module.stockportrait.StockPortraitViewModel
import com.soltetec.jupiter.module.stockportrait.widget.SharePortraitDetailView
import com.soltetec.user.data.track.clickShareTrack
import com.soltetec.user.ui.share.SharePreviewImageDialog
import com.soltetec.user.utils.ViewImageUtils
import com.soltetec.utils.StatusBarUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import fragments.addFragment
import util.NetworkUtils

/**
 * 个股画像页面
 */
@NBSInstrumented
class StockPortraitDetailActivity :
    BaseMVVMActivity<StockPortraitViewModel, ActivityStockPortraitDetailBinding>() {
    /**
     * The four fields start empty and are filled from intent extras in initBeforeView; a missing
     * extra leaves an empty string, never null.
     */
    private var market:String = ""
    private var symbol:String = ""
    private var stockName:String = ""
    private var source:String = ""

    companion object{
        @JvmStatic
        fun start(context: Context, market: String?, symbol: String?, name: String?, source: String){
            // Market is lowercased and a null market or symbol becomes an empty string, so market
            // "SH" with symbol null is stored as "sh" and ""; name is passed as given, possibly
            // null, and the reader maps an absent value to "".
            val intent = Bundles.createIntent(context, StockPortraitDetailActivity::class.java, "market" to (market ?: "").lowercase(), "symbol" to (symbol ?: ""), "name" to name, "source" to source)
            // Launching from a non-Activity context needs a new task
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * Used by the error view's retry, it adds the three fragments again through addFragments.
         */
        private fun refreshData(cur: StockPortraitDetailActivity) {
            cur.addFragments()
        }

        // 返回键
        @SensorsDataInstrumented
        private fun onBackClicked(cur: StockPortraitDetailActivity,view: View) {
            NBSActionInstrumentation.onClickEventEnter(view)
            cur.finish()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @SensorsDataInstrumented
        private fun onShareClicked(cur: StockPortraitDetailActivity, view: View) {
            NBSActionInstrumentation.onClickEventEnter(view)
            cur.share()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun initViewModel() {
    }

    override fun isStatusBarEnabled(): Boolean  = true

    override fun afterCreate() {
        // Reads the fields set in initBeforeView, so the page-entry event carries the symbol, name
        // and source from the launch intent.
        trackStockEvent(
            event = "enter_stock_portrait_details_page",
            stockNo = this.symbol,
            stockName = this.stockName,
            pageTitle = "stock_portrait_details_page",
            pageSource = this.source,
        )
    }
    override fun initBeforeView() {
        this.market = intent.getStringExtra("market") ?: ""
        this.symbol = intent.getStringExtra("symbol") ?: ""
        this.stockName = intent.getStringExtra("name") ?: ""
        this.source = intent.getStringExtra("source") ?: ""
    }

    override fun initListeners() { // 设置状态栏
        StatusBarUtil.setLightStatusBarMode(true, false, this)

        // Top Bar
        binding.titleBar.setLeftIconAction { onBackClicked(this, it) }
        binding.titleBar.setRightIconAction { onShareClicked(this, it) }
        // The error view decides whether content loads: with no network it stays visible and no
        // fragment is added; otherwise it is hidden and the fragments are added at once.
        val errorView = binding.emptyViewRoot.root
        if(!NetworkUtils.isNetworkAvailable(this)) {
            errorView.setVisible()
        } else {
            errorView.setGone()
            this.addFragments()
        }
        // Each tap rechecks the network: if still offline the view stays shown, and if back online
        // it hides and the fragments load, so a page opened offline fills only after a retry
        // succeeds.
        errorView.setClickListener {
            if(!NetworkUtils.isNetworkAvailable(this)) {
                it.setVisible()
                return@setClickListener
            }
            it.setGone()
            refreshData(this)
        }
    }

    override fun observeData() {
    }

    private fun addFragments(){
        // The header fragment receives a Stock built from the intent fields, while the other two
        // fragments get only symbol and market; each fragment goes into its own container in the
        // binding.
        supportFragmentManager.addFragment(binding.fragmentContainer3.id, StockPortraitHeaderInfoFragment.newInstance(
            Stock().also {
                it.name = this.stockName
                it.market = this.market
                it.symbol = this.symbol
            }
        ))
        supportFragmentManager.addFragment(binding.fragmentContainer1.id, StockMainBusinessFragment.newInstance(this.symbol, this.market))
        supportFragmentManager.addFragment(binding.fragmentContainer2.id, PortraitRelatedConceptFragment.newInstance(this.symbol, this.market))
        // 背景
        binding.titleText.background = createSolidDrawable(this, 4, this.getColorCompat(R.color.portrait_title_bg))
    }

    private fun share(){
        // The same map is used for the click-share event and handed to the preview dialog, so both
        // carry the same page title.
        val extraParam = mutableMapOf<String, Any>("page_title" to "stock_portrait_details_page")
        clickShareTrack(extraParam)
        // Image work runs only inside the storage-permission callback: a share view is built from
        // the view model's shareData, captured, saved as an image, and the saved path is put into
        // the Share data before the preview dialog opens.
        PermissionHelper.requestStoragePermissions(this) {
            val shareData = Share("", "")
            val viewData = captureView( SharePortraitDetailView(this, dataWrapper = viewModel!!.shareData), this)
            val imagePath = ViewImageUtils.saveViewAsImage(BitmapShare.captureView(viewData))
            shareData.imagePath = imagePath
            shareData.shareMiniProgram = false
            shareData.shareToFriendType =1
            SharePreviewImageDialog().showPreview(supportFragmentManager, shareData,viewData,extraParam)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Every touch goes to the gesture hook before normal dispatch, so it is recorded whether
        // or not a child view consumes it.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so that the activity's creation falls inside the
        // trace.
        NBSTraceEngine.startTracing(StockPortraitDetailActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // The restart, resume and start overrides bracket the super call with begin and end hooks
        // keyed by class name; onStart and onStop report to the app-state monitor before calling
        // super.
        NBSAppInstrumentation.activityRestartBeginIns(StockPortraitDetailActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(StockPortraitDetailActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(StockPortraitDetailActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(StockPortraitDetailActivity::class.java.name)
        super.onStop()
    }
}
