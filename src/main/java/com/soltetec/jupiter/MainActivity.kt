/*
 * Hosts the app's five bottom tabs and drives the startup prompts that follow launch. onCreate
 * starts SDKs, reads install referral data, observes banner data and asks DownloadApkManager for
 * an update; the result runs a chain of either the update dialog or checkVersionThenGuide, then
 * showGuideOrBanner (optional voice guide), then showGuideOrDialog, ending in showDclt or the
 * sign-in fragment. Tab switches go through selectTab (taps) or restoreTab (code), and both close
 * the float-ad exposure of the old tab before opening one for the new tab through the shared
 * pageTrackId. EventBus subscribers, registered in initListeners and unregistered in onDestroy,
 * react to login, navigation, kick, token, stock-sync, network and voice events. Referral data is
 * kept in KvStore and bound once on first install and again on login until the bind flag is set.
 */
package com.soltetec.jupiter

import app.config2.AppInfo
import app.ads.legacy.BannerRepository
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import appupdate.ApkDownloader
import appupdate.UpdateListener
import route.IntentLauncher
import app.base.FragmentSwitcher
import app.base.onCallbackV2
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.nortevio.downloadapk.data.UpdateVersionBean
import com.google.gson.Gson
import com.soltetec.base.banner.data.BindEvent
import com.soltetec.base.banner.data.BindInviteInfo
import com.soltetec.base.banner.data.InvitationInfo
import com.soltetec.base.banner.data.vaster.initUserActiveHome
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.pelnoro.data.HotSpotGuideEvent
import com.soltetec.domainconfig.ServiceDomain
import com.soltetec.brilador.DomainManager
import com.soltetec.jupiter.data.bindDataSuccess
import com.soltetec.jupiter.data.getDataSuccess
import com.soltetec.jupiter.data.trackPointEvent
import com.soltetec.jupiter.databinding.ActivityMainBinding
import com.soltetec.jupiter.module.home.newest.MainFragment
import com.soltetec.jupiter.push.handlePush
import com.soltetec.jupiter.sign.SignInFragment
import com.soltetec.jupiter.widget.CheckableLinearLayoutGroup
import com.soltetec.jupiter.widget.IFlyGuideFragment
import com.soltetec.meta.data.event.VoiceHelperEvent
import com.soltetec.newstar.module.home.AdvertisementObserver
import com.soltetec.newstar.module.quote.QuoteMainFragment
import com.soltetec.newstar.module.quote.optional.OptionalFragment
import com.soltetec.user.data.RecommendPush
import com.soltetec.user.ui.me.MeFragment
import com.soltetec.utils.StatusBarUtil
import com.sina.ggt.httpprovider.data.event.TokenExpireEventV2
import com.xinstall.XInstall
import com.xinstall.listener.XInstallAdapter
import com.xinstall.model.XAppData
import app.common.AesUtil
import app.common.RemoteConfig
import core.ActivityStackManager
import core.getQuoteKey
import app.dialog3.RecommendPushSubscribeDialog
import domain.ConfigKeys
import app.download.DownloadApkManager
import event.KickEvent
import app.event.NetworkConnectEvent
import app.event.StringFlagEvent
import app.event.ValueHolder
import app.support.numbers.isVisible
import app.support.numbers.orZero
import app.navigation.registerSubscriber as registerEventBus
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import app.support.numbers.showToast
import app.navigation.unregisterSubscriber as unregisterEventBus
import immersive.setGrayscale
import fragments.FragmentUtils
import app.launch.AppLauncher
import app.nugget.navigation.NavigationRouter
import app.nugget.navigation.NuggetNavigationHandler
import app.optional.OptionalStockManager
import app.optional.StockOperator
import optional.toStockList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import message2.trackDialogMessageSet
import message2.trackDialogMessageSetClickClose
import message2.trackDialogMessageSetClickOpen
import app.login2.QuickLoginManager
import app.news2.RouterServices
import router.ArouterHelper
import app.security.SensorsTracker
import setup.ActivityInitializer
import websocket.WebSocketManager
import startup.LaunchChecker
import app.cache2.AppLaunchInfo
import app.cache2.KvStore
import app.cache2.RecommendPushCache
import app.model.status.StatusInfo
import app.event.UuidEvent
import app.service.ServiceHolder
import app.market.MainTabIconUpdater
import app.sensors2.AdSensorsTracker.trackAdExposureAndGetName
import app.sensors2.AdSensorsTracker.trackEventEnd
import app.widget2.UpdateDialog
import app.update2.compareVersions
import app.login.LoginHelper
import meta.home.VoiceStatusEvent
import java.io.File
import extensions.isVisible
import extensions.orZero

/**
 * Tab indices are the companion constants 0 to 4, and they match the order in which initFragments
 * adds fragments to tabFragmentManager.
 */
