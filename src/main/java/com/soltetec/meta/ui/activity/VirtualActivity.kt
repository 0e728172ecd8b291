/*
 * Hosts a two-page ViewPager2 in which page 0 is a discover fragment and page 1 is the main chat
 * fragment, built from the MetaVirtualInfo and sensor map that the companion launchers put into
 * the intent. observeData subscribes to events, then setupViewPager builds both pages and ends
 * with onDismiss, so the screen opens on page 1. Tab clicks go through selectTab, which first lets
 * the main fragment stop its players and drops the click if it did. The FragmentCallback methods
 * show or remove overlay fragments in fragmentContainerGuide. Card-indicator events, logout and
 * new intents all move the pager back to page 1.
 */
package com.soltetec.meta.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.config.AppConfigHelper
import app.login3.LoginManager
import app.navigation.Bundles
import app.navigation.registerSubscriber
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible
import app.support.numbers.showSystemBars
import support.showSystemBars
import app.common.RemoteConfig
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.meta.R
import com.soltetec.meta.data.CommonTabEntity
import com.soltetec.meta.data.Info
import com.soltetec.meta.data.MarketAnalysis
import com.soltetec.meta.data.MetaChatQuestionInfo
import com.soltetec.meta.data.MetaVirtualInfo
import com.soltetec.meta.databinding.ActivityVirtual2Binding
import com.soltetec.meta.ui.activity.home.MetaHomeAdapter
import com.soltetec.meta.ui.activity.home.MetaHomeDiscoverFragment
import com.soltetec.meta.ui.activity.home.MetaHomePageTransformer
import com.soltetec.meta.ui.activity.home.MetaVirtualMainFragment
import immersive.setGrayscale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import likeaction.switchTopTab
import model.TabItem2 as CardIndicatorEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.tab.TabItem2
import ui.fragmentcallback.FragmentCallback
import util.flag.BooleanFlagOne
import java.util.TreeMap

/**
 * 虚拟人主容器，包含「发现/互动」ViewPager。
 */
class VirtualActivity : BaseMVVMActivity<LifecycleViewModel, ActivityVirtual2Binding>(), FragmentCallback {

