/*
 * Shows a dialog-styled activity whose title depends on the TYPE extra, plus a customer-service
 * email line. Tapping the email part copies the address to the clipboard. initListeners sizes the
 * window, sets the title, prefix and allowed line count, and renders the text inline. A one-shot
 * pre-draw check then moves the email onto its own line if the text wraps past maxLines. Closing
 * always reports RESULT_OK with no transition animation.
 */
package com.soltetec.user.ui.adverser

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.user.R
import com.soltetec.user.databinding.ActivityMeAdverserBinding
import app.common.RemoteConfig
import app.common.ToastUtil
import app.support.numbers.SpanEntity
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.setSpans

class AdverserDialogActivity : BaseMVVMActivity<LifecycleViewModel, ActivityMeAdverserBinding>() {

    companion object {
        /**
         * Callers pass 2, 3 or 4 for the special titles; any other value, or a missing extra (read
         * as 1), gets the default 联系客服 title.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, AdverserDialogActivity::class.java)
            intent.putExtra("TYPE", type)
            context.startActivity(intent)
        }
    }

    /**
     * Line limit checked before the first draw: 1 by default, and 2 for type 4, whose prefix
     * already contains a line break.
     */
    private var maxLines: Int = 0
    /**
     * Never reassigned, so the text is always centered horizontally.
     */
    private var gravity: Int = Gravity.CENTER_HORIZONTAL
    private var emailText: String = ""

    override fun initListeners() {
        applyWindowSize()
        emailText = "邮箱："
        maxLines = 1
        with(binding) {
            when (intent.getIntExtra("TYPE", 1)) {
                2 -> {
                    tvTitle.text = "当前暂无权限 请联系客服"
                }
                3 -> {
                    tvTitle.text = "请联系客服 选择开课日期"
                }
                4 -> {
                    tvTitle.text = "提示"
                    emailText = "如需更换手机号，请联系客服\n客服邮箱："
                    maxLines = 2
                }
                else -> {
                    tvTitle.text = "联系客服"
                }
            }
            val emailStr = RemoteConfig.getKefuEmail(this@AdverserDialogActivity)
            // 内容超出行数时，将邮箱换到新的一行
            tvAdverserPhone.viewTreeObserver.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    // Runs once, since both branches remove the listener. For example, type 1 with
                    // an email that wraps gives lineCount 2 > 1, so the email is re-rendered after
                    // a newline.
                    override fun onPreDraw(): Boolean {
                        return if (tvAdverserPhone.lineCount <= maxLines) {
                            tvAdverserPhone.viewTreeObserver.removeOnPreDrawListener(this)
                            false
                        } else {
                            tvAdverserPhone.viewTreeObserver.removeOnPreDrawListener(this)
                            showContent(emailText, emailStr, true)
                            true
                        }
                    }
                }
            )
            // Runs before the first draw, so the pre-draw check above sees this inline version.
            showContent(emailText, emailStr, false)
            tvOk.setClickListener {
                finish()
            }
        }
    }

    override fun initViewModel() {
    }

    override fun observeData() {
    }

    /**
     * 控制对话框大小
     */
    private fun applyWindowSize() {
        // On a 1080-pixel-wide screen the dialog is 864 pixels wide, and its height follows its
        // content.
        val lp = window.attributes
        val width = resources.displayMetrics.widthPixels
        //按照系数乘出来像素值
        lp.width = (width * 0.8f).toInt()
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = lp
    }

    private fun showContent(mPerfix: String, mEmail: String, hasPrefixNewLine: Boolean) {
        // The newline is added only to the displayed text; the copied value stays mEmail without
        // it.
        val emailValue = if (hasPrefixNewLine) {
            "\n" + mEmail
        } else mEmail
        val spans = listOf(
            SpanEntity(getColorCompat(R.color.text_333), mPerfix),
            SpanEntity(
                getColorCompat(R.color.common_guide_blue),
                emailValue,
                clickable = true,
                clickEvent = {
                    val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    val clip: ClipData = ClipData.newPlainText("客服邮箱", mEmail)
                    cmb.setPrimaryClip(clip)
                    ToastUtil.showToast("复制成功")
                })
        )
        binding.tvAdverserPhone.apply {
            gravity = this@AdverserDialogActivity.gravity
            setSpans(spans)
        }
    }

    override fun finish() {
        // overridePendingTransition is called after super.finish, so the close animation is
        // suppressed.
        setResult(Activity.RESULT_OK)
        super.finish()
        overridePendingTransition(0, 0)
    }
}