@Route(path = "/app/main")
class MainActivity : BaseMVVMActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * Holds the "from_wechat_url" extra of the last intent handled by handleWechatUrl; it is
     * overwritten each time and is empty when the extra is absent.
     */
    private var wechatUrl: String = ""

    /**
     * 是否展示灰色图标
     */
    private var showAppGray = false

    /**
     * Lazy, so showAppGray is read on first access; initListeners sets showAppGray before
     * initFragments touches this property, which keeps the grayscale flag correct.
     */
    private val mainFragment: MainFragment by lazy {
        MainFragment.newInstance(showAppGray)
    }
    /**
     * One instance comes from the meta service; the same object is added to the switcher and
     * re-attached by selectTab.
     */
    private val metaDiagnosisFragment: Fragment by lazy {
        RouterServices.getMetaService().createFragment()
    }

    /**
     * Created on the first banner emission and added to the lifecycle only then, so later
     * emissions reuse it instead of adding a second observer.
     */
    private var advertisementObserver: AdvertisementObserver? = null

    /* -------------------------- Version & Update -------------------------- */

    private var updateVersion: UpdateVersionBean? = null

    /**
     * Lazy; the downloader callback is registered in onCreate and released in onDestroy.
     */
    private val updateManager: DownloadApkManager by lazy { DownloadApkManager(this) }

    /**
     * Returned by needsUpdate; it is cleared after the first onUpdateFound, so later update checks
     * get false.
     */
    private var isNeedUpdate = true

    /**
     * Runs LaunchChecker and then checkLoginAndVersion; it is used when the update dialog is
     * dismissed or the update is cancelled, so the startup chain goes on past the update prompt.
     */
    private fun checkUpdate() {
        LaunchChecker(this, 0) {
            checkLoginAndVersion()
        }.start()
    }

    fun showUpdateDialog() {
        // Does nothing until onUpdateFound has stored a bean.
        updateVersion?.let { bean ->
            val dialog = UpdateDialog(this, bean) {
                // A missing or empty download URL ends the click with a toast and starts no
                // download.
                if (bean.downloadUrl.isNullOrEmpty()) {
                    showToast("下载失败")
                    return@UpdateDialog
                }
                updateManager.download(bean.downloadUrl!!, true, R.mipmap.resources_ic_launcher)
            }
            dialog.show()
            // Any dismissal, whether or not a download started, continues with checkUpdate.
            dialog.setOnDismissListener {
                checkUpdate()
            }
        }
    }

    /*-------------------------- version check end-------------------------- */

    private var fromNavigationEvent = false

    /**
     * FragmentSwitcher 管理Tab页面的Fragment切换
     */
    private val tabFragmentManager by lazy {
        // Indices in this switcher follow the addFragment order in initFragments.
        FragmentSwitcher(
            supportFragmentManager, R.id.fragment_container
        )
    }

    /**
     * Called from the tab group's onChecked. An index of -1 skips all tab UI work, but
     * setStatusBarForTab(-1) still runs and hides the float banner.
     */
    private fun selectTab(index: Int) {
        if (index != -1) {
            // Leaving the TAB_ZHIGU tab attaches the meta fragment again and shows the nav bar,
            // which onVoiceHelperEvent may have hidden while on that tab.
            if (index != TAB_ZHIGU) {
                RouterServices.getMetaService().attachFragment(metaDiagnosisFragment)
                enableVoiceHelper(true)
            }
            // Runs before showFragment, so tabFragmentManager.currentIndex still names the tab
            // being left.
            updateTabTracking(index)
            // Only the home tab can be gray: index 1 gives false, while index 0 gives showAppGray.
            viewBinding.rlBottom.setGrayscale(if (index != TAB_MY_HOME) false else showAppGray)
            updateShadow(index)
            updateTabIcons(index)
            // Market and choice tabs get dark icons on a white bar; the other tabs get a
            // transparent bar with light icons.
            StatusBarUtil.setStatusBarDarkMode(index == TAB_MARKET || index == TAB_CHOICE, this)
            StatusBarUtil.setStatusBarColor(
                this,
                if (index != TAB_MARKET && index != TAB_CHOICE) com.soltetec.common.data.R.color.transparent
                else com.soltetec.common.data.R.color.white
            )
            // 切换fragment内容
            tabFragmentManager.showFragment(index)
        }
        setStatusBarForTab(index)
    }

    /**
     * tab切换到某个页面
     */
    private fun restoreTab(index: Int) {
        // Unlike selectTab, this checks the tab in the group and does not call showFragment
        // itself, except when the home tab has a pending child page and mainFragment is not yet
        // added.
        updateTabTracking(index)
        viewBinding.rgFragment.setDefaultCheck(index)
        updateShadow(index)
        updateTabIcons(index)
        //设置首页的子页面
        if (index == 0 && pendingChildTabIndex != -1) {
            // scrollToPage needs the fragment attached, so it is shown first when it isn't added.
            // pendingChildTabIndex is not reset here, so each later restoreTab(0) scrolls to that
            // page again.
            if (!mainFragment.isAdded) {
                tabFragmentManager.showFragment(index)
            }
            mainFragment.scrollToPage(pendingChildTabIndex)
        }
    }

    fun currentTabIndex(): Int = tabFragmentManager.currentIndex

    /* ---------------------------  广告位add --------------------------- */
    /**
     * 关闭广告位
     */
    override fun onCloseFloat() {
        // On the home tab the exposure belongs to mainFragment; on any other tab the activity's
        // own open exposure is ended.
        super.onCloseFloat()
        if (tabFragmentManager.currentIndex == TAB_MY_HOME) {
            mainFragment.stopFloatExposure()
        } else {
            trackTabLeave(tabFragmentManager.currentIndex)
        }
    }

    /**
     * Non-empty while an activity-level ad exposure is open. trackTabEnter only starts one when
     * this is empty and trackTabLeave clears it, so starts and ends stay paired.
     */
    private var pageTrackId: String? = ""

    /**
     * tab离开事件
     */
    private fun onTabLeave(tabIndex: Int) {
        // Used by onStop so that backgrounding ends the current tab's exposure.
        trackTabLeave(tabIndex)
    }

    /**
     * tab进入事件
     */
    private fun onTabEnter(tabIndex: Int) {
        // Used by onResume so that returning reopens the exposure for the visible tab.
        trackTabEnter(tabIndex)
    }

    /**
     * tab离开
     */
    private fun trackTabLeave(tabIndex: Int) {
        // Home and mine tabs map to an empty name, so leaving them ends nothing and pageTrackId is
        // kept. Example: an exposure opened on market (1); switching to home calls
        // trackTabLeave(1), which ends it.
        val tabName = getTabTrackName(tabIndex)
        if (!TextUtils.isEmpty(pageTrackId) && !TextUtils.isEmpty(tabName)) {
            trackEventEnd(pageTrackId ?: "", bannerData, tabName)
            pageTrackId = ""
        }
    }

    /**
     * tab进入
     */
    private fun trackTabEnter(tabIndex: Int) {
        // No exposure is started while the float banner is hidden.
        if (!isFloatShowing()) return
        val tabName = getTabTrackName(tabIndex)
        if (TextUtils.isEmpty(pageTrackId) && !TextUtils.isEmpty(tabName)) {
            pageTrackId = trackAdExposureAndGetName(bannerData, tabName)
        }
    }

    /**
     * 底导tab的切换
     */
    private fun updateTabTracking(index: Int) {
        // 先离开旧tab，再记录进入新tab
        trackTabLeave(tabFragmentManager.currentIndex)
        // This order matters: ending the old exposure first empties pageTrackId, which
        // trackTabEnter needs before it will open a new one.
        trackTabEnter(index)
    }


    /* -------------------------- Banner add -------------------------- */


    override fun getPageKey(): String =
        when (tabFragmentManager.currentIndex) {
            // The home key depends on the main fragment's page: page 0 gives "jh_jp_float", and
            // any other page gives "jh_kd_float". The mine tab gives an empty key.
            TAB_MY_HOME -> {
                if (mainFragment.currentPageIndex() == 0) "jh_jp_float" else "jh_kd_float"
            }
            TAB_MARKET -> "market_float"
            TAB_ZHIGU -> "zg_float"
            TAB_CHOICE -> "optional_float"
            else -> ""
        }

    /* ---------------------------  lifecycle  --------------------------- */
    override fun initViewModel() {
        // viewModel may be null, in which case no observers are set up.
        viewModel?.let { viewModel ->
            //绑定结果
            viewModel.bindResult.observe(this) {
                // The emitted value is not read; any result sets the flag that matches the last
                // request, and a null bindEvent counts as install.
                if (bindEvent == BindEvent.REGISTER) {
                    KvStore.putBool("xinstall_file_name", "xinstall_is_bind", true)
                } else {
                    KvStore.putBool("xinstall_file_name", "xinstall_is_install", true)
                }
            }
            viewModel.authorityData.observe(this) {
                // Success does nothing; either an error or a message falls back to the sign-in
                // fragment.
                it.onCallbackV2 {
                    setValueSuccessCallback { }
                    setErrorCallback { showSignIn() }
                    setMessageCallback { showSignIn() }
                }
            }
            // The dialog opens only when either list has at least 3 items. Example: 2 big and 3
            // small items open it, but 2 and 2 do not. Every item starts checked.
            obs({ recommendPushData }, { push: RecommendPush ->
                val bigList = push.bigMessages
                val smallList = push.smallMessages
                if (bigList?.size.orZero() >= 3 || smallList?.size.orZero() >= 3) {
                    bigList?.forEach { it.checked = true }
                    smallList?.forEach { it.checked = true }
                    //展示弹窗
                    trackDialogMessageSet()
                    RecommendPushSubscribeDialog(this, bigList, smallList, { big, small ->
                        val num = big?.size.orZero() + small?.size.orZero()
                        trackDialogMessageSetClickOpen(num)
                        if (num > 0) this@MainActivity.viewModel!!.subscribeMessageItems(big, small)
                    }, {
                        trackDialogMessageSetClickClose()
                    }, {
                        // The third callback resumes the startup chain after the dialog.
                        checkVersionThenGuide()
                    }).show()
                }
            })
        }
    }

    /**
     * Controls the float banner, not the status bar. Tabs 0 to 3 update its visibility, while mine
     * (4) and -1 hide it. It does nothing when floats are unsupported.
     */
    private fun setStatusBarForTab(tabIndex: Int) {
        if (!isFloatSupported) return
        when (tabIndex) {
            TAB_MY_HOME, TAB_MARKET, TAB_ZHIGU, TAB_CHOICE -> {
                updateFloatVisibility()
            }
            else -> {
                hideFloatBanner()
            }
        }
    }

    /**
     * The static pendingIntent is consumed once and cleared; the push handler gets a fallback that
     * launches the intents resolved by the nugget navigator.
     */
    override fun initBeforeView() {
        pendingIntent?.let {
            handlePush(this, it) {
                IntentLauncher.launch(this, NuggetNavigationHandler.getNavigatorInstance().resolveIntents(this, it))
            }
            pendingIntent = null
        }
        // A non-empty "link" extra navigates straight away, with the "position" extra as its
        // title.
        val path = intent.getStringExtra("link")
        val title = intent.getStringExtra("position")
        if (!TextUtils.isEmpty(path)) NavigationRouter.navigate(this, path, title)
    }

    /**
     * Order matters: showAppGray must be set before initFragments creates mainFragment through the
     * lazy property.
     */
    override fun initListeners() {
        registerEventBus(this)
        showAppGray = RemoteConfig.isAppColor(this@MainActivity)
        RouterServices.getMetaService().registerListener(this)
        RemoteConfig.isAiPermissionsEnabled(this)
        DomainManager.getInstance().refresh()
        with(viewBinding) {
            // Shows the static TAB_ZHIGU icon first; updateTabIcons later sets it per tab.
            with(MainTabIconUpdater) { updateTabIcons(applicationContext) }
            normalSvg.setVisible()
            selectedImageSvg.setGone()
        }
        initFragments()
        setupTabListener()
        AppLauncher.init()
        handleKickIntent(intent)
        handleWechatUrl(intent)
        // Lets the base class re-evaluate float visibility for the current tab when banner state
        // changes.
        bannerCallback = { setStatusBarForTab(tabFragmentManager.currentIndex) }
    }

    /**
     * Set by onNewIntent; it defaults to TAB_ZHIGU when the intent has no "selectTabIndex".
     */
    private var pendingTabIndex: Int? = null
    /**
     * Stays -1 until an intent arrives; restoreTab scrolls the home page only when this is not -1.
     */
    private var pendingChildTabIndex = -1


    /**
     * Records which bind request was last sent, so the bindResult observer can choose which
     * KvStore flag to set.
     */
    private var bindEvent: BindEvent? = null

    /**
     * This is the baseline status bar; selectTab then overrides color and icon mode per tab.
     */
    override fun initOther() {
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setStatusBarDarkMode(true, this)
    }

    /**
     * Besides SDK setup, this starts the two async flows that feed the startup chain: banner data
     * and the update check.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel!!.initSdk(this)
        ActivityInitializer().attach(this)
        QuickLoginManager.instance.initSdk(JupiterApplication.getInstance())
        JupiterApplication.pid = taskId
        initUserActiveHome(this)
        fetchInstallParams()
        // The ad is shown only when the home tab is current, and showGuideOrBanner runs through
        // the ad's callback, so the guide chain continues after it.
        viewModel!!.bannerData.observe(this, { data: VasterBannerData? ->
            if (advertisementObserver == null) {
                advertisementObserver = AdvertisementObserver()
                lifecycle.addObserver(advertisementObserver!!)
            }
            if (isHomeTab()) {
                // 首页时显示广告
                advertisementObserver?.showAdvertisement(this, data) {
                    showGuideOrBanner()
                }
            }
        })
        //安装包下载
        updateManager.register(object : ApkDownloader {
            // Of the downloader callbacks, only failure is handled, with a toast.
            override fun onFailure(e: String?) {
                showToast(getString(R.string.update_error_hint))
            }

            override fun onFileReady(file: File) {}
            override fun onCancel() {}
            override fun onProgress(progress: Int) {}
            override fun getUrl(): String {
                return ""
            }
        })

        //检查版本
        updateManager.checkUpdate(
            ConfigKeys.getServerDomain(ServiceDomain.NEW_STOCK),
            getQuoteKey(),
            "2.26.0",
            object : UpdateListener {
                // The server's version is compared with the one stored under
                // key_no_update_version. Only a result of 1 opens the update dialog; otherwise the
                // flow goes straight to checkVersionThenGuide.
                override fun onUpdateFound(updateVersionBean: UpdateVersionBean) {
                    updateVersion = updateVersionBean
                    // An empty stored value goes into compareVersions as it is.
                    val localVersion = KvStore.getString("UPDATE_NAME", "key_no_update_version")
                    val currentVersionCode = updateVersionBean.version ?: ""
                    val result = compareVersions(currentVersionCode, localVersion)
                    if (result == 1) { // version > localVersion
                        showUpdateDialog()
                    } else {
                        checkVersionThenGuide()
                    }
                    // From now on needsUpdate returns false.
                    isNeedUpdate = false
                }

                override fun needsUpdate(updateVersionBean: UpdateVersionBean): Boolean {
                    return isNeedUpdate
                }

                // Cancelling the update resumes the startup chain through checkLoginAndVersion.
                override fun onUpdateCancelled() {
                    checkUpdate()
                }
            })
    }

    /**
     * Undoes initListeners' EventBus registration and onCreate's downloader registration, and
     * closes the socket.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        updateManager.release()
        WebSocketManager.disconnect()
    }

    /**
     * Home and mine map to an empty name, which stops trackTabEnter and trackTabLeave from
     * tracking those tabs themselves.
     */
    private fun getTabTrackName(tabIndex: Int) = when (tabIndex) {
        TAB_MARKET -> "market_float"
        TAB_ZHIGU -> "zg_float"
        TAB_CHOICE -> "optional_float"
        else -> ""
    }

    /**
     * The install data arrives through the adapter callback and is handled in handleInstallData.
     */
    private fun fetchInstallParams() {
        XInstall.getInstallParam(object : XInstallAdapter() {
            override fun onInstall(xAppData: XAppData) {
                handleInstallData(xAppData)
            }
        })
    }

    //处理安装数据
    private fun handleInstallData(appData: XAppData) {
        // The "uo" extra wins and "co" is the fallback; when both are empty, nothing is stored or
        // sent.
        val map = appData.getExtraData()
        var bindString = map["uo"]
        val result1 = map["co"]
        if (TextUtils.isEmpty(bindString)) {
            bindString = result1
        }
        if (TextUtils.isEmpty(bindString)) {
            return
        }
        // The raw string is saved before parsing, so onLoginStateChangedEvent can still bind it
        // later even if the code below fails.
        KvStore.putString("xinstall_file_name", "xinstall_invitationString", bindString)
        val isInstall =
            KvStore.getBoolOr("xinstall_file_name", "xinstall_is_install", false)
        // Any parse or encryption failure is swallowed, which skips the install bind.
        try {
            val info = Gson().fromJson(bindString, BindInviteInfo::class.java)
            SensorsTracker.registerSuperProperty("union_id", info.unionid ?: "")
            SensorsTracker.registerSuperProperty("source_invite_code", info.invitationCode ?: "")
            val encodeString = AesUtil.encryptBusiness(bindString)
            val invitationInfo = InvitationInfo(encodeString)
            // The install bind runs only while xinstall_is_install is false; the bindResult
            // observer sets that flag once a result arrives.
            if (!isInstall) {
                getDataSuccess(
                    info.invitationCode ?: "",
                    info.channel ?: "",
                    "install",
                    info.unionid ?: "",
                    info.oldUsername ?: ""
                )
                //存储和id相关参数供使用
                KvStore.putString("xinstall_file_name", "xinstall_invite_code", info.invitationCode)
                KvStore.putString("xinstall_file_name", "xinstall_union_id", info.unionid)
                KvStore.putString("xinstall_file_name", "xinstall_user_name", info.oldUsername)

                // An install bind sends an empty username and the current time in milliseconds.
                viewModel!!.requestBindInvite(
                    invitationInfo, "", BindEvent.INSTALL.value, System.currentTimeMillis()
                )
                bindEvent = BindEvent.INSTALL
            }
        } catch (e: Exception) {
        }
    }

    private fun showGuideOrBanner() {
        // The voice guide is offered only while the ifly_guide flag is false and remote config
        // enables virtual wake-up; otherwise the chain moves on directly.
        if (!KvStore.getBoolOr("ifly_file_name", "ifly_guide", false) && RemoteConfig.isVirtualWakeUpEnabled(
                this)
        ) {
            val ifly = IFlyGuideFragment.newInstance()
            // Dismissal turns the nav bar back on and then continues the chain.
            ifly.dismissListener = object : IFlyGuideFragment.DismissListener {
                override fun onDestroy() {
                    enableVoiceHelper(true)
                    // Called while the fragment manager removes the guide: the sign-in fragment's
                    // transaction runs once that one is done.
                    viewBinding.root.post { showGuideOrDialog() }
                }
            }
            // The guide is shown as a dialog fragment with this tag.
            ifly.show(supportFragmentManager, "BottomLoginFragment")
        } else {
            showGuideOrDialog()
        }
    }

    /**
     * The add order fixes the indices: 0 main, 1 market, 2 meta, 3 choice, 4 me, which must match
     * the companion constants.
     */
    private fun initFragments() {
        val meFragment = MeFragment.newInstance()
        val marketFragment = QuoteMainFragment.newInstance()
        val choiceFragment = OptionalFragment.newInstance()
        with(tabFragmentManager) {
            addFragment(mainFragment, MainFragment::class.java.simpleName)
            addFragment(marketFragment, QuoteMainFragment::class.java.simpleName)
            addFragment(metaDiagnosisFragment, metaDiagnosisFragment::class.java.simpleName)
            addFragment(choiceFragment, OptionalFragment::class.java.simpleName) // 自选
            addFragment(meFragment, MeFragment::class.java.simpleName) // 我的
        }
        // The first tab is TAB_ZHIGU when the add-customer status is "1"; otherwise it is home.
        val index = TAB_ZHIGU.takeIf {
            BannerRepository.getAddCustomerStatus() == "1"
        } ?: TAB_MY_HOME
        restoreTab(index)
    }

    /**
     * Exactly the selected tab shows its animated view and starts it, and the rest show static
     * views; an index of -1 leaves every tab static.
     */
    private fun updateTabIcons(index: Int) {
        with(viewBinding) {
            //首页
            tvTabHome.setVisibleOrGone(index != TAB_MY_HOME)
            lottieTabHome.setVisibleOrGone(index == TAB_MY_HOME)
            if (lottieTabHome.isVisible()) lottieTabHome.startPlay()
            //行情
            tvTabQuote.setVisibleOrGone(index != TAB_MARKET)
            lottieTabQuote.setVisibleOrGone(index == TAB_MARKET)
            if (lottieTabQuote.isVisible()) lottieTabQuote.startPlay()
            //智股
            normalSvg.setVisibleOrGone(index != TAB_ZHIGU)
            selectedImageSvg.setVisibleOrGone(index == TAB_ZHIGU)
            if (selectedImageSvg.isVisible()) selectedImageSvg.startPlay()
            //自选
            tvTabOptional.setVisibleOrGone(index != TAB_CHOICE)
            lottieTabOptional.setVisibleOrGone(index == TAB_CHOICE)
            if (lottieTabOptional.isVisible()) lottieTabOptional.startPlay()
            //我的
            tvTabUser.setVisibleOrGone(index != TAB_MINE)
            lottieTabUser.setVisibleOrGone(index == TAB_MINE)
            if (lottieTabUser.isVisible()) lottieTabUser.startPlay()
        }
    }

    private fun updateShadow(index: Int) {
        // The shadow is hidden only on TAB_ZHIGU.
        viewBinding.viewShadow.setVisibleOrGone(index != TAB_ZHIGU)
    }

    /**
     * Only toggles the base class's nav bar visibility.
     */
    private fun enableVoiceHelper(enable: Boolean) {
        setNavBarVisible(enable)
    }

    private fun setupTabListener() {
        viewBinding.rgFragment.setOnCheckedChangedListener(object : CheckableLinearLayoutGroup.OnCheckedChangedListener {
            override fun onChecked(index: Int) {
                // For TAB_ZHIGU and TAB_CHOICE, a tap is tracked with "other". When the switch comes
                // from onMainNavigationEvent, that handler tracks it instead, and the flag is
                // cleared after the switch.
                if (index != TAB_ZHIGU && index != TAB_CHOICE) {
                    // Taps on tabs other than TAB_ZHIGU and TAB_CHOICE are tracked with the login
                    // state only.
                    trackPointEvent(index, AppInfo.isLoggedIn())
                } else if (!fromNavigationEvent) {
                    trackPointEvent(index, AppInfo.isLoggedIn(), "other")
                }
                selectTab(index)
                fromNavigationEvent = false
            }

            override fun onCheckedChanged(index: Int) {
                // Tapping TAB_ZHIGU again refreshes the meta content instead of switching.
                if (index == TAB_ZHIGU) {
                    RouterServices.getMetaService().refresh()
                }
            }

            override fun onUnchecked(index: Int) {}
        })
    }

    /**
     * Reads the switcher's current index, which during selectTab is still the old tab until
     * showFragment runs.
     */
    private fun isHomeTab() = tabFragmentManager.currentIndex == TAB_MY_HOME

    /**
     * 判断版本和显示底导
     */
    private fun checkVersionThenGuide() {
        // The local isNeedUpdate shadows the field of the same name. When remote config reports
        // true, the ad image request is skipped; otherwise the guide waits for that request's
        // callback.
        val isNeedUpdate = RemoteConfig.checkAppVersion(this)
        if (isNeedUpdate) {
            showGuideOrBanner()
        } else {
            viewModel!!.requestAdImage {
                showGuideOrBanner()
            }
        }
    }

    /**
     * Logged-out users go straight to the guide. Logged-in users fetch recommended push items
     * first when these have never been shown (time not above 0) or were shown more than 3 days
     * ago.
     */
    private fun checkLoginAndVersion() {
        if (AppInfo.isLoggedIn()) {
            // 259200000 ms is 3 × 24 × 3600 × 1000. Example: last shown 4 days ago gives 345600000
            // ms, which is larger, so the items are fetched.
            val lastShowTime = RecommendPushCache.instance.getPushTime()
            if (lastShowTime > 0L) {
                // 距上次超过3天
                if (System.currentTimeMillis() - lastShowTime > 259200000L) {
                    viewModel!!.fetchRecommendPushItems {
                        checkVersionThenGuide()
                    }
                } else {
                    checkVersionThenGuide()
                }
            } else {
                viewModel!!.fetchRecommendPushItems {
                    checkVersionThenGuide()
                }
            }
        } else {
            checkVersionThenGuide()
        }
    }

    private fun showGuideOrDialog() {
        // A banner with an image leads to showDclt; without one, the remote version check decides
        // between showDclt and the sign-in fragment.
        val hasBtnFloat = viewModel!!.bannerData.value?.hasImage() == true
        if (hasBtnFloat) {
            showDclt(HotSpotGuideEvent())
        } else {
            val isCheck = RemoteConfig.checkAppVersion(this)
            if (isCheck) {
                showDclt(HotSpotGuideEvent())
            } else {
                showSignIn()
            }
        }
    }

    /**
     * Also an EventBus handler, so a posted HotSpotGuideEvent enters here from elsewhere.
     * Logged-in users fetch authority data, whose error or message path in initViewModel shows
     * sign-in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showDclt(event: HotSpotGuideEvent) {
        if (AppInfo.isLoggedIn()) {
            viewModel!!.fetchDcltAuthorityData()
        } else {
            showSignIn()
        }
    }

    fun showSignIn() {
        showSignInFragment()
    }

    private fun showSignInFragment() {
        // When createIfNeeded returns null, nothing is replaced.
        SignInFragment.createIfNeeded()?.let {
            FragmentUtils.replaceFragment(
                supportFragmentManager, viewBinding.signInContainer.id, it
            )
        }
    }

    override fun observeData() {
    }

    override fun isMainActivity(): Boolean {
        return true
    }

    /**
     * Pairs with onStop: float visibility is re-evaluated and an exposure is reopened for the
     * visible tab.
     */
    override fun onResume() {
        super.onResume()
        setStatusBarForTab(tabFragmentManager.currentIndex)
        onTabEnter(tabFragmentManager.currentIndex)
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onStop() {
        super.onStop()
        onTabLeave(tabFragmentManager.currentIndex)
    }

    /**
     * A true flag updates the socket username, syncs stocks, and binds any stored invitation; a
     * false flag refreshes the socket session and stock groups.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStateChangedEvent(event: StringFlagEvent) {
        if (event.flag) {
            WebSocketManager.updateUsername()
            StockOperator.syncStocks(true, null)
            //邀请码
            val invitationString = KvStore.getStringOr("xinstall_file_name", "xinstall_invitationString", "")
            // The bindResult observer sets this flag after a register bind, so once it is set,
            // later logins skip the bind.
            val isBind = KvStore.getBoolOr("xinstall_file_name", "xinstall_is_bind", false)
            if (!isBind) {
                try {
                    // Parse or encryption failures are swallowed and leave the bind flag unset, so
                    // the next login tries again.
                    val ai = Gson().fromJson(invitationString, BindInviteInfo::class.java)
                    val userChannel = ai.invitationCode ?: ""
                    val channelName = ai.channel ?: ""
                    val unionId = ai.unionid ?: ""
                    val oldUserName = ai.oldUsername ?: ""
                    bindDataSuccess(userChannel, channelName, unionId, oldUserName)
                    AppLaunchInfo.saveChannel(ai.channel.orEmpty())
                    val encodeString = AesUtil.encryptBusiness(invitationString)
                    val invitationInfo = InvitationInfo(encodeString)
                    viewModel!!.requestBindInvite(
                        invitationInfo,
                        AppInfo.getUsername(),
                        BindEvent.REGISTER.value,
                        System.currentTimeMillis()
                    )
                    // Set after the request is sent; the bindResult observer reads it to mark the
                    // register flag.
                    bindEvent = BindEvent.REGISTER
                } catch (e: Exception) {
                }
            }
        } else {
            WebSocketManager.refreshSession()
            OptionalStockManager.refreshGroups(true)
        }
    }

    /**
     * Has no threadMode, so it runs on the posting thread. The flag is set before the bounds
     * check, so an out-of-range index leaves it true until the next onChecked.
     */
    @Subscribe
    fun onMainNavigationEvent(event: ValueHolder) {
        val index = event.code
        fromNavigationEvent = true
        if (index >= 0 && index < tabFragmentManager.getFragmentCount()) {
            val extras = event.stringParams
            // Valid navigation closes every other activity in the stack before switching.
            ActivityStackManager.getInstance().finishOthers(this)
            when (index) {
                // Tracking for TAB_CHOICE and TAB_ZHIGU happens here, and onChecked skips it while
                // fromNavigationEvent is true.
                TAB_CHOICE -> trackPointEvent(index, AppInfo.isLoggedIn(), extras?.get("source"))
                TAB_ZHIGU -> trackPointEvent(index, AppInfo.isLoggedIn(), "verify_account_page")
            }
            restoreTab(index)
            when (index) {
                TAB_MARKET -> {
                    val fragment = tabFragmentManager.getFragment(index)
                    if (fragment is QuoteMainFragment) {
                        val intExtras = event.integerParams
                        val stringExtras = event.stringParams
                        // An integer child index takes priority; the string tab name is used only
                        // when no integer extras were sent.
                        if (!intExtras.isNullOrEmpty()) {
                            intExtras["selectChildTabIndex"]?.let(fragment::selectQuoteTab)
                        } else if (!stringExtras.isNullOrEmpty()) {
                            stringExtras["quote_child_tab_name"]?.let {
                                if (!TextUtils.isEmpty(it)) {
                                    // This local index shadows the tab index; a null or negative
                                    // match leaves the quote tab unchanged.
                                    val index = fragment.findTabIndex(it)
                                    if (index != null && index >= 0) fragment.selectQuoteTab(index)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tokenExpireEvent(event: TokenExpireEventV2?) {
        // Token expiry is handed to LoginHelper.
        LoginHelper.handleTokenExpire(this)
    }

    /**
     * Kick events open the kick dialog through KickDialogHelper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showKickDialogEvent(event: KickEvent?) {
        KickDialogHelper.showKickDialog()
    }

    // A mini-program login left its uuid stored (BaseActivity posts it on resume): the user
    // service asks the server for that login and starts the session.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUuidEvent(event: UuidEvent) {
        ServiceHolder.getThirdService()?.showShareDialog(this, event.uuid)
    }

    //更新自选状态
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onSyncOptional(event: StatusInfo) {
        // Runs on a background thread; stocks are pushed to the server only when logged in and the
        // event is visible.
        if (AppInfo.isLoggedIn() && event.visible == true) {
            StockOperator.syncStockList(
                toStockList(OptionalStockManager.toGroupStockLists(OptionalStockManager.getGroupNames())))
        }
        if (event.selected == true) {
            // The fragment update moves to the UI thread and happens only if the choice fragment
            // is attached.
            runOnUiThread {
                val fragment = tabFragmentManager.getFragment(TAB_CHOICE)
                if (fragment is OptionalFragment && fragment.isAdded) {
                    fragment.optionalStockChangeEvent(event)
                }
            }
        }
    }

    //网络恢复后重连socket
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        // Reconnects the socket when the network comes back.
        WebSocketManager.connect(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // Missing extras default to TAB_ZHIGU and child page 0, which also makes restoreTab
            // scroll the home page.
            pendingTabIndex = intent.getIntExtra("selectTabIndex", TAB_ZHIGU)
            pendingChildTabIndex = intent.getIntExtra("selectChildTabIndex", 0)
        }
        // A null intent reuses the previous pendingTabIndex, if there is one.
        pendingTabIndex?.let { selectTabFromIndex(it) }
        handleKickIntent(intent)
        handleWechatUrl(intent)
    }

    /**
     * Only indices 0 to 4 are accepted, which matches the five tabs; any other value is ignored.
     */
    private fun selectTabFromIndex(index: Int) {
        if (index in 0..4) {
            restoreTab(index)
        }
    }

    private fun handleKickIntent(intent: Intent?) {
        if (intent == null) return
        // A true "kick" extra opens the kick dialog route.
        if (intent.getBooleanExtra("kick", false)) {
            ArouterHelper.build("/kick/dialog").navigation(this)
        }
    }

    private fun handleWechatUrl(intent: Intent?) {
        if (intent == null) return
        // A missing extra clears wechatUrl, so an earlier URL is not opened again.
        wechatUrl = intent.getStringExtra("from_wechat_url") ?: ""
        if (!TextUtils.isEmpty(wechatUrl)) NavigationRouter.navigateWithTitle(this, wechatUrl, "")
    }

    /**
     * 根据语音状态切换底部导航的显示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMetaHomeVoiceStatusEvent(event: VoiceStatusEvent) {
        // The bottom bar is hidden while voice is showing and shown otherwise.
        viewBinding.rlBottom.setVisibleOrGone(!event.isShowVoice)
    }


    /**
     * Only acts on the TAB_ZHIGU tab; selectTab turns the nav bar back on for the other tabs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoiceHelperEvent(event: VoiceHelperEvent) {
        if (tabFragmentManager.currentIndex == TAB_ZHIGU) {
            enableVoiceHelper(event.isCanOpen)
        }
    }

    companion object {

        /**
         * These values must match the order of addFragment calls in initFragments.
         */
        private const val TAB_MY_HOME = 0
        private const val TAB_MARKET = 1
        private const val TAB_ZHIGU = 2
        private const val TAB_CHOICE = 3
        private const val TAB_MINE = 4
        /**
         * Set from outside before the activity starts; initBeforeView handles it once and clears
         * it.
         */
        var pendingIntent: Intent? = null
    }
}
