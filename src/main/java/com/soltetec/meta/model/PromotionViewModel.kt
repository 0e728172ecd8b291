/*
 * Shows promotional popups, banners and stock-permission dialogs around each chat exchange.
 * onBeforeRequestChat closes dialogs, cancels jobs and resets the shared LiveData before a
 * request. onAfterRequestChat then fetches permission info and banners through the repositories.
 * Fetched banners pass through showPromotionBannerPop, which checks visibility, the first-day rule
 * and the frequency rules against cached show records before showPromotionDialog displays them.
 * The show maps last as long as the view model, while show times and daily counts are kept in the
 * VasterBannerRepository cache. permissionStatus, set by refreshPermission, decides whether the
 * countdown runs and whether the info popup or a permission tip appears.
 */
package com.soltetec.meta.model

import android.app.Dialog
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.promotion.PromotionDialog
import com.soltetec.meta.promotion.data.StockPermissionInfo
import com.soltetec.meta.promotion.dialog.StockPermissionDialog
import com.soltetec.meta.promotion.view.MetaPromotionFloatView
import com.soltetec.meta.promotion.view.MetaPromotionTextView
import com.soltetec.meta.ui.activity.home.MetaVirtualMainFragment
import com.soltetec.meta.ui.fragment.card.ChartCardTitleViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.ads.AdPositionV2
import app.ads.AdTypeV2
import app.ads.VasterBannerRepository
import app.config.AppConfigHelper
import app.meta.repository.MetaRepository
import app.prefs2.LaunchPrefs
import resource.ui.withProgressCallbacks
import app.service.ServiceHolder
import app.util.DateTimeUtils
import app.support.numbers.orZero
import app.util5.launchIoJob
import adposition.AdPosition
import ads.reportActivation
import ads.BannerAdLoader
import likeaction.reportBannerClick

open class PromotionViewModel : ChartCardTitleViewModel() {

    /**
     * Holds the delayed home-intent popup launch so onBeforeRequestChat can cancel it while it is
     * still waiting out its one-second delay.
     */
    private var delayTimeJob: Job? = null

    internal val bannerRepository by lazy { VasterBannerRepository() }

    /**
     * Does nothing here; subclasses may override it.
     */
    open fun sensor() {

    }
    /**
     * Counts 个股 chats for fetchStock2Times: the first makes it 1 (odd, skipped), the second makes
     * it 2 (popup allowed), and so on.
     */
    private var requestIndex: Int = 0

    fun onAfterRequestChat(context: Context, zalriTiaChat: ZalriTiaChat) {
        // Without privacy consent, none of the popup, info or banner fetches run.
        if (!AppConfigHelper.isPrivacyAccepted) return
        if (zalriTiaChat.isHomeIntent()) {
            delayTimeJob = viewModelScope.launch {
                delay(1000L)
                // isFirst is cleared only after the delay finishes, so if onBeforeRequestChat
                // cancels the job during the delay, the next home-intent chat tries the app popup
                // again.
                if (isFirst) {
                    val position = AdPositionV2.APP_POPUP.position
                    requestPopBanner(context, position)
                }
                isFirst = false
            }
        }
        // Each of the three fetches decides for itself, from the chat's intent and classification,
        // whether it applies.
        fetchPromotionInfo(zalriTiaChat)
        fetchStockTechnical(context, zalriTiaChat)
        fetchStock2Times(context, zalriTiaChat)
    }

    private fun fetchPromotionInfo(chat: ZalriTiaChat) {
        // Posts the permission info for the chat's stock, market, intent and panel, sending
        // missing fields as empty strings; showPromotionInfo later needs hasSelectionData to be
        // true.
        request {
            val result = metaRepository.fetchStockIntentInfo(
                chat.stock?.symbol.orEmpty(), chat.stock?.market.orEmpty(),
                chat.intent.orEmpty(), chat.panel.orEmpty()
            )
            stockPermissionInfo.postValue(result.data)
        }
        // The classification banner request is started outside the request block, so it does not
        // wait for the permission info.
        chat.primaryClassification?.let { classification ->
            classification.takeIf { it != "个股" }?.let { requestBanner(it) }
        }
    }

