/*
 * Bootstraps the app process and tracks whether the app is in the foreground. onCreate returns
 * early outside the main process when a privacy version is recorded. Otherwise it publishes the
 * static instance and sets up foreground detection, domains, the database, quotes, config and the
 * video player headers. initServices is a separate bootstrap for push, sharing, polling, websocket
 * and logging, and nothing in this class calls it. The foreground callbacks share the foreground
 * flag, a delayed runnable and needsResumeRefresh: after five minutes in the background quotes
 * stop, and the next return to the foreground restarts them.
 */
package com.soltetec.jupiter

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Process
import android.text.TextUtils
import app.agreement2.HostConfig
import app.agreement2.UrlConfig
import app.cache2.AppLaunchInfo
import app.common.RxThreadUtil
import app.common2.ActivityStack
import app.config.AppConfig2
import app.config.ContextConfigHolder
import app.config2.AppInfo
import app.domain2.BuildEnv
import app.domain2.DomainUrls
import app.brilador.DomainSwitcher
import app.event.AppBackgroundEvent
import app.event.AppForegroundEvent
import app.headline.EventPoller
import app.init2.AppInitializer
import app.market.MarketCodeRepository
import app.market.WakeupConfigLoader
import app.module.AppConfigProvider
import app.module.BannerBridge
import app.module.BannerEventTracker
import app.module.RouterBridge
import app.optional.StockOperator
import app.quote4.QuoteBootstrap
import app.security.SensorsTracker
import app.share3.ShareSdkHandler
import app.sort.GroupStockUtil
import app.config.AppConfigHelper
import com.activeandroid.ActiveAndroid
import com.activeandroid.Configuration
import com.nortevio.appframework.ActivityBackHelper
import com.nortevio.arch.FrameworkApplication
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.nortevio.logutil.AppLog
import com.nortevio.ngt.quotation.data.MarketStatus
import com.nortevio.stock.chartmeta.db.model.HKKLineData
import com.nortevio.stock.chartmeta.db.model.HSKLineData
import com.nortevio.stock.chartmeta.db.model.KLineInfo
import com.nortevio.stock.chartmeta.db.model.USKLineData
import com.nortevio.stock.chartmeta.db.typeSerializer.UtilDateSerializer
import com.lorneza.data.Stock
import com.lorneza.db.model.MDynaQuotation
import com.lorneza.db.model.MStatic
import com.lorneza.db.model.MStatistics
import com.lorneza.db.model.MStock
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.soltetec.base.receiver.NetworkBroadcastReceiver
import com.soltetec.common.data.R
import com.soltetec.domainconfig.ServiceDomain
import com.soltetec.brilador.DomainManager
import com.soltetec.brilador.data.DomainParamBuilder
import com.soltetec.brilador.data.DomainParamData
import com.soltetec.jupiter.push.PushInit
import com.soltetec.meta.MetaApplication
import com.sina.ggt.mqttprovider.stockabnormal.StockAbnormalConnectionManager
import com.sina.ggt.sensorsdata.SensorsDataHelper
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig
import com.xinstall.XInstall
import device.oaid.OaidManager
import domain.ConfigKeys
import domain.ServerDomainConfig
import domain.ServerDomainType
import foreground.ForegroundDetector
import glide.headers.RefererConfig
import glide.headers.RefererProvider
import io.reactivex.plugins.RxJavaPlugins
import org.greenrobot.eventbus.EventBus
import quote.QuoteProvider
import state.SharedState
import stock.format.toIntOrZero
import websocket.WebSocketManager

