/*
 * Shows an agreement prompt as an activity whose content and agree action depend on the "source"
 * extra that start() puts in the launching intent. For "freePassword", initListeners builds
 * carrier-specific text from the "operator_type" extra via resolveSimInfo and reports agreement
 * through the static AuthLoginCallBack. For "applets", "phone" and "we_chat", it shows the general
 * agreement text and posts an EventBus event instead. The callback lives in the companion object,
 * so it must be set before the activity starts, and it is cleared when the activity is destroyed.
 */
package com.soltetec.user.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import app.agreement.AgreementText
import app.event.AgreeEvent
import app.event.WeChatLoginEvent
import app.support.numbers.resetOrientationForApi26
import app.support.numbers.setClickListener
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.cmic.gen.sdk.view.AuthLoginCallBack
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.data.SimInfo
import com.soltetec.user.databinding.DialogPrivacyBinding
import org.greenrobot.eventbus.EventBus

@NBSInstrumented
class PrivacyDialog : BaseMVVMActivity<LifecycleViewModel,DialogPrivacyBinding>() {

    companion object {

        /**
         * Shared by all instances, so it serves only one dialog at a time; setCallback must run
         * before start.
         */
        private var callback: AuthLoginCallBack? = null

        fun getCallback(): AuthLoginCallBack? {
            return callback
        }

        fun setCallback(callBack: AuthLoginCallBack?) {
            callback = callBack
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context, and operatorType is
         * read only for the freePassword source.
         */
        fun start(activity: Context, source: String, operatorType: String? = "") {
            val intent = Intent(activity, PrivacyDialog::class.java)
            intent.putExtra("source", source)
            intent.putExtra("operator_type", operatorType)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        }
    }

    override fun observeData() {

    }


    override fun initViewModel() {

    }

    override fun initListeners() {
        // Aims for 80% of the display width, for example 1080 px wide gives 864 px.
        if (window != null) {
            //获取屏幕宽度
            val wm = windowManager
            val display = wm.defaultDisplay
            val lp = window.attributes
            //宽度设置为屏幕的0.8
            lp.width = (display.width * 0.8f).toInt()
        }
        // Cancel only closes the dialog: no callback is invoked and no event is posted, whatever
        // the source.
        binding.tvCancel.setClickListener {
            finish()
        }
        // Any source not listed here leaves the content text as laid out and gives the agree
        // button no handler.
        when (intent.getStringExtra("source")) {
            "freePassword" -> {
                // A missing operator_type becomes an empty string, which resolveSimInfo maps to a
                // default SimInfo.
                intent.getStringExtra("operator_type").let {
                    binding.tvContent.text = AgreementText.buildSimAgreementText(this,
                        resolveSimInfo(it.orEmpty()))
                }
                binding.tvAgree.setClickListener {
                    // If no callback was set, agreeing just closes the dialog.
                    PrivacyDialog.getCallback()?.onAuthLoginCallBack(true)
                    finish()
                }
            }
            "applets" -> {
                binding.tvContent.text = AgreementText.buildAgreementText(this)
                binding.tvAgree.setClickListener {
                    EventBus.getDefault().post(AgreeEvent())
                    finish()
                }
            }
            "phone" -> {
                binding.tvContent.text = AgreementText.buildAgreementText(this)
                binding.tvAgree.setClickListener {
                    EventBus.getDefault().post(AgreeEvent())
                    finish()
                }
            }
            "we_chat" -> {
                binding.tvContent.text = AgreementText.buildAgreementText(this)
                binding.tvAgree.setClickListener {
                    EventBus.getDefault().post(WeChatLoginEvent())
                    finish()
                }
            }
        }
        // The movement method makes link spans in the agreement text respond to taps, and the zero
        // colors make the hint and tap highlight transparent.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance();
        binding.tvContent.setHintTextColor(0)
        binding.tvContent.highlightColor = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        resetOrientationForApi26()
        super.onCreate(savedInstanceState)
    }

    // Maps the carrier name to the title and link of its authentication service agreement
    fun resolveSimInfo(type:String):SimInfo{
        when(type){
            "电信"->{
                return SimInfo("中国电信天翼账号服务条款", "https://e.189.cn/sdk/agreement/detail.do?hidetop=true")
            }
            "移动"->{
                return SimInfo("中国移动认证服务条款", "http://wap.cmpassport.com/resources/html/contract.html")
            }
            "联通"->{
                return SimInfo("中国联通认证服务协议", "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true")
            }
            else->{
                // Any unlisted carrier string, including an empty one, yields SimInfo's default
                // values.
                return SimInfo()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing here drops the reference to the caller once the dialog closes, and it also
        // clears a callback that was set for another dialog.
        callback = null
    }

}
