/*
 * Builds its view binding by reflection from its generic type arguments, then runs a fixed chain
 * of setup hooks in onCreate. It also drives an optional draggable floating banner: onResume
 * requests banners when there is no float view yet or the login state has changed. The first
 * banner is drawn into a DragFloatView added to the content root. onPause saves that view's
 * position and hides it so the next resume can restore it. The companion flag floatEnabled is
 * shared by all instances, so closing one float turns floats off on every page. A press outside a
 * focused EditText can optionally dismiss the soft keyboard.
 */
package com.nortevio.arch.mvvm

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding
import app.banner3.VasterBannerRepository
import resource.ui.ApiException
import app.base.ResultSubscriber
import com.nortevio.arch.BaseVMActivity
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.widget.DragFloatView
import com.nortevio.logutil.AppLog
import com.nortevio.uiframework.R
import com.bumptech.glide.load.DecodeFormat
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.banner.data.vaster.initHomeLaunchJumpMini
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.base.banner.data.vaster.VasterBannerUtils
import com.soltetec.base.iflytek.IFlytekCardDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.common.getScreenHeightPx
import app.common.getScreenWidthPx
import app.config2.AppInfo
import app.event.BannerDataEvent
import app.navigation.postEvent
import rx.Subscription
import app.glide.GlideHelper
import app.lifecycle2.findInflateMethod
import app.sensors2.AdSensorsTracker
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import support.toIntOrZero
import java.lang.reflect.ParameterizedType

@NBSInstrumented
abstract class BaseMVVMActivity<VM: LifecycleViewModel, VB: ViewBinding>: BaseVMActivity<VM>() {

    /**
     * Set once by initViewBinding in onCreate; the accessors below force-unwrap it, so they throw
     * if read before then.
     */
    private var vb: VB? = null
    open val binder: VB
        get() = vb!!
    @get:JvmName("bindingValue")
    val binding: VB
        get() = vb!!
    @get:JvmName("viewBindingValue")
    val viewBinding: VB
        get() = vb!!
    fun getBinding(): VB = vb!!
    fun getViewBinding(): VB = vb!!
    /**
     * When true, a press outside the focused EditText hides the soft keyboard.
     */
    open var keyboardHideOnTouch = false

    /**
     * onCreate calls these after the binding exists, in the order initViewModel, initOther,
     * initListeners, observeData.
     */
    abstract fun initViewModel()
    abstract fun initListeners()
    abstract fun observeData()

    open fun initBeforeView() {}
    open fun initOther() {}
    open fun afterCreate() {}

    /** Meta-activity hooks: onPreInit runs right after initBeforeView, afterInit right after afterCreate. */
    open fun onPreInit() {}
    open fun afterInit() {}

    private var cardDialog: IFlytekCardDialog? = null

    // binding impl
    private fun initViewBinding() {
        if (vb == null) {
            // Only the immediate superclass is inspected, so the concrete activity must give both
            // type arguments where it extends this class.
            val superclass = javaClass.genericSuperclass
            (superclass as ParameterizedType).actualTypeArguments.forEach {
                // The first argument that is a ViewBinding class wins. For BaseMVVMActivity<MyVM,
                // ActivityMainBinding>, MyVM is skipped and ActivityMainBinding is inflated.
                if (ViewBinding::class.java.isAssignableFrom(it as Class<*>)) {
                    val inflateMethod = it.findInflateMethod()
                    @Suppress("UNCHECKED_CAST")
                    vb = inflateMethod.invoke(null, layoutInflater) as VB
                    // The content view is set here, before any subclass hook runs.
                    setContentView(vb!!.root)
                    return
                }
            }
            if (vb == null) {
                // Reached only when no type argument is a ViewBinding class, which makes onCreate
                // fail.
                throw Exception("$this" + "ViewBinding is null")
            }
        }
    }

    // 悬浮窗口 impl
    private var floatView: DragFloatView? = null
    private var bannerSubscription: Subscription? = null
    /**
     * Saved x and y of the float view; -1 in both means nothing is saved yet, so showFloatBanner
     * uses its default corner.
     */
    private val floatPosition = floatArrayOf(-1f, -1f)
    var bannerShown = false
    /**
     * Invoked after every successful response, whether empty or not, but not on error.
     */
    var bannerCallback: (() -> Unit)? = null
    /**
     * Login state recorded at the end of each supported onResume; a change against it forces a
     * fresh banner request.
     */
    private var lastSessionState = false
    var bannerData: VasterBannerData? = null
        private set

    /**
     * The default false makes onResume and onPause skip all banner work.
     */
    open val isFloatSupported: Boolean
        get() = false