    private fun fetchStockTechnical(context: Context, chat: ZalriTiaChat) {
        // Only the "ask_stock_technical" intent yields a position; any other intent returns here.
        val cId = AdPositionV2.GG_SXZB_POPUP.position.takeIf {
            "ask_stock_technical" == chat.intent
        } ?: return
        // On success the popup is shown straight away without sending messages; failures are
        // ignored through the default error callback.
        requestBanner(cId, {
            showPromotionBannerPop(context, cId, chat.intent.orEmpty(), false, it, {}, {})
        })
    }

    private fun fetchStock2Times(context: Context, chat: ZalriTiaChat) {
        // Only 个股 chats reach the counter, so other classifications neither show this popup nor
        // change the alternation.
        if (chat.primaryClassification != "个股") return
        val cId = AdPositionV2.GG_SECEND_POPUP.position
        requestIndex++
        // only every second stock question may show this popup
        if (requestIndex % 2 != 0) return
        request {
            // The first fetched banner per position is cached in mFloatVasterBannerMap for the
            // view model's lifetime and reused afterwards; a null result is not cached, so the
            // next even-numbered call fetches again.
            val cachedData = mFloatVasterBannerMap[cId]
            if (cachedData == null) {
                val typeId: String = AdTypeV2.POPUP_TYPE.type
                val data = bannerRepository.getSplashAdData(typeId, cId).data ?: return@request
                mFloatVasterBannerMap[cId] = data
                showPromotionBannerPop(context, cId, chat.intent.orEmpty(), false, data, {}, {})
            } else {
                showPromotionBannerPop(context, cId, chat.intent.orEmpty(), false, cachedData, {}, {})
            }
        }
    }

    private fun requestPopBanner(context: Context, cId: String) {
        request {
            val typeId: String = AdTypeV2.POPUP_TYPE.type
            val request = bannerRepository.getSplashAdData(typeId, cId)
            request.withProgressCallbacks {
                onLoading {}
                onError { }
                onFail { }
                onSuccess { data: VasterBannerData? ->
                    data ?: return@onSuccess
                    // The position passed on is the banner's own position, not cId, and a null
                    // limitBlock means nothing runs when frequency limits block it.
                    showPromotionBannerPop(context, data.position, "", false, data, {}, null)
                }
            }
        }
    }

    internal fun requestBanner(intent: String) {
        request {
            // Unknown classifications map to "", which takeIf drops; success posts the banner, and
            // failure posts null so an earlier banner does not linger in bannerData.
            primaryClassificationMapToPosition(intent)?.takeIf { it.isNotEmpty() }?.let { position ->
                requestBanner(position, { bannerData.postValue(it) }, { bannerData.postValue(null) })
            }
        }
    }

    /**
     * Funnels every outcome into the two callbacks: onError, onFail and a null success all call
     * error, and only non-null data reaches success.
     */
    private fun requestBanner(position: String, success: (VasterBannerData) -> Unit, error: () -> Unit = {}) {
        request {
            val typeId: String = AdTypeV2.POPUP_TYPE.type
            val request = bannerRepository.getSplashAdData(typeId, position)
            request.withProgressCallbacks {
                onLoading {}
                onError { error() }
                onFail { error() }
                onSuccess { data: VasterBannerData? ->
                    if (data != null) success(data) else error()
                }
            }
        }
    }

    internal fun requestPermissionBanner(permissionType: Int, chat: ZalriTiaChat, position: String) {
        // Posts whatever the loader returns, including null, to stockBannerData, which
        // goMiniProgram later serializes.
        BannerAdLoader.loadBanner(AppConfigHelper.context, permissionType) { banner: VasterBannerData? ->
            stockBannerData.postValue(banner)
        }
    }

    internal fun showFloatPopUp(context: Context, chat: ZalriTiaChat, position: String) {
        // Works like requestPopBanner but uses the given position and the chat's intent, and
        // ignores every failure.
        request {
            val typeId: String = AdTypeV2.POPUP_TYPE.type
            val request = bannerRepository.getSplashAdData(typeId, position)
            request.withProgressCallbacks {
                onLoading {}
                onError { }
                onFail { }
                onSuccess { data: VasterBannerData? ->
                    data ?: return@onSuccess
                    showPromotionBannerPop(context, position, chat.intent.orEmpty(), false, data, {}, null)
                }
            }
        }
    }

    private fun saveVasterBanner(position: String, data: VasterBannerData) {
        // Records the show time and caches the banner under its id string; showPromotionBannerPop
        // reads this entry back to restore the daily count and the last show time.
        data.showTime = System.currentTimeMillis()
        VasterBannerRepository.cacheBanner(data.id.toString(), data)
    }

