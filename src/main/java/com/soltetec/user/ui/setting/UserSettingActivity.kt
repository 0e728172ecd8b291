/*
 * Runs a settings screen whose rows open agreement pages, sub-setting screens, the system
 * app-details page, the account page or login, cache clearing and logout. observeData asks the
 * view model to refresh and then observes three streams: login state, cache size text and a UI
 * state. In that UI state, LOADING shows a shared loading dialog, SUCCESS and FAIL dismiss it with
 * a toast, and LOGOUT_SUCCESS dismisses it and finishes. Login state also arrives through an event
 * bus subscription, which initListeners registers and onDestroy unregisters, and it is requested
 * again on each onResume.
 */
package com.soltetec.user.ui.setting

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import app.agreement.AgreementText
import app.agreement.PrivacyProtocolManager
import app.navigation.Bundles
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.config2.AppInfo
import app.dialog7.AlertDialogBuilder
import app.dialog7.LoadingDialog
import app.event.StringFlagEvent
import app.login.LoginHelper
import app.common.ToastUtil
import app.share3.UserHelper
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.user.R
import com.soltetec.user.databinding.ActivitySettingBinding
import com.soltetec.user.ui.message.setting.MessageSettingActivity
import com.soltetec.user.ui.message.setting.MessageSubscribeSettingActivity
import com.soltetec.user.ui.setting.privacy.PrivacySettingActivity
import com.soltetec.user.ui.setting.voice.VoiceSettingActivity
import com.soltetec.utils.StatusBarUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 系统设置页
 * */
@Route(path = "/user/setting")
class UserSettingActivity : BaseMVVMActivity<UserSettingViewModel, ActivitySettingBinding>() {
    /**
     * Created on first read of value; because dismissLoadingDialog reads value, onDestroy builds
     * the dialog even if it was never shown.
     */
    private val dialogLazy = lazy { LoadingDialog(this) }


    /**
     * Unregistering before super.onDestroy stops event deliveries to this instance, and dismissing
     * keeps the dialog from outliving the window.
     */
    override fun onDestroy() {
        unregisterSubscriber(this)
        dismissLoadingDialog()
        super.onDestroy()
    }

    /**
     * MAIN thread mode is needed because the handler changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMeViewRefreshEvent(event: StringFlagEvent?) {
        // A null event or a false flag both count as logged out; flag true clears the account
        // hint, shows logout and shows the subscribe row.
        val isLogin = event != null && event.flag
        this.updateLoginState(isLogin)
        binding.subscribeSettingLayout.setVisibleOrGone(isLogin)
    }

    private fun showClearCacheDialog() {
        // Only an exact 0L skips the dialog, so a null size (nothing loaded yet, or no view model)
        // still asks for confirmation.
        if (viewModel?.cacheSizeData?.value == 0L) {
            ToastUtil.showToast("暂无缓存")
            return
        }
        // Not cancelable, so the user must pick a button; the empty negative action just lets the
        // dialog close.
        AlertDialogBuilder(this)
            .message("是否清除缓存？")
            .negativeText("取消")
            .negativeAction {
            }
            .positiveText("确定")
            .positiveAction { clearCache() }
            .cancelable(false)
            .show()
    }

    private fun clearCache() {
        viewModel?.clearCache()
    }

    private fun onClearCacheClick() {
        showClearCacheDialog()
    }

    private fun onLogoutClick() {
        showLogoutDialog()
    }

    private fun showLogoutDialog() {
        AlertDialogBuilder(this)
            .message(getString(R.string.setting_logout_tips))
            .negativeText("取消")
            .positiveText("退出")
            .positiveAction { viewModel!!.logout() }
            .cancelable(false).show()
    }

    private fun getDialogLazyValue(): LoadingDialog {
        return dialogLazy.value
    }

    private fun dismissLoadingDialog() {
        getDialogLazyValue().dismiss()
    }

    private fun showCacheSize(text: String) {
        binding.rlClearCache.setRightText(text)
    }

    /**
     * The message is set before show so a reused dialog never opens with text from an earlier
     * operation.
     */
    private fun showLoading(message: String) {
        getDialogLazyValue().setMessage(message)
        getDialogLazyValue().show()
    }

    private fun dismissLoadingWithToast(message: String) {
        getDialogLazyValue().dismiss()
        ToastUtil.showToast(message)
    }

    override fun onResume() {
        super.onResume()
        viewModel?.updateLoginState()
    }