    open fun cancelBannerRequest() {
        bannerSubscription?.unsubscribe()
    }

    fun onBannerStateChanged(isShown: Boolean) {}

    open fun getPageKey(): String {
        // An unmapped class name gives "other"; for example, ResearchGoldActivity gives
        // "ybjj_float".
        return FLOAT_TAG_BY_PAGE[javaClass.simpleName].orEmpty().ifEmpty { "other" }
    }

    open fun showFloatBanner(data: VasterBannerData) {
        // Once closeClick clears this shared flag, no page shows a float until it is set true
        // again.
        if (!floatEnabled) return

        val rootView = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        // Replacing an existing float also clears the saved position, so the new view starts at
        // the default corner.
        if (floatView != null) {
            floatView!!.visibility = View.GONE
            rootView.removeView(floatView)
            floatView = null
            floatPosition[0] = -1f
            floatPosition[1] = -1f
        }

        floatView = DragFloatView(this).apply {
            ivAdView.scaleType = ImageView.ScaleType.FIT_XY
        }
        val defaultHeight = 230.dpToPx()
        GlideHelper.with(this)
            .load(data.imageUrl)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .error(R.drawable.placeholder_home_radio_130x130)
            .into(floatView!!.ivAdView)

        rootView.addView(floatView)

        if (floatPosition[0] == -1f) {
            floatView!!.y = getScreenHeightPx().toFloat() - defaultHeight
            // Right-aligns the view, with cusWidth read as 0 when absent. On a 1080 px wide screen
            // with cusWidth 200, x is 880.
            floatView!!.x = getScreenWidthPx().toFloat() - floatView?.cusWidth.toIntOrZero()
        } else {
            floatView!!.x = floatPosition[0]
            floatView!!.y = floatPosition[1]
        }

        floatView!!.setOnClickListener { bannerClick(data) }

        floatView!!.setCloseClickSupplier(
            data,
            { closeClick() },
            { getPageKey() }
        )

        val page = getPageKey()
        // For "other" the view is still added and clickable, but showAd is skipped.
        if (FLOAT_TAG_BY_PAGE.containsValue(page)) {
            floatView!!.showAd(data, page)
        }
    }

    /**
     * Only hides the view; it stays attached with its position intact for onResume.
     */
    open fun hideFloatBanner() {
        floatView?.let {
            it.setGone()
        }
    }

    @SensorsDataInstrumented
    private fun bannerClick(data: VasterBannerData) {
        val page = getPageKey()
        AdSensorsTracker.trackAdClick(data, page)
        // The default getPageKey never returns "jh_jp_float", so this branch needs a subclass
        // override.
        if ("jh_jp_float" == page && data.isMiniprogramLink) {
            initHomeLaunchJumpMini(this, data.position)
        }
        VasterBannerUtils.handlerNavigation(data, this, page)
        AdSensorsTracker.trackFloatingClick(page, data)
    }

    @SensorsDataInstrumented
    private fun closeClick() {
        // Clears this page's state and the global flag; this method does not remove the view
        // itself.
        bannerShown = false
        floatEnabled = false
        onCloseFloat()
    }

    open fun onCloseFloat() {}

    /**
     * False when no float view exists.
     */
    fun isFloatShowing(): Boolean = bannerShown && floatView?.visibility == View.VISIBLE

    open fun isMainActivity(): Boolean = false

