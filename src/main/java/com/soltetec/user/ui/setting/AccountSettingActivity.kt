/*
 * Runs the account settings screen, where the user can start a phone number change, unbind WeChat
 * or open account deletion. initListeners wires the three rows and the back icon. observeData
 * attaches observers to the view model's phone, WeChat id and load state, and only then calls
 * syncUserFields. A PhoneChangeEvent delivered on the main thread refreshes the masked number and
 * saves the encrypted new phone into the stored user. System bars are hidden while listeners are
 * set up and shown again in onDestroy.
 */
package com.soltetec.user.ui.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import app.common.AesUtil
import app.common.ToastUtil
import app.dialog7.AlertDialogBuilder
import app.event.PhoneChangeEvent
import app.navigation.Bundles
import app.share3.UserHelper
import app.support.numbers.setGone as gone
import app.support.numbers.hideSystemBars
import app.support.numbers.isNotBlank
import app.support.numbers.setClickListener
import app.support.numbers.showSystemBars
import app.support.numbers.setVisible as visible
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.user.R
import com.soltetec.user.databinding.ActivityAccountSettingBinding
import com.soltetec.user.ui.userinfo.UserInfoViewModel
import com.soltetec.utils.StatusBarUtil
import com.soltetec.widget.dialog.CommonConfirmDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  功能：修改手机号、解绑微信、注销账号页面
 */
@NBSInstrumented
class AccountSettingActivity : BaseMVVMActivity<UserInfoViewModel, ActivityAccountSettingBinding>() {

    /**
     * The builder is created on the first unbind prompt and reused after that, so repeated taps
     * reconfigure the same builder instead of building new ones.
     */
    private val dialogLazy = lazy { AlertDialogBuilder(this) }
    private val unbindDialog get() =dialogLazy.value

    companion object Launcher {

        fun start(context: Context) =
            Bundles.intentFor(context, AccountSettingActivity::class.java).run {
                // A non-Activity context has no task to start into, so the intent needs
                // FLAG_ACTIVITY_NEW_TASK or startActivity throws.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(this)
            }
    }

    override fun initListeners() {
        hideSystemBars()
        StatusBarUtil.setLightStatusBarMode(true, false, this)
        binding.slUnsubscribe.setClickListener { DestroyAccountActivity.start(this) }
        binding.titleBar.setLeftIconAction {
            finish()
        }
        binding.slPhoneNumber.setClickListener {
            showChangePhoneDialog()
        }
        binding.slWxAccount.setClickListener {
            showUnbindWechatDialog()
        }
    }

    private fun showChangePhoneDialog() {
        val phone = UserHelper.getUserHelper().getMaskedPhone()
        val dialog = CommonConfirmDialog.Builder()
            .setTitle("更换绑定的手机号？")
            .setMessage("当前绑定的手机号码为\n$phone")
            .setLeftLabel("取消")
            .setRightLabel("确认更换")
            .build()
        // Only confirm leads on, to ModifyPhoneActivity; cancel has no action of its own.
        dialog.setOnClickListener(object : CommonConfirmDialog.ConfirmListener {
            override fun onConfirm() {
                ModifyPhoneActivity.start(this@AccountSettingActivity)
            }

            override fun onCancel() {
            }
        })
        dialog.show(supportFragmentManager)
    }

    /**
     * 【用户】收到新的绑定手机号事件更新UI
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewBindPhoneEvent(phoneChangeEvent: PhoneChangeEvent) {
        binding.run {
            // The screen shows the masked form, while the stored user gets the full new phone
            // encrypted by AesUtil.encryptBusiness in md5Phone.
            setMaskedPhone(phoneChangeEvent.newPhone)
            val user = UserHelper.getUserHelper().getUser()
            user.md5Phone = AesUtil.encryptBusiness(phoneChangeEvent.newPhone)
            UserHelper.getUserHelper().saveUser(user, false)
        }
    }

    override fun initViewModel() = Unit

    override fun observeData() {
        // These observers are registered before syncUserFields at the end, so whatever that call
        // posts reaches the views.
        viewModel?.phone?.observe(this) {
            setMaskedPhone(it)
        }
        viewModel?.wechatId?.observe(this) {
            updateWechatName(it)
        }
        viewModel?.loadState?.observe(this) {
            when (it) {
                // FAIL and INVALID both toast the message carried in the state's data, or an empty
                // string when it is null; every other state is ignored.
                UserInfoViewModel.UnbindState.FAIL -> showToast(it.data.message ?: "")
                UserInfoViewModel.UnbindState.INVALID -> showToast(it.data.message ?: "")
                else -> Unit
            }
        }
        viewModel?.syncUserFields()
    }

    // 显示解绑微信弹窗
    private fun showUnbindWechatDialog() {
        viewModel?.apply {
            // ensureWeChatBound decides whether onAction runs, so the dialog appears only when it
            // is called; the unbind lambda it passes runs only on the positive button.
            ensureWeChatBound(object : UserInfoViewModel.UnbindCallback {
                override fun onAction(unbind: () -> Unit) {
                    // show uses a safe call, so if setNegativeText returns null no dialog is
                    // shown.
                    unbindDialog
                        .setTitle(getString(R.string.dialog_hint_title))
                        .setGravity(Gravity.START)
                        .setMessage("您正在解绑微信，解绑后无法再使用微信登录此账号")
                        .setPositiveText("确认")
                        .setPositiveListener { unbind() }
                        .setNegativeText("取消")
                        ?.show()
                }
            })
        }
    }

    private fun setMaskedPhone(phone: String) {
        binding.slPhoneNumber.run {
            var text = phone
            // Keeps the first three and the last characters from index 7 on, e.g. "13812345678"
            // becomes "138" + "****" + "5678" = "138****5678"; inputs shorter than 8 characters
            // are shown unchanged.
            if (phone.length >= 8) {
                text = phone.substring(0, 3) + "****" + phone.substring(7, phone.length)
            }
            setRightText(text)
        }
    }

    private fun showToast(message: String) {
        ToastUtil.showToast(message)
    }

    // 当微信昵称获取成功
    private fun updateWechatName(name: String) {
        binding.run {
            if (name.isNotBlank()) {
                tvWechatName.visible()
                tvBindWx.gone()
                // 是否仍然包含“用户”这个词
                if (name.contains("用户", false)) {
                    tvWechatName.text = "已绑定"
                } else {
                    tvWechatName.text = name
                }
            } else {
                // A blank name means nothing is bound, so the bind prompt replaces the name view.
                tvBindWx.visible()
                tvWechatName.gone()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the system bars hidden in initListeners.
        showSystemBars()
    }
}
