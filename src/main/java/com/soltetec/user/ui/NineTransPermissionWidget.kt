/*
 * Shows an entry for the JIU_ZHUAN_JIAO_YI permission, and hides itself once that permission is
 * authorized. refresh picks one of three states from UserPermissionManager and rebinds the tip
 * text and image click handler. The shown states go through prepareView and the hidden state ends
 * exposure tracking, so exposureTracker start and end calls follow GONE/visible changes. While
 * attached, the widget listens on EventBus and refreshes when permissions change, but only if
 * nineTransEnabled is set and remote config allows it.
 */
package com.soltetec.user.ui

import app.share3.UserHelper
import android.app.Instrumentation
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.soltetec.base.navigation.WechatGroupNavigation
import com.soltetec.user.data.UserPermissionChange
import com.soltetec.user.data.UserPermissionName
import com.soltetec.user.databinding.CoverNineTansLayoutBinding
import app.common.RemoteConfig
import app.dialog7.AlertDialogBuilder
import app.login.LoginCallback
import app.login.LoginHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permission4.UserPermissionManager
import app.sensors2.TitledFunctionTimer
import ktx.gone
import app.support.numbers.isVisible
import extensions.isVisible
import app.support.numbers.setClickListener
import support.setClickListener
import ktx.visible
import binding.ViewBindingProperty

//九转交易权限开通入口
class NineTransPermissionWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewBinding by ViewBindingProperty(CoverNineTansLayoutBinding::class.java)
    /**
     * Must be set true by the owner for permission-change events to call refresh; nothing here
     * changes it.
     */
    var nineTransEnabled = false
    val exposureTracker = TitledFunctionTimer("ggxq")

    fun refresh() {
        // Assumed shown until the authorized branch clears it, so onShown and onHidden track only
        // while the entry is displayed.
        tag = true
        val appPermission = UserPermissionName.JIU_ZHUAN_JIAO_YI
        when {
            // Expiry is tested first, so it takes precedence over the authorized check when both
            // hold.
            UserPermissionManager.instance.isExpired(appPermission) -> { // 过期
                showExpiredState()
            }

            UserPermissionManager.instance.isAuthorized(appPermission) -> {
                // Skipping this when already GONE keeps trackEnd from firing without a matching
                // trackStart.
                if (visibility != View.GONE) { // 由显示变为隐藏时结束曝光统计
                    trackExposure(false)
                }
                gone()
                tag = false
            }

            else -> {
                showTrialState()
            }
        }
    }

    fun onHidden() {
        // Both guards must hold: a GONE widget, or one left hidden by the authorized state, has no
        // exposure to end or start.
        if (isVisible && tag == true) {
            trackExposure(false)
        }
    }

    fun onShown() {
        if (isVisible && tag == true) {
            trackExposure(true)
        }
    }

    private fun showExpiredState() { //权限过期
        prepareView()
        viewBinding.tipText.text = "权限到期立马激活"
        // Each refresh replaces the previous click handler, so the dialog always matches the
        // current state.
        viewBinding.nineTransImage.setClickListener {
            val dialog = AlertDialogBuilder(
                context
            )
            dialog.setTitleText("权限到期激活")
            dialog.setContentText("权限已到期，如需继续体验，请手动激活权限")
            dialog.setCancelText("取消")
            dialog.setConfirmText("激活")
            // The follow-up block is empty, so this handler itself does not refresh the widget
            // after the request.
            dialog.setConfirmListener {
                //申请开通权限
                UserPermissionManager.instance.requestAndRun(30) {}
            }
            dialog.show()
        }
    }

    private fun prepareView() {
        if (visibility == View.GONE) { // 由隐藏变为显示时开始曝光统计
            trackExposure(true)
        }
        visible()
    }

    private fun showTrialState() { //试用
        prepareView()
        viewBinding.tipText.text = "获取7天免费体验权限"
        viewBinding.nineTransImage.setClickListener {
            // Logged-in users get the unlock dialog. Others are sent to login, and neither login
            // outcome acts on the widget, so they must tap again to see the dialog.
            if (UserHelper.getInstance().isLoggedIn()) {
                val dialog = AlertDialogBuilder(
                    context
                )
                dialog.setTitleText("权限解锁")
                dialog.setContentText("添加老师微信，联系老师免费解锁权限")
                dialog.setCancelText("取消")
                dialog.setConfirmText("免费解锁")
                dialog.setConfirmListener {
                    // Passes the same "ggxq" value used as the exposureTracker title.
                    WechatGroupNavigation.launchWechatGroupWithParams(
                        context,
                        "2",
                        "ggxq"
                    )
                }
                dialog.show()
            } else {
                LoginHelper.loginForResult(
                    context,
                    "",
                    object : LoginCallback() {
                        override fun onFailed() {
                        }

                        override fun onSuccess(result: Instrumentation.ActivityResult) {
                        }
                    }
                )
            }
        }
    }

    /**
     * True starts and false ends the shared exposureTracker timing; refresh, onShown and onHidden
     * call it only on a visibility change.
     */
    fun trackExposure(isExpose: Boolean) {
        with(exposureTracker) {
            if (isExpose) {
                trackStart()
            } else {
                trackEnd()
            }
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering on attach and unregistering on detach keeps the subscriber from outliving
        // the window.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserPermissionChange(userPermissionChange: UserPermissionChange) {
        if (nineTransEnabled && RemoteConfig.isNineTransPermitted(context)) { //权限变化，还要看配置
            refresh()
        }
    }
}