    /**
     * Applies the checks in order: a visible host fragment, a non-empty position, the first-day
     * rule, merging of the cached counters, an image, then the frequency rule; data defaults to
     * bannerData.value at the time of the call.
     */
    fun showPromotionBannerPop(
        context: Context,
        position: String?,
        intent: String?,
        needSendMessage: Boolean = true,
        data: VasterBannerData? = bannerData.value,
        block: (List<String>) -> Unit = {},
        limitBlock: (() -> Unit)? = null
    ) {
        // Only a FragmentActivity context needs a visible MetaVirtualMainFragment; other contexts
        // skip this check.
        if (context is FragmentActivity) {
            val fragment = context.supportFragmentManager.fragments
                .filterIsInstance<MetaVirtualMainFragment>()
                .takeIf { it.isNotEmpty() }
                ?.firstOrNull() ?: return
            if (!fragment.isVisible) return
        }
        if (position.isNullOrEmpty()) return
        // init stores the creation time via LaunchPrefs, so on that same day only banners that
        // allow a first-day popup get past this check.
        if (data != null && !data.isFirstDayPopup() &&
            DateTimeUtils.isSameDay(System.currentTimeMillis(), LaunchPrefs.getLaunchTime())
        ) return
        // With null data the key is the string "null". A cached copy of the same id restores the
        // day's count (reset to 0 if the cached show was on another day) and the last show time,
        // which rule "2" compares against.
        val cachedData = VasterBannerRepository.getCachedBanner(data?.id.toString())
        if (cachedData != null && data != null && cachedData.id == data.id) {
            data.currentCountInDay =
                if (DateTimeUtils.isSameDay(System.currentTimeMillis(), cachedData.showTime)) cachedData.currentCountInDay else 0
            data.showTime = cachedData.showTime
        }
        if (data == null || !data.hasImage()) return
        // Frequency values other than "1" to "4" show nothing.
        when (data.popupFrequency) {
            // shown only if never shown before
            "1" -> if (cachedData == null) {
                showPromotionDialog(context, true, intent, position, data, needSendMessage, block)
            }
            // at most once a day
            "2" -> if (!DateTimeUtils.isSameDay(System.currentTimeMillis(), data.showTime)) {
                showPromotionDialog(context, true, intent, position, data, needSendMessage, block)
            }
            // once per position while this view model lives
            "3" -> {
                if (mVasterPositionShowMap[position] == true) return
                showPromotionDialog(context, true, intent, position, data, needSendMessage, block) {
                    mVasterPositionShowMap[position] = true
                }
            }
            // limited by daily and total show counts
            "4" -> {
                val id = data.id
                val showCount = mVasterPositionShowCountShowMap[id].orZero()
                val oneDayLimit = data.oneDayLimit
                val oneTimeLimit = data.oneTimeLimit
                // A limit of 0 means unlimited. For example, oneDayLimit 2 with currentCountInDay
                // 2 calls limitBlock, while oneTimeLimit 0 never blocks, whatever the total.
                if (oneDayLimit != 0 && data.currentCountInDay >= oneDayLimit ||
                    showCount >= oneTimeLimit && oneTimeLimit != 0
                ) {
                    limitBlock?.invoke()
                } else {
                    // showBlock runs before saveVasterBanner, so the cached record already carries
                    // the incremented daily count.
                    showPromotionDialog(context, true, intent, position, data, needSendMessage, block) {
                        mVasterPositionShowCountShowMap[id] = showCount + 1
                        data.currentCountInDay = data.currentCountInDay + 1
                    }
                }
            }
        }
    }