    /** Shows or hides the system navigation bar of this window. */
    fun setNavBarVisible(visible: Boolean) {
        val controller = WindowCompat.getInsetsController(window, window.decorView) ?: return
        if (visible) {
            controller.show(WindowInsetsCompat.Type.navigationBars())
        } else {
            // Hidden bars can be shown briefly by swiping from the screen edge.
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.navigationBars())
        }
    }


    open fun loadBanner() {
        // Drops any request still in flight, so only the latest response updates state.
        cancelBannerRequest()
        bannerSubscription = VasterBannerRepository().getBanners()
            .subscribe(object : ResultSubscriber<List<VasterBannerData>>() {
                // On error the existing float view is left untouched; only the state is cleared.
                override fun onError(exception: ApiException) {
                    bannerShown = false
                    bannerData = null
                    postEvent(BannerDataEvent())
                }

                override fun onNext(resp: List<VasterBannerData>) {
                    if (resp.isNotEmpty()) {
                        val data = resp[0]
                        bannerData = data
                        showFloatBanner(data)
                        // Set after showFloatBanner, so it becomes true even when floatEnabled
                        // made that call return early.
                        bannerShown = true
                        postEvent(BannerDataEvent(true, data))
                    } else {
                        bannerData = null
                        hideFloatBanner()
                        bannerShown = false
                        postEvent(BannerDataEvent())
                    }
                    bannerCallback?.invoke()
                }
            })
    }

    fun updateFloatVisibility() {
        // floatEnabled takes precedence over bannerShown.
        if (!floatEnabled) {
            floatView?.let { it.setGone() }
            return
        }
        floatView?.visibility = if (bannerShown) View.VISIBLE else View.GONE
    }


    companion object {
        /**
         * Keys are activity simple names; a class missing from the map gets the "other" key.
         */
        val FLOAT_TAG_BY_PAGE: Map<String, String> = mutableMapOf(
            "QuotationDetailActivity" to "market_float",
            "ResearchGoldActivity" to "ybjj_float",
            "StockPortraitActivity" to "stock_portrait_float",
            "PeldaTecActivity" to "market_sentiment_float",
            "DtRankingNewActivity" to "yzdx_float",
            "ChanceMainFundActivity" to "zlrq_float"
        )

        var floatEnabled = true

        /** Set by the Application when the whole app goes to the background. */
        var appInBackground = false
            private set

        @JvmStatic
        fun setAppBackground(background: Boolean) {
            appInBackground = background
        }
    }



    /**
     * 点击EditText空白收软键盘
     */
    fun hideKeyboard(token: IBinder?) {
        // A null token, such as when nothing has focus, does nothing.
        if (token != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        try {
            // Only the press that starts a gesture is checked, so dragging out of the field does
            // not hide the keyboard.
            if (ev.action == MotionEvent.ACTION_DOWN) {
                val view = this.currentFocus
                if (keyboardHideOnTouch && isTouchOutsideEditText(view, ev)) {
                    hideKeyboard(view?.windowToken)
                }
            }
            return super.dispatchTouchEvent(ev)
        } catch (e: Exception) {
            AppLog.error("dispatchTouchEvent", e)
            return false
        }
    }

    private fun isTouchOutsideEditText(view: View?, ev: MotionEvent): Boolean {
        // When focus is not on an EditText, the touch never counts as outside.
        if (view != null && view is EditText) {
            val outLocation = intArrayOf(0, 0)
            view.getLocationInWindow(outLocation)
            // Edges are exclusive. For a field at (0,100) with width 300 and height 50, a press at
            // (150,120) is inside, while (150,100) and (150,160) count as outside.
            if (ev.x > outLocation[0] && ev.x < outLocation[0] + view.width
                && ev.y > outLocation[1] && ev.y < outLocation[1] + view.height) {
                return false
            }
            return true
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding comes first so every following hook can use it.
        initViewBinding()
        initBeforeView()
        onPreInit()
        initViewModel()
        initOther()
        initListeners()
        observeData()
        afterCreate()
        afterInit()
    }

    override fun finish() {
        super.finish()
        // super.finish only requests the activity's end, so this hook runs before onDestroy.
        onFinishCleanup()
    }

    open fun onFinishCleanup() {}

    override fun onDestroy() {
        // Unsubscribing keeps a late response from updating state after destruction.
        cancelBannerRequest()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        cardDialog?.dismiss()
        cardDialog = null

        if (isFloatSupported) {
            floatView?.let { view ->
                floatPosition[0] = view.x
                floatPosition[1] = view.y
                // This pairs with notifyAdReady in onResume; both fire only for mapped pages with
                // a shown banner.
                if (bannerShown && FLOAT_TAG_BY_PAGE.containsValue(getPageKey())) {
                    view.notifyAdClosed()
                }
            }
            hideFloatBanner()
        }
    }


    override fun onResume() {
        super.onResume()
        if (!isFloatSupported) return
        // A request is made on the first resume, when no view exists yet, or after a login change;
        // otherwise the existing view is reused.
        if (floatView == null || lastSessionState != AppInfo.isLoggedIn()) {
            loadBanner()
        } else {
            floatView?.visibility = if (bannerShown) View.VISIBLE else View.GONE
            val location = IntArray(2)
            floatView!!.getLocationInWindow(location)
            // 恢复悬浮框位置
            if (floatPosition[0] != -1f) {
                floatView!!.x = floatPosition[0]
                floatView!!.y = floatPosition[1]
            }
            val page = getPageKey()
            // 通知广告 ready
            if (bannerShown && FLOAT_TAG_BY_PAGE.containsValue(page)) {
                floatView!!.notifyAdReady()
            }
        }
        // Recorded after the check, so the next resume compares against this one.
        lastSessionState = AppInfo.isLoggedIn()
    }
}