    /**
     * Every launcher builds its intent with Bundles.createIntent and adds FLAG_ACTIVITY_NEW_TASK
     * when the context is not an Activity, because Android refuses to start an activity from a
     * non-activity context without that flag.
     */
    companion object Navigator {
        fun startWithQuestion(context: Context, metaChatQuestionInfo: MetaChatQuestionInfo) {
            context.startActivity(
                Bundles.createIntent(
                    context,
                    VirtualActivity::class.java,
                    "MetaChatQuestionInfo" to metaChatQuestionInfo
                ).apply {
                    if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            )
        }

        /**
         * A null sensorMap becomes an empty TreeMap, so the "sensorMap" extra is always a
         * Serializable map that setupViewPager can read back with getSerializableExtra.
         */
        fun startWithVirtualInfo(context: Context, metaVirtualInfo: MetaVirtualInfo, sensorMap: Map<String, Any>?) {
            context.startActivity(
                Bundles.createIntent(
                    context,
                    VirtualActivity::class.java,
                    "virtualInfo" to metaVirtualInfo,
                    "sensorMap" to TreeMap(sensorMap ?: mutableMapOf()),
                ).apply {
                    if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            )
        }

        /**
         * Opens the chat page. The arguments are MetaVirtualInfo's in the launchers' order:
         * stock code, market, name, the kind of entry (fromType, 1 from the launchers), the source
         * (`intent`), the question to send, the diagnosis type (`reason`, read as topicId), the
         * function code; `eventParams` and `positionParams` travel as the sensor map. MetaVirtualInfo
         * has no slot for `funcId`, so it is not passed on (only funcCode is).
         */
        fun startWithParams(
            context: Context,
            stockCode: String?,
            stockMarket: String?,
            stockName: String?,
            fromType: Int,
            intent: String? = "other",
            inputMessage: String? = "",
            reason: Int? = 0,
            funcId: Int? = null,
            funcCode: String? = "",
            eventParams: Map<String, Any?>? = mutableMapOf(),
            isFromPush: Boolean = false,
            continuePlay: Boolean = false,
            positionParams: Map<String, Any?>? = null,
        ) {
            // Null values are dropped. positionParams is copied after eventParams, so its value
            // wins on a shared key: eventParams {a=1} and positionParams {a=2, b=null} give {a=2}.
            val sensorMap = TreeMap<String, Any>()
            eventParams?.forEach { (k, v) -> if (v != null) sensorMap[k] = v }
            positionParams?.forEach { (k, v) -> if (v != null) sensorMap[k] = v }
            context.startActivity(
                Bundles.createIntent(
                    context,
                    VirtualActivity::class.java,
                    "virtualInfo" to MetaVirtualInfo(
                        stockCode, stockMarket, stockName, intent, inputMessage, funcCode,
                        fromType = fromType, topicId = reason, isFromPush = isFromPush, continuePlay = continuePlay
                    ),
                    "sensorMap" to sensorMap,
                ).apply {
                    if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            )
        }

        /**
         * No "sensorMap" extra is written here, so setupViewPager passes a null sensor map to the
         * main fragment for launches from this method.
         */
        fun startWithSource(
            context: Context,
            sensorChatSource: Int,
            metaChatMarketBean: MarketAnalysis? = null,
            columnBean: Info? = null,
            source: String,
            pageIndex: Int? = null,
        ) {
            context.startActivity(
                Bundles.createIntent(
                    context,
                    VirtualActivity::class.java,
                    "virtualInfo" to MetaVirtualInfo(
                        source = source,
                        fromType = sensorChatSource,
                        marketAnalysis = metaChatMarketBean,
                        infoEvent = columnBean,
                    )
                ).apply {
                    if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            )
        }
    }

    /**
     * Both are set once in setupViewPager. Until then they are null, and every use goes through a
     * safe call.
     */
    private var adapter: MetaHomeAdapter? = null
    private var mainFragment : MetaVirtualMainFragment? = null
    //当前tab  0:发现   1:互动
    private var currentTab = 0

    private val tabTitles = arrayListOf("发现", "互动")

    private val tabEntities by lazy {
        ArrayList<TabItem2>()
    }

    private val fragmentList by lazy { mutableListOf<Fragment>() }

    /**
     * Is false when mainFragment is null. Otherwise it returns whatever stopPlayersIfActive
     * reports, and that call may itself stop playback.
     */
    private fun isMainFragmentActive(): Boolean {
        return mainFragment?.stopPlayersIfActive() == true
    }

    /**
     * If the main fragment reports active players, the tab click is consumed and the page stays as
     * it is. Moving to page 0 happens inside the callback given to LoginManager.tryLogin, and that
     * callback also re-enables swiping.
     */
    fun selectTab(index: Int) {
        getViewBinding().apply {
            if (isMainFragmentActive()) return@apply
            if (index == 0) {
                //发现
                LoginManager.tryLogin(this@VirtualActivity, null) {
                    viewPager.setCurrentItem(0)
                    viewPager.isUserInputEnabled = true
                }
            } else {
                viewPager.setCurrentItem(index)
            }
        }
    }


    override fun onPageSelected2(index: Int) {
        getViewBinding().root.setBackgroundColor(index)
    }

    override fun shouldClearStateOnSave() = true

    override fun initListeners() {

    }

    override fun initViewModel() {
    }

    /**
     * The order matters: the subscriber is registered before the pager exists, and the gray state
     * is applied after the views are set up.
     */
    override fun observeData() {
        registerSubscriber(this)
        setupViewPager()
        refreshGrayState()
    }

    /**
     * Removes the attached fragment if it is still added, then hides the overlay container. This
     * undoes the visible state set by onFragmentResult.
     */
    override fun onFragmentAttached(fragment: Fragment) {
        if(fragment.isAdded) {
            supportFragmentManager.beginTransaction().remove(fragment)
                .commitNowAllowingStateLoss()
        }
        setGone(getViewBinding().fragmentContainerGuide)
    }

    /**
     * Grayscale is applied only when the remote flag and isRefresh are both true. A false argument
     * always clears it.
     */
    override fun onRefreshChanged(isRefresh: Boolean) {
        getViewBinding().apply {
            val showAppGray = RemoteConfig.getShowAppGray(this@VirtualActivity)
            root.setGrayscale(showAppGray && isRefresh)
        }
    }


    /**
     * Uses commitNow, so each removal completes before the replace runs. Any fragment already
     * under the same tag is removed first. The replace itself does not attach the tag.
     */
    override fun onFragmentResult(fragment: Fragment, tag: String) {
        getViewBinding().apply {
            setVisible(fragmentContainerGuide)
            if (fragment.isAdded) {
                supportFragmentManager.beginTransaction().remove(fragment)
                    .commitNowAllowingStateLoss()
            }
            supportFragmentManager.findFragmentByTag(tag)?.let {
                supportFragmentManager.beginTransaction().remove(it)
                    .commitNowAllowingStateLoss()
            }
            supportFragmentManager.beginTransaction().replace(fragmentContainerGuide.id, fragment)
                .commitNowAllowingStateLoss()
        }
    }


    /**
     * Acts only on page 0. On page 1 it does nothing, so callers can invoke it repeatedly.
     */
    override fun onDismiss() {
        getViewBinding().apply {
            if (viewPager.currentItem == 0)
                viewPager.setCurrentItem(1)
        }
    }

    /**
     * Swiping between pages is allowed only while a user token exists.
     */
    private fun updateUserInputEnabled() {
        getViewBinding().viewPager.isUserInputEnabled = AppConfigHelper.hasUserToken
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardIndicatorEvent(event: CardIndicatorEvent) {
        onDismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        showSystemBars(this)
    }

    /**
     * Back is always consumed by returning true, even when the main fragment is not added. The
     * activity therefore is not closed by this key here, and any exit is left to handleBackPress.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mainFragment?.isAdded == true) {
                mainFragment?.handleBackPress()
            }
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * A logout also returns the pager to page 1, in addition to refreshing the swipe permission.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStatusChangeEvent(ev: BooleanFlagOne?) {
        updateUserInputEnabled()
        if (!AppConfigHelper.hasUserToken) {
            this.onDismiss()
        }
    }

    /**
     * The new intent goes straight to the main fragment, and the activity's own intent is not
     * replaced. If the fragment is not yet added, delivery waits until its lifecycle reaches
     * RESUMED, and it reads the mainFragment field again at that moment.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        mainFragment?.let {
            this.onDismiss()
            if(it.isAdded) {
                it.handleNewIntent(intent)
            } else {
                lifecycleScope.launch(Dispatchers.Main) {
                    it.whenResumed {
                        mainFragment?.handleNewIntent(intent)
                    }
                }
            }
        }
    }

    /**
     * Each time the screen becomes visible, the swipe permission is re-checked against the current
     * token and the fragment's diagnosis view is closed.
     */
    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        updateUserInputEnabled()
        mainFragment?.closeDiagnosis()
    }

    /**
     * Passes the remote flag as isRefresh, so grayscale ends up equal to that flag alone.
     */
    private fun refreshGrayState() {
        val showGray = RemoteConfig.getShowAppGray(this)
        onRefreshChanged(showGray)
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun setupViewPager() {
        getViewBinding().apply {
            tabTitles.forEach {
                tabEntities.add(CommonTabEntity(it, 0, 0))
            }
            tabView1.setOnClickListener {
                if (viewPager.currentItem != 0) {
                    this@VirtualActivity.selectTab(0)
                }
            }
            tabView2.setOnClickListener {
                if (viewPager.currentItem != 1) {
                    this@VirtualActivity.selectTab(1)
                }
            }
            // A missing extra falls back to a default MetaVirtualInfo, so the main fragment is
            // always created with non-null info.
            val virtualInfo = this@VirtualActivity.intent.getParcelableExtra<MetaVirtualInfo>("virtualInfo") ?: MetaVirtualInfo()

            // The map is copied into a HashMap, or is null when the extra is absent, as it is
            // after startWithSource.
            val sensorMap = (this@VirtualActivity.intent?.getSerializableExtra("sensorMap") as? Map<String, Any>)?.let { HashMap(it) }
            // The order of insertion fixes the page indexes: 0 is discover and 1 is the main
            // fragment. Tab buttons, currentTab and onDismiss all rely on this order.
            fragmentList.add(MetaHomeDiscoverFragment.create())
            mainFragment = MetaVirtualMainFragment.newInstance(virtualInfo, sensorMap)
            fragmentList.add(mainFragment!!)
            adapter = MetaHomeAdapter(this@VirtualActivity, fragmentList)
            viewPager.adapter = adapter
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Repeated callbacks for the page already recorded in currentTab are ignored.
                    // For example, the first move from 0 to 1 unmutes the fragment, calls
                    // updateHomeIntent, reports "互动页" and shows tab background 2.
                    if (currentTab != position) {
                        mainFragment?.updateMute(position == 0)
                        if (position == 0) {
                            this@VirtualActivity.onRefreshChanged(true)
                        } else {
                            mainFragment?.updateHomeIntent()
                        }
                        val tName = if (position == 0) "发现页" else "互动页"
                        switchTopTab(tName)
                        currentTab = position
                        getViewBinding().tabBg.setBackgroundResource(
                            if (position == 0) R.mipmap.meta_home_tab_bg_1
                            else R.mipmap.meta_home_tab_bg_2
                        )
                    }
                }
            })

            viewPager.setPageTransformer(MetaHomePageTransformer())
            // A ViewPager2 keeps its pages in an internal RecyclerView as its first child, and
            // disabling overscroll on it removes the edge glow.
            val childAt = viewPager.getChildAt(0)
            if (childAt is RecyclerView) {
                childAt.overScrollMode = View.OVER_SCROLL_NEVER
            }
            // The pager starts at item 0, so this call moves it to page 1 and triggers the
            // callback above.
            onDismiss()
        }
    }



}
