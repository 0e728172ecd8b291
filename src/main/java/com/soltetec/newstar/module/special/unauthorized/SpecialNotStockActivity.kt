/*
 * Shows a stock-picking feature page to a user who lacks the required permission, and waits for
 * that permission to arrive. onCreate registers with EventBus, reads the "category_type" and
 * strategy-detail extras, and binds a background image whose click is reported with a source
 * string derived from the category. When a UserPermissionChange event arrives and
 * SPECIAL_GOLD_STOCK is now held, the page opens either StrategyDetailActivity or
 * SpecialStockActivity and finishes itself. Three TitledFunctionTimer objects are started in
 * onResume and ended in onPause. The lifecycle overrides also report each phase to the tracing
 * instrumentation.
 */
package com.soltetec.newstar.module.special.unauthorized

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.common.data.R
import com.soltetec.newstar.module.special.SpecialStockActivity
import com.soltetec.newstar.module.special.StrategyDetailActivity
import com.soltetec.newstar.provider.framework.NBBaseActivity
import com.soltetec.user.data.UserPermissionChange
import com.soltetec.user.data.UserPermissionName
import app.util3.AppBarAlpha
import app.util3.StatusBarHelper
import app.util3.StockActionHelper
import kotlinx.android.synthetic.main.activity_special_not_stock.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.permission.PermissionManager
import app.banner3.BasePresenter
import app.common.ToastUtil
import app.sensors2.TitledFunctionTimer

@NBSInstrumented
class SpecialNotStockActivity : NBBaseActivity<BasePresenter<*, *>>() {

    //微盘
    private var weipanButton: TitledFunctionTimer? = null

    //涨停
    private var zhangtingButton: TitledFunctionTimer? = null

    //波段
    private var boduanButton: TitledFunctionTimer? = null

    /**
     * Read from EXTRA_STRATEGY_DETAIL, defaulting to false. In onPermissionEvent it decides
     * whether StrategyDetailActivity or SpecialStockActivity is opened.
     */
    private var strategyDetail: Boolean = false

    companion object {
        const val EXTRA_STRATEGY_DETAIL = "strategy_detail"
    }

    /**
     * Taken from the "category_type" extra. A null value makes initData4 finish the page, and it
     * is forwarded with "" as the fallback once permission arrives.
     */
    private var categoryType: String? = null

    fun useTitleBar() = true

    /**
     * Sets a white title bar, status bar and app bar, with a dark status-bar font so the icons
     * contrast with the white background.
     */
    fun initTitleBar() {
        val appBarLayout = findViewById<AppBarLayout>(R.id.idAppBarLayout)
        titleBar.getTvTitle().text = "特色选股"
        titleBar.setLeftIcon(R.mipmap.ic_back)
        titleBar.setTitleBarBgColor(Color.WHITE)
        setStatusBarColor(Color.WHITE)
        StatusBarHelper.setTranslucent(this)
        StatusBarHelper.setDarkFont(true, this)
        AppBarAlpha.setBackgroundColor(appBarLayout, Color.WHITE)
    }

    /**
     * The timer names match the source strings that initData4 maps the known categories to. These
     * timers exist before the first onResume, because onCreate always runs this method.
     */
    fun initTradeButtons() {
        weipanButton = TitledFunctionTimer("weipanqingniu_button")
        zhangtingButton = TitledFunctionTimer("zhangtingxianfeng_button")
        boduanButton = TitledFunctionTimer("boduandianjing_button")
    }

    /**
     * setContentView must come before initData4, because initData4 binds the iv_special_not_bg
     * view. If initData4 calls finish(), the later steps here still run, since finish() does not
     * end this method.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(SpecialNotStockActivity::class.java.name)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_special_not_stock)
        EventBus.getDefault().register(this)
        initData4()
        initTitleBar()
        initTradeButtons()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Pairs with the EventBus register call in onCreate, so no permission events reach a destroyed
     * page.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Ends each timer started in onResume. The safe calls skip any timer that is still null.
     */
    override fun onPause() {
        super.onPause()
        weipanButton?.trackEnd()
        zhangtingButton?.trackEnd()
        boduanButton?.trackEnd()
    }

    /**
     * Events that arrive while the permission is still missing are ignored. After navigating,
     * finish() removes this page, so Back does not return to the unauthorized screen.
     */
    @Subscribe
    fun onPermissionEvent(event: UserPermissionChange) {
        if (PermissionManager.getInstance().hasPermission(UserPermissionName.SPECIAL_GOLD_STOCK.userPermissionName)) {
            if (strategyDetail) {
                StrategyDetailActivity.startActivity(this, categoryType ?: "", "")
            } else {
                startActivity(
                    SpecialStockActivity.createIntent(
                        this,
                        categoryType ?: ""
                    )
                )
            }
            finish()
        }
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(SpecialNotStockActivity::class.java.name)
        super.onResume()
        weipanButton?.trackStart()
        zhangtingButton?.trackStart()
        boduanButton?.trackStart()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    /**
     * Maps the category to a click source, for example TYPE_ZTXF.category gives
     * "zhangtingxianfeng_button" and any unlisted category gives "other". It returns early on a
     * missing category, so no image or click handler is set up.
     */
    fun initData4() {
        categoryType = intent.getStringExtra("category_type")
        strategyDetail = intent.getBooleanExtra(EXTRA_STRATEGY_DETAIL, false)
        if (categoryType == null) {
            ToastUtil.showToast("未获取到相关信息")
            finish()
            return
        }
        Glide.with(this)
            .load(R.drawable.ic_special_stock_not_authorize_bg)
            .into(iv_special_not_bg)
        val source = when (categoryType) {
            // 微盘
            SpecialStockActivity.SpecialType.TYPE_WPQN.category -> "weipanqingniu_button"
            SpecialStockActivity.SpecialType.TYPE_ZTXF.category -> "zhangtingxianfeng_button"
            SpecialStockActivity.SpecialType.TYPE_BDDJ.category -> "boduandianjing_button"
            else -> "other"
        }
        // The listener captures the source computed once above and sends it together with
        // categoryType on every click.
        iv_special_not_bg.setOnClickListener {
            StockActionHelper.trackNativeClick(this, source, categoryType)
        }
    }

    /**
     * Every touch is first passed to the gesture instrumentation, then dispatched normally.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The restart phase is bracketed by begin and end reports around the superclass call.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(SpecialNotStockActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    /**
     * The started report comes before super.onStart, and the end marker comes after it.
     */
    override fun onStart() {
        NBSApplicationStateMonitor.getInstance()
            .activityStarted(SpecialNotStockActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance()
            .activityStopped(SpecialNotStockActivity::class.java.name)
        super.onStop()
    }
}