class JupiterApplication : FrameworkApplication(), ForegroundDetector.ForegroundListener, ForegroundDetector.StatusListener {
    /**
     * Starts true and is re-checked by delayedBackgroundTask when it fires, so quotes stop only if
     * the app is still in the background.
     */
    private var foreground = true
    val cachedIds: HashSet<String> = HashSet()
    val recordedIds: HashSet<String> = HashSet()
    private val networkReceiver: BroadcastReceiver = NetworkBroadcastReceiver()
    /**
     * Set only when the delayed task has actually stopped quotes, so onForeground restarts quotes
     * only after they were stopped.
     */
    private var needsResumeRefresh: Boolean = false
    /**
     * The no-argument Handler binds to the looper of the thread that builds the application, which
     * is the main thread, so the delayed task runs there.
     */
    private val mainHandler = Handler()
    private val delayedBackgroundTask = Runnable {
        if (!foreground) {
            needsResumeRefresh = true
            QuoteBootstrap.stopQuotes()
        }
    }

    override fun onBackground() {
        foreground = false
        EventBus.getDefault().post(AppBackgroundEvent())
        AppLog.info("----onBecameBackground----")
        // 300_000 ms is five minutes. A return to the foreground before then removes the pending
        // task, so short trips to the background never stop quotes.
        mainHandler.postDelayed(delayedBackgroundTask, 300_000)
        BaseMVVMActivity.setAppBackground(true)
    }

    override fun onForeground() {
        foreground = true
        // Removed before anything else so that a pending stop cannot fire after the app is visible
        // again.
        mainHandler.removeCallbacks(delayedBackgroundTask)
        EventBus.getDefault().post(AppForegroundEvent())
        if (needsResumeRefresh) {
            needsResumeRefresh = false
            app.quote4.QuoteBootstrap.startQuotes()
        }
    }

    /**
     * 初始化所有服务
     */
    fun initServices() {

        // Services start in this order. metaApplication is only non-null once onCreate has run,
        // and the safe call skips the Meta step otherwise.
        AppInitializer.initialize(this, false)
        ActivityBackHelper.init(this)

        // 初始化Meta
        this.metaApplication?.delayInitSDK(this)

        this.initXinstall()

        //初始化MSA匿名设备标识符 OAID
        // The MSA native library ships with the device SDK; without it OAID stays unavailable.
        try {
            System.loadLibrary("msaoaidsec")
        } catch (e: UnsatisfiedLinkError) {
            // The error is logged and swallowed so that refreshOaid and the remaining services
            // still run.
            AppLog.error("msaoaidsec not available", e)
        }
        OaidManager().refreshOaid()

        // 初始化推送
        PushInit.init(this)

        //注册广播接收器
        registerNetworkReceiver()


        //初始化分享SDK
        ShareSdkHandler.create(this).initShareSdk()

        this.initXinstall()

        //启动事件轮询
        EventPoller.startPolling()

        // Runs on an IO thread, so the group filtering may finish after the later steps of this
        // method.
        RxThreadUtil.runOnIo { GroupStockUtil.filterGroupStocks() }
        StockOperator.init(false, null)
        initStockAbnormalMqtt()

        MarketCodeRepository.fetchMarketCodes()

        clearVirtualHumanFlags()
        WebSocketManager.connect(this)

        //初始化日志
        AppLog.init(this, false)
    }

    /**
     * Scans the running app processes and returns the name of the one whose pid matches. It
     * returns null when no process matches.
     */
    private fun getProcessNameByPid(pid: Int): String? {
        val activityManager = this.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val processList = activityManager.runningAppProcesses
        for (process in processList) {
            try {
                if (process.pid == pid) {
                    return process.processName
                }
            } catch (e: Exception) {
            }
        }
        return null
    }

    /** The stock instance the loaded watchlist groups hold for this market code, or null. */
    fun findStock(stock: Stock): Stock? = optional.OptionalStockModel.findCachedStock(stock)

    /**
     * Fills the stock from QuoteProvider. If the filled stock already has an exchange, or the
     * input has none, it is returned as is. Otherwise, for example a filled stock with an empty
     * exchange and an input with a non-empty one, copy(stock) runs on the filled stock before it
     * is returned.
     */
    fun fillStockExchange(stock: Stock): Stock? {
        val dbStock = QuoteProvider.getInstance().fillStock(stock)
        if (!TextUtils.isEmpty(dbStock.exchange) || TextUtils.isEmpty(stock.exchange)) {
            return dbStock
        }
        dbStock.copy(stock)
        return dbStock
    }

