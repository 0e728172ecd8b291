/*
 * A modal dialog that shows a stock-permission message and, on confirm, sends the user down a path
 * chosen by a permission state of 1, 2 or 3. bindPermissionData gets the state from
 * BannerAdLoader.checkPermissionStatus, and bindInfoForState stores it, sets the text and, for
 * states other than 1, fetches a banner into bannerData. onConfirmClick later reads
 * permissionState and bannerData to call the fallback callback, call the result callback or open a
 * native page. When given a FragmentActivity, the dialog follows its lifecycle to restore and save
 * a BannerTitleCache, and dismiss detaches it.
 */
package com.soltetec.meta.promotion.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ads.AdPositionV2
import app.ads.AdTypeV2
import ads.reportActivation
import ads.BannerAdLoader
import dialog.BaseDialog
import binding.ViewBindingDelegate
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.banner.data.doPromotionBindData
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.MetaStockPermissionLayoutBinding
import com.soltetec.meta.promotion.data.StockPermissionInfo
import app.util5.runOnIo
import likeaction.popUpBetterStock
import likeaction.reportBannerClick
import likeaction.triggerAddWechat
import app.meta.repository.MetaRepository
import app.service.ServiceHolder
import ui.drawable.GradientBuilder
import app.banner2.BannerTitleCache
import app.support.numbers.setClickListener
import support.setClickListener

