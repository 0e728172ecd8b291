/*
 * Hooks into a FragmentActivity's lifecycle to start app-wide work when the activity is created:
 * an update check, a trading-day fetch, install attribution lookup, patch loading, a pending push
 * and the recommended push dialog. Install attribution arrives through xInstallAdapter, is saved
 * in KvStore by processInviteData and sent once as an INSTALL bind. After a login event,
 * onLoginStateChangedEvent reads the same saved string and sends a REGISTER bind. The KvStore
 * flags xinstall_is_install and xinstall_is_bind are the shared state that stop each bind from
 * repeating. Nothing runs until registerLifecycleObserver adds the observer, and event-bus
 * handlers only receive events between onCreate and onDestroy.
 */
package com.soltetec.jupiter.meta

import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ads.legacy.ApiServiceHolder
import app.base.DefaultResourceObserver
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.cache2.AppLaunchInfo
import app.cache2.KvStore
import app.cache2.RecommendPushCache
import com.nortevio.logutil.AppLog
import com.google.gson.Gson
import com.soltetec.base.banner.data.BindEvent
import com.soltetec.base.banner.data.BindInviteBody
import com.soltetec.base.banner.data.BindInviteInfo
import com.soltetec.base.banner.data.InvitationInfo
import com.soltetec.jupiter.MainViewModel
import com.soltetec.jupiter.data.bindDataSuccess
import com.soltetec.jupiter.data.getDataSuccess
import com.soltetec.jupiter.push.handlePush
import com.soltetec.user.data.MessagePushOrSubscribeEntity
import com.soltetec.user.data.RecommendPush
import com.sina.ggt.httpprovider.HttpApiFactory
import com.xinstall.XInstall
import com.xinstall.listener.XInstallAdapter
import com.xinstall.model.XAppData
import app.config.AppConfigHelper
import app.common.AesUtil
import app.event.StringFlagEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.launch.AppLauncher
import message2.trackDialogMessageSet
import message2.trackDialogMessageSetClickClose
import message2.trackDialogMessageSetClickOpen
import app.nugget.navigation.NuggetNavigationHandler
import app.dialog7.NoticeDialog
import app.support.numbers.toIntOrZero
import app.optional.OptionalStockManager
import app.optional.StockOperator
import optional.toStockList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import obsaren.ObsaRenHelper
import app.quote4.QuoteConnectionManager
import route.IntentLauncher
import app.model.status.StatusInfo
import app.dialog3.RecommendPushSubscribeDialog
import app.security.SensorsTracker
import update.check.UpdateChecker
import app.share3.UserHelper
import app.viewmodel2.ViewModelHelper

/**
 * 虚拟类
 */