    /**
     * Shows at most one promotion dialog at a time, and nothing while not visible.
     */
    private fun showPromotionDialog(
        context: Context,
        cancelable: Boolean,
        intent: String?,
        position: String,
        banner: VasterBannerData,
        needSendMessage: Boolean = true,
        block: (List<String>) -> Unit,
        showBlock: () -> Unit = {}
    ) {
        if (mPromotionDialog?.isShowing == true || !isVisible) return
        if (needSendMessage) {
            // Builds a two-item list of the banner title and the first idea title, with empty
            // strings for missing ones, and replaces promotionMessageList so
            // updatePromotionSingleOver can step through it.
            val list = arrayListOf(banner.title.orEmpty(), banner.ideasList.firstOrNull()?.title.orEmpty())
            promotionMessageList.clear()
            promotionMessageList.addAll(list)
            block(list)
        }
        // The show counters and the cache are updated before the dialog is built, so a show is
        // counted even if the later visibility check stops the dialog.
        showBlock()
        saveVasterBanner(position, banner)
        mPromotionDialog?.takeIf { it.isShowing }?.dismiss()
        if (isVisible) {
            val promotionDialog = PromotionDialog(context, cancelable, intent.orEmpty()) {
                // A click reports the banner as Gson JSON together with its position.
                reportBannerClick(gson.toJson(banner), banner.position.orEmpty(), "1")
            }
            promotionDialog.bindBannerData(banner)
            promotionDialog.show()
            mPromotionDialog = promotionDialog
        }
    }

    /**
     * Needs posted info with hasSelectionData true. If popUpOrNot is false, the classification
     * popup is shown with messages. Otherwise a missing or expired permission only triggers the
     * optional tip, and with permission block doubles as the limitBlock for frequency "4".
     */
    fun showPromotionInfo(
        context: Context,
        primaryClassification: String?,
        needPermissionTip: Boolean,
        intent: String?,
        block: () -> Unit,
        sendMessageBlock: (List<String>) -> Unit
    ) {
        if (mPromotionDialog?.isShowing == true) return
        val info = stockPermissionInfo.value?.takeIf { it.hasSelectionData == true } ?: return
        if (info.popUpOrNot == false) {
            // The mapping returns "" rather than null, so let always runs, and
            // showPromotionBannerPop drops the empty position.
            primaryClassificationMapToPosition(primaryClassification)?.let { position ->
                showPromotionBannerPop(context, position, intent, true, bannerData.value, { sendMessageBlock(it) })
            }
            return
        }
        if (isNoPermission()) {
            if (needPermissionTip) {
                block()
            }
            return
        }
        primaryClassificationMapToPosition(primaryClassification)?.let { position ->
            showPromotionBannerPop(context, position, intent, true, bannerData.value, { sendMessageBlock(it) }, { block() })
        }
    }

    /**
     * Only opens when visible and popUpOrNot is exactly true; a click is forwarded only with a
     * non-null banner.
     */
    fun showStockPermissionDialog(
        context: Context,
        chat: ZalriTiaChat?,
        closeBlock: (() -> Unit)? = null,
        clickBlock: ((Boolean, VasterBannerData) -> Unit)? = null
    ) {
        if (!isVisible) return
        val info = stockPermissionInfo.value ?: return
        if (info.popUpOrNot != true) return
        mStockPermissionDialog?.takeIf { it.isShowing }?.dismiss()
        val dialog = StockPermissionDialog(
            context,
            { closeBlock?.invoke() },
            { _, isBuy, banner -> if (banner != null) clickBlock?.invoke(isBuy, banner) }
        )
        if (isVisible) {
            dialog.bindPermissionData(info, chat)
            dialog.show()
        }
        // Stored even when not shown, so setStockPromotionData and canShowReplay still see this
        // dialog.
        mStockPermissionDialog = dialog
    }

    /**
     * Skips every frequency check, cache record and click report; only visibility decides whether
     * the dialog shows.
     */
    fun showStockPromotionDialog(
        context: Context,
        cancelable: Boolean,
        intent: String?,
        banner: VasterBannerData,
        clickBlock: (() -> Unit)? = null
    ) {
        mPromotionDialog?.takeIf { it.isShowing }?.dismiss()
        val promotionDialog = PromotionDialog(context, cancelable, intent.orEmpty()) {
            clickBlock?.invoke()
        }
        if (isVisible) {
            promotionDialog.bindBannerData(banner)
            promotionDialog.show()
            mPromotionDialog = promotionDialog
        }
    }

    fun goMiniProgram(context: Context) {
        // Gson turns a null banner into the text "null". The click report is sent even when
        // secondaryService is null and no page opens.
        val vasterBannerData = gson.toJson(stockBannerData.value)
        ServiceHolder.secondaryService?.openNativePage(
            context,
            vasterBannerData,
            stockBannerData.value?.position.orEmpty()
        )
        reportBannerClick(vasterBannerData, stockBannerData.value?.position.orEmpty(), "1")
    }

    /**
     * 取消权限相关任务
     */
    private fun cancelPermissionJob() {
        countDownJob?.cancel()
    }