@NBSInstrumented
class StockPermissionDialog(
    private val mContext: Context,
    private val onFallbackCallback: (() -> Unit)?,
    private val onResultCallback: ((String, Boolean, VasterBannerData?) -> Unit)?,
) :
    BaseDialog(mContext, 0), LifecycleEventObserver {

    /**
     * Filled from the chat intent in bindInfoForState, empty when absent, and passed to
     * triggerAddWechat only in state 2 without a stored banner.
     */
    private var chatIntent: String? = null
    /**
     * Set asynchronously by the fetchBanner callback, so a confirm click before it returns finds
     * null and neither the result callback nor the native page runs.
     */
    private var bannerData: VasterBannerData? = null

    private val mViewBinding: MetaStockPermissionLayoutBinding by ViewBindingDelegate(MetaStockPermissionLayoutBinding::class.java)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.run {
            //禁止点外部区域取消弹窗
            setCanceledOnTouchOutside(false)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val lp = attributes
            // Half-dims the screen behind the dialog; the modified attributes are assigned back so
            // the window applies them.
            lp.dimAmount = 0.5f
            attributes = lp
            mViewBinding.root.background =
                GradientBuilder(context).apply {
                    setSolidColor(Color.WHITE)
                    setCornerRadiusDp(12)
                }.build()
            //权限按钮点击
            mViewBinding.buttonText.setClickListener {
                // The event type comes from the fetched banner and is null if the fetch has not
                // completed.
                reportActivation(context, bannerData?.eventType)
                onConfirmClick()
            }


            reportActivation(context, AdPositionV2.SZR_GGYT_AUTHORITY.position)
            mViewBinding.closeImage.setOnClickListener { dismiss() }
        }

        // Only a FragmentActivity gets resume and pause tracking; with other contexts the tracker
        // is saved only on dismiss.
        if (mContext is FragmentActivity) {
            mContext.lifecycle.addObserver(this)
        }
    }

    private fun onConfirmClick() {
        // Dismissing first saves the tracker and detaches the observer before any callback or
        // navigation runs.
        dismiss()
        // State 1 calls the fallback; state 2 with a stored banner calls the result callback with
        // false, otherwise opens a native page; state 3 calls it with true.
        when (permissionState) {
            1 -> {
                onFallbackCallback?.invoke()
            }

            2 -> {
                //首先查询存量banner
                if (BannerAdLoader.isBannerAvailable(context)) {
                    invokeConfirmCallback()
                } else {
                    bannerData?.run {
                        triggerAddWechat(chatIntent ?: "")
                        // The same JSON serves as the page parameters and the click report
                        // payload.
                        val params = Gson().toJson(this)
                        // If no service is returned, no page opens but the click is still
                        // reported.
                        val navigator = ServiceHolder.getSecondaryService()
                        navigator?.openNativePage(context, params, this.position)

                        //上报banner 点击
                        reportBannerClick(params, this.position ?: "", "1")
                    }
                }
            }

            else -> {
                invokeConfirmCallback()
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        stopTracking()
        // The observer is not removed once the activity is destroyed.
        if (mContext is FragmentActivity && !mContext.isDestroyed) {
            mContext.lifecycle.removeObserver(this)
        }
    }

    private fun invokeConfirmCallback() {
        // Without a banner or a callback the confirm click has no further effect.
        if (bannerData == null || onResultCallback == null) {
            return
        }

        // bannerData is a mutable property, so it is copied to a local to get a non-null value.
        val vasterBannerData = bannerData ?: return
        val permission = permissionState
        onResultCallback.invoke(
            vasterBannerData.position, permission == 3, vasterBannerData
        )
    }

    //紀錄當前权限状态（1：有权限，2：无权限，3：过期）
    private var permissionState = 2

    private fun bindInfoForState(
        state: Int,
        data: StockPermissionInfo,
        zalriTiaChat: ZalriTiaChat?
    ) {
        permissionState = state

        val intent = zalriTiaChat?.intent
        chatIntent = intent ?: ""

        //弹窗
        popUpBetterStock(zalriTiaChat?.intent ?: "", state == 1)

        //默认文案
        var dialogText = data.noPermissionReply ?: ""

        when (permissionState) {
            1 -> {
                // No banner is fetched in state 1, so bannerData keeps any earlier value.
                dialogText = data.hasPermissionReply ?: ""
            }

            else -> {
                //根据当前弹窗类型，配置对应的广告位
                var adPosition = AdPositionV2.SZR_GGYT_AUTHORITY.position
                var adType = AdTypeV2.ACTIVITY_TYPE.type
                if (permissionState == 3) {
                    //过期
                    adPosition = AdPositionV2.SZR_GGYTGQ_AUTHORITY.position
                    adType = AdTypeV2.POPUP_TYPE.type
                } else if (BannerAdLoader.isBannerAvailable(context)) {
                    //有banner
                    adPosition = AdPositionV2.SZR_GGYT_LSYD.position
                    adType = AdTypeV2.POPUP_TYPE.type
                }

                //拉取全屏页配置数据
                BannerAdLoader.fetchBanner(
                    adPosition, adType
                ) { permissionBanner ->
                    val prefStock =
                        if (data.ext?.preferredStock != null) data.ext?.preferredStock?.symbol else null
                    doPromotionBindData(permissionBanner, zalriTiaChat, prefStock)
                    bannerData = permissionBanner
                }
            }
        }

        // The text is set at once, before the banner fetch returns.
        mViewBinding.descriptionText.text = dialogText
    }

    fun bindPermissionData(data: StockPermissionInfo, zalriTiaChat: ZalriTiaChat?) {
        // The three lambdas map, in order, to states 2, 1 and 3.
        BannerAdLoader.checkPermissionStatus({
            bindInfoForState(2, data, zalriTiaChat)
        }, {
            bindInfoForState(1, data, zalriTiaChat)
        }, {
            bindInfoForState(3, data, zalriTiaChat)
        })

        // Runs on every bind regardless of state, sending empty strings when the panel or class is
        // missing.
        runOnIo {
            val panel = zalriTiaChat?.panel
            val cluster = data.ext?.preferredClass ?: ""

            MetaRepository().addAnalysisCount(panel ?: "", cluster)
        }
    }

    fun showPermissionInfo(data: StockPermissionInfo, zalriTiaChat: ZalriTiaChat?) {

        // A call made while the dialog is hidden is ignored.
        if (isShowing) {
            bindPermissionData(data, zalriTiaChat)
        }
    }


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                startTracking()
            }

            Lifecycle.Event.ON_PAUSE -> {
                stopTracking()
            }

            else -> {}
        }
    }

    /**
     * Keyed by the authority position whichever ad position bindInfoForState fetched.
     */
    private val statsTracker = BannerTitleCache(AdPositionV2.SZR_GGYT_AUTHORITY.position)

    private fun startTracking() {
        statsTracker.restore()
    }

    private fun stopTracking() {
        statsTracker.save()
    }

}