    /**
     * Guards the one-time database setup. It is read and written only on the thread started by
     * initDatabaseAsync.
     */
    private var dbInitialized: Boolean = false
    var marketStatus: MarketStatus? = null
        private set
    var sharedState: SharedState? = null
        private set
    private var metaApplication: MetaApplication? = null
    override fun onCreate() {
        super.onCreate()
        // These instrumentation calls begin the create measurement, and applicationCreateEndIns at
        // the end of onCreate closes it.
        NBSAppInstrumentation.attachBaseContextBeginIns(this)
        NBSAppInstrumentation.attachBaseContextEndIns()
        NBSAppInstrumentation.applicationCreateBeginIns()
        ActivityStack.getInstance().registerLifecycleCallbacks(this)
        // With a privacy version recorded, secondary processes return here before instance is
        // assigned, so reading instance in those processes throws.
        if (AppLaunchInfo.hasPrivacyVersion()) {
            val processName = getProcessNameByPid(Process.myPid())
            val packageName = packageName
            if (processName == null || !processName.equals(packageName, ignoreCase = true)) {
                return
            }
        }
        // XInstall starts here only when a privacy version exists; otherwise the first XInstall
        // start happens in initServices.
        if (AppLaunchInfo.hasPrivacyVersion()) {
            this.initXinstall()
        }
        instance = this
        SophixStubApplication.putSophixInt(
            this,
            "key_channel_id", AppInfo.channelId.toIntOrZero())

        //初始化观察者，判断是前台还是后台
        ForegroundDetector.getInstance(this).clearListeners()
        ForegroundDetector.getInstance(this).addListener(this)
        ForegroundDetector.getInstance(this).addStatusListener(this)

        //初始化动态域名
        val data: DomainParamData = DomainParamBuilder(false, AppInfo.appKey).setTrack { eventName: String, tempMap: Map<String, String> -> SensorsDataHelper.SensorsDataBuilder(eventName).withStringMap(tempMap).track() }.build()

        DomainManager.getInstance().init(this, data)

        //初始化DB
        this.initDatabaseAsync(this)
        QuoteBootstrap.init(this, false)
        // Once a handler is set, RxJava errors that have no subscriber are logged here instead of
        // reaching the thread's uncaught-exception handler.
        setupRxErrorHandler()
        SensorsTracker().initIfEnabled()
        val appConfig = AppConfig2()
        appConfig.setNetworkConfig(RouterBridge()).setThirdPartyConfig(BannerEventTracker()).setStorageConfig(BannerBridge())
        ContextConfigHolder.getInstance(this, false, appConfig)
        AppConfigHelper.setConfig(
            AppConfigProvider(this) { }, BuildEnv.isDebugEnv())
        // Debug and new-UAT builds use the full domain table, and every other build uses the
        // default table.
        if (BuildEnv.isDebugEnv() || BuildEnv.isNewUatEnv()) {
            ServerDomainConfig.setDomains(HostConfig.instance.domains as HashMap<ServerDomainType?, String?>)
        } else {
            ServerDomainConfig.setDomains(HostConfig.instance.defaultDomains as HashMap<ServerDomainType?, String?>)
        }
        // Release builds merge urlMap and all other builds merge urlMap_TEST. The flag is true
        // outside release.
        DomainUrls.mergeUrls(if (BuildEnv.isReleaseENV()) UrlConfig.urlMap else UrlConfig.urlMap_TEST, !BuildEnv.isReleaseENV())
        this.metaApplication = MetaApplication()
        this.metaApplication?.onCreate(this)
        RefererConfig.setRefererFromOss(object : RefererProvider {
            override fun getReferer(): String {
                return "jupiter"
            }
        })
        // Read after the referer provider is installed, so the player gets the headers built from
        // it.
        SuperPlayerGlobalConfig.getInstance().headers = RefererConfig.getRefererHeaders()
        NBSAppInstrumentation.applicationCreateEndIns()
    }