class VirtualActivityLifecycleObserver(private val activity: FragmentActivity) :
    DefaultLifecycleObserver {

    /**
     * Resolved from the activity on first access, which happens in observeRecommendPush during
     * onCreate; the nullable type makes every caller use safe calls, so a null model silently
     * skips that work.
     */
    val mainViewModel: MainViewModel? by lazy {
        ViewModelHelper.getViewModel(activity, MainViewModel::class.java)
    }

    /**
     * Built on first use in onCreate. The lambda given to UpdateChecker creates the NoticeDialog
     * whose callback is the only caller of checkAndRefreshMainData in this class, so the
     * recommended push refresh is reached only through this path.
     */
    val bindApi: UpdateChecker by lazy {
        UpdateChecker(activity) {
            NoticeDialog(activity, 0) {
                // 检查主页数据刷新
                checkAndRefreshMainData()
            }.showIfNotRemindedToday()
        }
    }

    /**
     * Shared by the install and login bind calls. It records the event of the most recent bind
     * request.
     */
    private var lastBindEvent: BindEvent? = null

    /**
     * Subscribing first pairs with unregisterSubscriber in onDestroy; the remaining calls start
     * their work in the order written.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        registerSubscriber(this)
        bindApi.checkUpdate()
        fetchTradingDay()
        // The adapter's onInstall callback is what leads to processInviteData and the INSTALL
        // bind.
        XInstall.getInstallParam(xInstallAdapter)
        ObsaRenHelper().loadPatchIfNeeded(activity)
        AppLauncher.init()
        //免登录状态获取用户类型
        UserHelper.getInstance().fetchUserType()
        //处理推送
        handlePendingPush()
        //处理推荐订阅
        observeRecommendPush()
    }

    /**
     * Unsubscribes and releases the update checker before the superclass call, mirroring the setup
     * in onCreate.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        unregisterSubscriber(this)
        bindApi.release()
        super.onDestroy(owner)
    }

    /**
     * A true flag is treated as a login: stocks are synced and, if no REGISTER bind has succeeded
     * yet, the stored attribution string is sent as a REGISTER bind. A false flag only refreshes
     * the stock groups.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStateChangedEvent(event: StringFlagEvent) {
        //监听登录状态
        if (event.flag) {
            //登陆回调,同步自选股
            StockOperator.syncStocks(true, null)
            //登录后存在安装归因和绑定归因，但未绑定，则邀请绑定关系
            val invitationString = KvStore.getStringOr(
                "xinstall_file_name",
                "xinstall_invitationString",
                ""
            )
            // Only a successful REGISTER response sets this flag, so every login repeats the bind
            // attempt until one succeeds.
            val isBind = KvStore.getBoolOr("xinstall_file_name", "xinstall_is_bind", false)
            if (!isBind) {
                try {
                    // If the stored string does not parse, the exception ends the attempt in the
                    // catch block and no request is sent.
                    val bindInviteInfo = Gson().fromJson(
                        invitationString, BindInviteInfo::class.java
                    )
                    // Reported before the request is made, so it runs whatever the bind outcome.
                    bindDataSuccess(
                        bindInviteInfo.invitationCode ?: "",
                        bindInviteInfo.channel ?: "",
                        bindInviteInfo.unionid ?: "",
                        bindInviteInfo.oldUsername ?: ""
                    )
                    // The whole raw attribution string is encrypted and sent, not the parsed
                    // fields.
                    val info = InvitationInfo(AesUtil.encryptBusiness(invitationString))
                    val requestEvent = BindEvent.REGISTER
                    // No scheduler is set here, so the request runs on whatever thread the
                    // returned stream uses; a failure leaves xinstall_is_bind unset for the next
                    // login.
                    ApiServiceHolder.jupiterApi.bindCustomer(
                        BindInviteBody(
                            info,
                            System.currentTimeMillis(),
                            "",
                            BindEvent.REGISTER.value
                        )
                    ).subscribe({
                        // The flag is picked from the event sent in this request. A REGISTER
                        // success marks the account bound and stops the login bind from repeating.
                        if (requestEvent == BindEvent.REGISTER) {
                            KvStore.putBool(
                                "xinstall_file_name",
                                "xinstall_is_bind",
                                true
                            )
                        } else {
                            KvStore.putBool(
                                "xinstall_file_name",
                                "xinstall_is_install",
                                true
                            )
                        }
                    }, {

                    })
                    // Assigned after subscribe returns. Success handlers use the event of their
                    // own request, not this field.
                    lastBindEvent = BindEvent.REGISTER
                } catch (e: Exception) {

                }
            }
        } else {
            //刷新自选
            OptionalStockManager.refreshGroups(true)
        }
    }

    /**
     * Runs on every resume, so the quote connection is dropped and stocks are synced each time the
     * activity returns to the foreground.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        QuoteConnectionManager.getInstance()
            .disconnect()
        StockOperator.syncStocks(false, null)
    }

    /**
     * 注册生命周期监听
     */
    fun registerLifecycleObserver() {
        // A newly added lifecycle observer is brought up to the current state, so onCreate still
        // runs if this is called after the activity was created.
        activity.lifecycle.addObserver(this)
    }

    /**
     *获取处理推送相关的逻辑
     */
    private fun handlePendingPush() {
        // The intent is read from the shared companion field, handled once, then cleared so a
        // later onCreate does not handle it again.
        pendingIntent?.let { intent ->
            handlePush(activity, intent) {
                IntentLauncher.launch(
                    activity,
                    NuggetNavigationHandler.getNavigatorInstance().resolveIntents(activity, intent)
                )
            }
            // Clearing the field does not affect the launch lambda, which keeps its own reference
            // to the intent.
            pendingIntent = null
        }
    }

    /**
     * 获取当天是否为交易日
     */
    private fun fetchTradingDay() {
        // Taken when the request starts and used as the fallback whenever the response gives no
        // time.
        val defaultTime = System.currentTimeMillis()
        HttpApiFactory.getNewQuoteRx2()
            .fetchTradingDaysWithLimit("sh", "pre", 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object :
                DefaultResourceObserver<com.sina.ggt.httpprovider.entity.Result<MutableList<Long>>>() {
                override fun onNext(result: com.sina.ggt.httpprovider.entity.Result<MutableList<Long>>) {
                    super.onNext(result)
                    // Example: data [t1, t2] stores t1; an error status or empty list stores
                    // result.currentTime, or defaultTime when that is null.
                    if (result != null && result.isNewSuccess() && !result.data.isNullOrEmpty()) {
                        result.data?.firstOrNull().apply {
                            KvStore.putLong(
                                "com.soltetec.gliese",
                                "today_is_trading_day_long",
                                this ?: defaultTime
                            )
                        }
                    } else {
                        //如果status为其他，按正常时间处理
                        KvStore.putLong(
                            "com.soltetec.gliese",
                            "today_is_trading_day_long",
                            result?.currentTime ?: defaultTime
                        )
                    }
                }

                // A network or parsing error stores the device time taken at the start of the
                // request.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    KvStore.putLong(
                        "com.soltetec.gliese",
                        "today_is_trading_day_long",
                        defaultTime
                    )
                }
            })
    }

    /**
     * Runs on a background thread. All group stock lists are uploaded only when a user token
     * exists and visible is exactly true; a null visible skips the upload.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onSyncOptional(event: StatusInfo) {
        if (AppConfigHelper.hasUserToken() && event.visible == true) {
            StockOperator
                .uploadStocks(
                    OptionalStockManager.toGroupStockLists(
                        OptionalStockManager
                            .getGroupNames()
                    ).toStockList()
                )
        }
    }

    /**
     * 推荐订阅
     */
    private fun observeRecommendPush() {
        // The activity is the LiveData owner, so observation ends with the activity; each emission
        // with at least one non-empty list opens a new dialog.
        mainViewModel?.recommendPushData?.observe(activity) { recommendPush: RecommendPush ->
            val bigList: List<MessagePushOrSubscribeEntity>? = recommendPush.bigMessages
            val smallList: List<MessagePushOrSubscribeEntity>? = recommendPush.smallMessages
            if ((bigList != null && bigList.isNotEmpty()) || (smallList != null && smallList.isNotEmpty())) {
                // 全局管理开关
                bigList?.forEach { it.checked = true }
                // Every item in both lists starts checked before the dialog shows.
                smallList?.forEach { it.checked = true }

                trackDialogMessageSet()

                RecommendPushSubscribeDialog(
                    activity,
                    bigList,
                    smallList,
                    { atStockCodes, quotationRemindCodes ->

                        val info = atStockCodes?.size.toIntOrZero() + quotationRemindCodes?.size.toIntOrZero()

                        // The count is the sum of both list sizes, for example 2 at-stock codes
                        // and 3 remind codes give 5; the subscribe call runs only when the count
                        // is positive.
                        trackDialogMessageSetClickOpen(info)

                        // 调用推送订阅接口
                        if (info > 0) {
                            mainViewModel?.subscribeMessageItems(
                                atStockCodes,
                                quotationRemindCodes,
                            )
                        }

                    },
                    {
                        trackDialogMessageSetClickClose()
                    }
                ).show()
            }
        }
    }

    /**
     * 首次请求或距上次请求超过一天时刷新主页数据
     */
    private fun checkAndRefreshMainData() {
        // 如果已经配置了基础URL，检查24小时（86,400,000毫秒）是否已过
        if (AppConfigHelper.hasUserToken()) {
            val recommendPushCache = RecommendPushCache.instance
            // Example: a stored time of 0 refreshes; a time 25 hours ago differs by 90,000,000 ms,
            // over 86,400,000, so it refreshes; 2 hours ago it does not.
            val lastRequestTime = recommendPushCache.getPushTime()

            // 如果是第一次请求，或者已经过了24小时，则刷新主页数据
            if (lastRequestTime <= 0 || (System.currentTimeMillis() - lastRequestTime) > 24 * 60 * 60 * 1000) {
                // 刷新主页数据
                mainViewModel?.fetchRecommendPushItems()
            }
        }
    }

    //xinstall 注册监听
    private var xInstallAdapter: XInstallAdapter? = object : XInstallAdapter() {
        /**
         * App初次安装时会调用此方法
         * @param data 参数对象
         */
        override fun onInstall(data: XAppData?) {
            AppLog.debug("initXinstall", "vir-onInstall--")
            if (data != null) {
                // The value under "uo" is used when it is non-empty, otherwise the value under
                // "co".
                val register: String? = data.extraData["uo"]
                val channel: String? = data.extraData["co"]
                val invite = if (TextUtils.isEmpty(register)) channel else register
                AppLog.debug("initXinstall", "vir-onInstall--$invite")
                // A null invite becomes empty here, and processInviteData then returns without
                // doing anything.
                processInviteData(invite.orEmpty())
            }
        }
    }

    /**
     * xinstall处理
     */
    private fun processInviteData(invite: String) {
        if (TextUtils.isEmpty(invite)) {
            return
        }
        // Saved before parsing, so the login handler can read it later even if parsing here fails.
        KvStore.putString("xinstall_file_name", "xinstall_invitationString", invite)
        val isInstall = KvStore.getBoolOr(
            "xinstall_file_name",
            "xinstall_is_install",
            false
        )
        try {
            val bindInviteInfo = Gson().fromJson(invite, BindInviteInfo::class.java)
            // These properties are registered on every install callback, whether or not the
            // INSTALL bind has already succeeded.
            SensorsTracker.registerSuperProperty("union_id", bindInviteInfo.unionid ?: "")
            SensorsTracker.registerSuperProperty(
                "source_invite_code",
                bindInviteInfo.invitationCode ?: ""
            )
            AppLaunchInfo.instance.setEduFinderChannel(bindInviteInfo.channel ?: "")
            val info = InvitationInfo(AesUtil.encryptBusiness(invite))
            // Fixed to INSTALL, so the success handler takes the else branch and sets
            // xinstall_is_install.
            val requestEvent = BindEvent.INSTALL
            if (!isInstall) {
                // Reported and the fields saved before the request, so they are written whatever
                // the bind outcome.
                getDataSuccess(
                    bindInviteInfo.invitationCode ?: "",
                    bindInviteInfo.channel ?: "",
                    "install",
                    bindInviteInfo.unionid ?: "",
                    bindInviteInfo.oldUsername ?: ""
                )
                KvStore.putString(
                    "xinstall_file_name",
                    "xinstall_invite_code",
                    bindInviteInfo.invitationCode
                )
                KvStore.putString(
                    "xinstall_file_name",
                    "xinstall_union_id",
                    bindInviteInfo.unionid
                )
                KvStore.putString(
                    "xinstall_file_name",
                    "xinstall_user_name",
                    bindInviteInfo.oldUsername
                )
                //请求安装接口，进行绑定。需要进行是否安装绑定的判断，同一设备多个账号安装绑定一次。
                ApiServiceHolder.jupiterApi.bindCustomer(
                    BindInviteBody(
                        info,
                        System.currentTimeMillis(),
                        "",
                        BindEvent.INSTALL.value
                    )
                ).subscribe({
                    if (requestEvent == BindEvent.REGISTER) {
                        KvStore.putBool(
                            "xinstall_file_name",
                            "xinstall_is_bind",
                            true
                        )
                    } else {
                        KvStore.putBool(
                            "xinstall_file_name",
                            "xinstall_is_install",
                            true
                        )
                    }
                }, {
                })
                // Set right after subscribing; the success handler does not read it.
                lastBindEvent = BindEvent.INSTALL
            }
        } catch (e: Exception) {

        }

    }

    companion object {
        /**
         * Held in the companion object, so it is shared across instances; handlePendingPush reads
         * it once in onCreate and then clears it.
         */
        var pendingIntent: Intent? = null
    }
}