    override fun observeData() {
        // Refresh runs before the observers attach; LiveData still hands each new observer the
        // latest value, so no result is lost.
        viewModel?.refresh()
        viewModel?.loginStateData?.observe(this, {
            // A null value falls to else and is shown as logged out.
            when (it) {
                true -> updateLoginState(isLogin = true)
                else -> updateLoginState(isLogin = false)
            }
        })
        viewModel?.cacheSizeTextData?.observe(this, {
            showCacheSize(it)
        })
        viewModel?.stateData?.observe(this, {
            // States other than the four handled here are ignored.
            when (it) {
                UserSettingViewModel.UiState.LOADING -> {
                    showLoading(it.message)
                }
                UserSettingViewModel.UiState.LOGOUT_SUCCESS -> {
                    dismissLoadingDialog()
                    finish()
                }
                UserSettingViewModel.UiState.SUCCESS, UserSettingViewModel.UiState.FAIL -> {
                    dismissLoadingWithToast(it.message)
                }
                else -> {
                }
            }
        })
    }

    override fun initViewModel() {
    }

    private fun navigationToAccountPage() {
        // Login is checked through UserHelper here, while the subscribe row's first visibility
        // uses AppInfo; "system_set" is passed to the login flow as its source tag.
        if (UserHelper.getInstance().isLoggedIn()) {
            AccountSettingActivity.start(this)
        } else {
            LoginHelper.login(this, "system_set")
        }
    }

    /**
     * type is a numeric code string that matches a row label, e.g. rlDisclaimer is labelled with
     * protocolNameType1 and opens type "1".
     */
    private fun openPage(type: String) {
        AgreementText.startProtocolDetail(this, type)
    }

    override fun initListeners() {
        // Paired with unregisterSubscriber in onDestroy; without it onMeViewRefreshEvent never
        // fires.
        registerSubscriber(this)
        StatusBarUtil.setLightStatusBarMode(true, false, this)
        binding.titleBar.setLeftIconAction { finish() }
        binding.rlDisclaimer.setLeftText(PrivacyProtocolManager.protocolNameType1)
        binding.rlPrivacyStatement.setLeftText(PrivacyProtocolManager.protocolNameType0)
        binding.rlPersonInformation.setLeftText(PrivacyProtocolManager.protocolNameType4)
        binding.rlThreeSdk.setLeftText(PrivacyProtocolManager.protocolNameType5)
        binding.rlUserAppPower.setLeftText(PrivacyProtocolManager.protocolNameType3)
        // Sets the starting visibility before any event arrives; onMeViewRefreshEvent later
        // overrides it.
        binding.subscribeSettingLayout.setVisibleOrGone(AppInfo.isLoggedIn())

        binding.rlSetAccount.setClickListener {
            navigationToAccountPage()
        }
        binding.rlClearCache.setClickListener {
            onClearCacheClick()
        }
        binding.rlPrivacyStatement.setClickListener {
            openPage("0")
        }
        binding.rlDisclaimer.setClickListener {
            openPage("1")
        }
        binding.tvLogout.setClickListener {
            onLogoutClick()
        }
        binding.rlPersonInformation.setClickListener {
            openPage("4")
        }
        binding.rlThreeSdk.setClickListener {
            openPage("5")
        }
        binding.rlUserAppPower.setClickListener {
            openPage("3")
        }
        binding.voiceSettingLayout.setClickListener {
            startActivity(Bundles.createIntent(this@UserSettingActivity, VoiceSettingActivity::class.java))
        }
        binding.privacySettingLayout.setClickListener {
            startActivity(Bundles.createIntent(this@UserSettingActivity, PrivacySettingActivity::class.java))
        }
        binding.pushSettingLayout.setClickListener {
            startActivity(Bundles.createIntent(this@UserSettingActivity, MessageSettingActivity::class.java))
        }
        binding.subscribeSettingLayout.setClickListener {
            startActivity(Bundles.createIntent(this@UserSettingActivity, MessageSubscribeSettingActivity::class.java))
        }
        binding.permissionSettingLayout.setClickListener {
            // Opens the system details page for this app's own package, where the user manages its
            // permissions, with request code 256.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", packageName, null)
            startActivityForResult(intent, 256)
        }
        // The debug row is hidden, so its listener below only runs if something else makes the row
        // visible.
        binding.rlDebug.setVisibleOrGone(false)
        binding.rlDebug.setClickListener {
            ENVSettingDialog().show(supportFragmentManager, "ENVSettingDialog")
        }
    }

    private fun updateLoginState(isLogin: Boolean) {
        // When logged in the hint text is empty; INVISIBLE rather than GONE keeps the logout
        // button's space in the layout.
        binding.rlSetAccount.setRightText(if (isLogin) "" else "立即登录")
        binding.tvLogout.visibility = if (isLogin) View.VISIBLE else View.INVISIBLE
    }

    override fun shouldClearStateOnSave(): Boolean {
        return true
    }

    companion object
}