    fun setStockPromotionData(chat: ZalriTiaChat?) {
        // Refreshes an open or stored permission dialog with the current info; does nothing if
        // either is missing.
        val info = stockPermissionInfo.value ?: return
        mStockPermissionDialog?.showPermissionInfo(info, chat)
    }

    /**
     * Treats the first message as finished and passes on the next one. For example, [title, idea]
     * removes the title and passes the idea; the next call removes the idea and passes nothing.
     */
    fun updatePromotionSingleOver(updateMessageBlock: (String) -> Unit) {
        if (promotionMessageList.isEmpty()) return
        promotionMessageList.removeAt(0)
        promotionMessageList.firstOrNull()?.let {
            updateMessageBlock(it)
        }
    }

    fun onAllSentencePlayOver(zalriTiaChat: ZalriTiaChat) {
        // Stops a pending push popup launched by setPushPromotion.
        pushCountDownJob?.cancel()
    }

    /**
     * Uses setValue, so it must be called on the main thread. The countdown is reset to -1, which
     * never matches the 1 to 5 that startCountDown posts.
     */
    fun onBeforeRequestChat() {
        isShowOverDialog = false
        pushCountDownJob?.cancel()
        mStockPermissionDialog?.takeIf { it.isShowing }?.dismiss()
        mPromotionDialog?.takeIf { it.isShowing }?.dismiss()
        promotionMessageList.clear()
        stockPermissionInfo.value = StockPermissionInfo(null, null, false)
        permissionCountDown.value = -1
        stockBannerData.value = null
        cancelPermissionJob()
        isHandlePush = false
        delayTimeJob?.cancel()
    }

    /**
     * Maps the check to 1 (has permission), 2 (none) or 3 (expired); the value stays at its
     * default of 2 until a callback runs.
     */
    fun refreshPermission() {
        if (!AppConfigHelper.isPrivacyAccepted) return
        BannerAdLoader.checkPermissionStatus(
            noPermission = { permissionStatus = 2 },
            havePermission = { permissionStatus = 1 },
            expiredPermission = { permissionStatus = 3 }
        )
    }

    fun setTextBanner(view: MetaPromotionTextView, zalriTiaChat: ZalriTiaChat) {
        request {
            // Only 大盘 and 热点 have text positions, and the fetched banner is bound without caching
            // or frequency checks.
            val position = primaryClassificationMapToTextPosition(zalriTiaChat.primaryClassification)
            if (position.isNullOrEmpty()) return@request
            val data = bannerRepository.getSplashAdData(AdTypeV2.POPUP_TYPE.type, position).data ?: return@request
            view.bindBanner(data, {}, {})
        }
    }

    fun setFloatBanner(view: MetaPromotionFloatView, zalriTiaChat: ZalriTiaChat) {
        if (!AppConfigHelper.isPrivacyAccepted) return
        request {
            val position = primaryClassificationMapToFloatPosition(zalriTiaChat.primaryClassification)
            // The position is marked before the fetch, so each float position is tried once per
            // view model, even if its fetch fails.
            if (position.isNullOrEmpty() || mVasterFloatViewPositionShowMap[position] == true) return@request
            mVasterFloatViewPositionShowMap[position] = true
            showFloatPopUp(view.context, zalriTiaChat, position)
        }
    }

    fun startCountDown() {
        if (!AppConfigHelper.isPrivacyAccepted) return
        // Skipped when permission is held or popUpOrNot is explicitly false; a null info or flag
        // still lets it run.
        if (permissionStatus == 1) return
        val info = stockPermissionInfo.value
        if (info != null && info.popUpOrNot == false) return
        // Emits 1 to 5, each after a one-second delay, so 5 arrives after about five seconds;
        // postValue is used because the job runs off the main thread.
        countDownJob = launchIoJob {
            (1..5).asFlow()
                .onEach { delay(1000L) }
                .onEach { permissionCountDown.postValue(it) }
                .collect { }
        }
    }

    fun setPushPromotion(context: Context, adPosition: String, zalriTiaChat: ZalriTiaChat, pushUrl: String?) {
        isHandlePush = true
        this.pushUrl = pushUrl
        pushQuestion = zalriTiaChat.message
        reportActivation(context, AdPosition.PUSH_DJ_MESSAGE.position)
        // The popup runs inside pushCountDownJob, which onAllSentencePlayOver and
        // onBeforeRequestChat cancel.
        requestBanner(adPosition, { vaster ->
            pushCountDownJob = viewModelScope.launch {
                showPromotionBannerPop(context, adPosition, zalriTiaChat.intent.orEmpty(), false, vaster)
            }
        }, {})
    }