    val brandColor: String
        get() {
            // getColor returns an ARGB int. For 0xFFE53935 the hex string is "ffe53935", dropping
            // the first two characters removes the alpha, and the result is "#e53935".
            val brandColor = instance.getResources().getColor(R.color.common_brand_red)
            var hexColor = Integer.toHexString(brandColor)
            hexColor = hexColor.substring(2)
            return "#$hexColor"
        }

    /** The brand colour as "#rrggbb" (see [brandColor]), for the search pages' highlight font tags. */
    fun getBrandColorHex(): String = brandColor

    /** The app's object graph; the app has no separate one, so it is the application itself. */
    fun getAppComponent(): JupiterApplication = this

    /** App-wide quote release; the pages release their own subscription registries, so nothing is held here. */
    fun unsubscribeQuotes() {}

    private fun setupRxErrorHandler() {
        RxJavaPlugins.setErrorHandler { throwable: Throwable? ->
            AppLog.error("RxJava catch global exception",
                throwable)
        }
    }

    /**
     * Loads the wake-up config for each of the five keys in turn.
     */
    private fun clearVirtualHumanFlags() {
        WakeupConfigLoader.loadWakeupConfig("jfzg_virtual_human_wake_up_example")
        WakeupConfigLoader.loadWakeupConfig("jfzg_virtual_human_wake_up")
        WakeupConfigLoader.loadWakeupConfig("jfzg_virtual_human_title")
        WakeupConfigLoader.loadWakeupConfig("jfzg_pljb_class")
        WakeupConfigLoader.loadWakeupConfig("jfzg_ts_article")
    }

    private fun initStockAbnormalMqtt() {
        // 配置mqtt域名
        val url = ConfigKeys.getUrl(ServiceDomain.STOCK_ABNORMAL_MQTT)
        StockAbnormalConnectionManager.getInstance()
            .setDebug("releasePro".contains("debug", ignoreCase = false))
        StockAbnormalConnectionManager.getInstance().init(this, DomainSwitcher.rewriteDomain(url))
    }

    /**
     * xinstall相关注册
     */
    private fun initXinstall() {
        AppLog.debug("initXinstall","xInstall开始初始化--")
        com.xinstall.XInstall.init(this)
        // 是否开启debug
        com.xinstall.XInstall.setDebug("releasePro".contains("debug", ignoreCase = false))
    }

    /**
     * 异步初始化DB
     */
    private fun initDatabaseAsync(context: Context) {
        // Starts a new thread on every call. On Android O and above only the flag is set. Below O,
        // ActiveAndroid is initialised with the K-line and quote model classes and the date
        // serializer.
        Thread {
            if (!dbInitialized) {
                dbInitialized = true
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    val builder = Configuration.Builder(context.applicationContext)
                        .addModelClasses(KLineInfo::class.java, HKKLineData::class.java,
                            HSKLineData::class.java, USKLineData::class.java, MStock::class.java,
                            MStatic::class.java, MStatistics::class.java, MDynaQuotation::class.java)
                        .addTypeSerializers(UtilDateSerializer::class.java)
                    ActiveAndroid.initialize(builder.create())
                }
            }
        }.start()
    }

    private fun registerNetworkReceiver() {
        // Registered at runtime because a receiver declared in the manifest does not get this
        // implicit broadcast on newer Android versions.
        registerReceiver(networkReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
    }

    /**
     * The status callbacks do nothing; the foreground work lives in onBackground and onForeground.
     */
    override fun onBack() {}

    override fun onFront() {}

    companion object {
        var pid = -1

        @get:JvmName("instanceOrThrow")
        lateinit var instance: JupiterApplication
            private set

        /**
         * This and requireInstance return the same lateinit instance, and both throw if onCreate
         * has not assigned it yet.
         */
        @JvmStatic
        fun getInstance(): JupiterApplication = instance

        @JvmStatic
        fun requireInstance(): JupiterApplication = instance

        /** The application context, for work that must not hold a screen (image loads, colours). */
        val appContext: Context
            get() = instance.applicationContext
    }
}