    /**
     * Unknown or null classifications give "", which callers treat as having no banner.
     */
    fun primaryClassificationMapToPosition(primaryClassification: String?) =
        when (primaryClassification) {
            "个股" -> AdPositionV2.GG_DWDCF_POPUP.position
            "大盘" -> AdPositionV2.DP_SOFT_POPUP.position
            "板块" -> AdPositionV2.WBKU_SOFT_POPUP.position
            "热点" -> AdPositionV2.ZRD_SOFT_POPUP.position
            "百科" -> AdPositionV2.WBKE_SOFT_POPUP.position
            else -> ""
        }

    internal fun primaryClassificationMapToFloatPosition(primaryClassification: String?) =
        when (primaryClassification) {
            "prologue_jz" -> AdPositionV2.SY_CHANGZHU_YXT.position
            "引导" -> AdPositionV2.SY_CHANGZHU_YXT.position
            "个股" -> AdPositionV2.GG_DWDFB_FB.position
            "选股" -> AdPositionV2.WBKU_CHANGZHU_YXT.position
            "百科" -> AdPositionV2.WBKE_CHANGZHU_YXT.position
            else -> ""
        }

    internal fun primaryClassificationMapToTextPosition(primaryClassification: String?) =
        when (primaryClassification) {
            "大盘" -> AdPositionV2.DP_CHANGZHU_YXT.position
            "热点" -> AdPositionV2.ZRD_CHANGZHU_YXT.position
            else -> ""
        }

    fun canShowReplay(): Boolean {
        // Replay is allowed unless the stock permission dialog is showing.
        if (mStockPermissionDialog?.isShowing == true) return false
        return true
    }

    /**
     * 收到push问答消息
     */
    internal var isHandlePush: Boolean = false
    /**
     * Holds 1 (has permission), 2 (none) or 3 (expired) as set by refreshPermission;
     * isNoPermission treats 2 and 3 alike.
     */
    internal var permissionStatus = 2 //会员到期状态
    internal var pushUrl: String? = ""
    internal var pushQuestion: String? = ""

    fun isExpire() = permissionStatus == 3

    fun isNoPermission() = permissionStatus == 2 || permissionStatus == 3
    //个股信息
    val stockPermissionInfo: MutableLiveData<StockPermissionInfo> = MutableLiveData()

    //个股Banner信息
    val stockBannerData: MutableLiveData<VasterBannerData> = MutableLiveData()

    //Banner信息
    val bannerData: MutableLiveData<VasterBannerData> = MutableLiveData()

    //个股权限弹窗倒计时
    val permissionCountDown: MutableLiveData<Int> = MutableLiveData()

    /**
     * The single promotion dialog, checked so that only one shows at a time.
     */
    private var mPromotionDialog: Dialog? = null

    // 存放干预标准化口述话术
    val promotionMessageList = mutableListOf<String>()

    private val metaRepository by lazy { MetaRepository() }

    /**
     * Marks positions already shown under frequency "3" for the view model's lifetime.
     */
    private val mVasterPositionShowMap by lazy { hashMapOf<String, Boolean>() }

    internal val mVasterFloatViewPositionShowMap by lazy { hashMapOf<String, Boolean>() }

    /**
     * Total shows per banner id under frequency "4", compared with oneTimeLimit.
     */
    internal val mVasterPositionShowCountShowMap by lazy { hashMapOf<Int, Int>() }

    internal val mFloatVasterBannerMap by lazy { hashMapOf<String, VasterBannerData>() }

    internal val gson by lazy { Gson() }//Gson解析

    private var mStockPermissionDialog: StockPermissionDialog? = null

    init {
        // Sets the day of the first-day popup rule in showPromotionBannerPop.
        LaunchPrefs.saveLaunchTime(System.currentTimeMillis())
    }

    private var pushCountDownJob: Job? = null

    private var countDownJob: Job? = null

    private var isShowOverDialog: Boolean = false

    /**
     * Gates the one-time app popup in onAfterRequestChat.
     */
    private var isFirst = true //是否第一次打开弹窗
}
