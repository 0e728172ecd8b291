package com.soltetec.meta.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import app.config.AppConfigHelper
import fragments.FragmentUtils
import app.navigation.Bundles
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.prefs2.MmkvStore
import app.service.ServiceHolder
import app.support.numbers.setClickListener
import com.soltetec.meta.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import event.QuestionnaireEvent

class MetaQuestionnaireDialog : DialogFragment() {

    companion object {
        fun newInstance(questionnaireId: String): MetaQuestionnaireDialog {
            val fragment = MetaQuestionnaireDialog()
            fragment.arguments = Bundles.bundleOf("questionnaireId" to questionnaireId)
            return fragment
        }

        /**
         * 保存问卷id
         */
        fun saveQuestionnaireId(questionnaireId: String) {
            MmkvStore.putString2("MetaQuestionnaireDialog", "questionnaireId", questionnaireId)
        }

        /**
         * 问卷id是否已经变化
         */
        fun isIdChanged(questionnaireId: String): Boolean {
            val saveId = MmkvStore.getStringWithDefault("MetaQuestionnaireDialog", "questionnaireId", "")
            return TextUtils.isEmpty(saveId) || questionnaireId != saveId
        }

        /**
         * 返回键发送关闭事件并消费该按键
         */
        private fun handleBackKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                EventBus.getDefault().post(QuestionnaireEvent(false))
                return true
            }
            return false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        registerSubscriber()
        dialog?.apply {
            // 不显示标题
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window!!.let {
                // decorView设置无内距
                it.decorView.setPadding(0, 0, 0, 0)
                it.attributes = it.attributes.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    gravity = Gravity.CENTER
                }
                // 透明背景
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // 背景灰度
                it.setDimAmount(0.55f)
                it.attributes?.windowAnimations = R.style.DialogScaleAnimation
            }
            setCanceledOnTouchOutside(false)

            this.setOnKeyListener { dialogInterface, keyCode, event ->
                return@setOnKeyListener handleBackKey(dialogInterface, keyCode, event)
            }
        }

        return inflater.inflate(R.layout.meta_dialog_questionnaire, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        unregisterSubscriber()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuestionnaireEvent(event: QuestionnaireEvent) {
        if (this.isAdded) {
            this.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val questionnaireId = arguments?.getString("questionnaireId")
        val url =
            if (AppConfigHelper.isDebug) {
                if (AppConfigHelper.isLoggedIn) {
                    "https://test.questionnaire.example/h5/app-uat/index.html?questionnaireId=${questionnaireId}#/modalquestionnaire"
                } else {
                    "https://test.questionnaire.example/h5/app/index.html?questionnaireId=${questionnaireId}#/modalquestionnaire"
                }
            } else {
                "https://h5.questionnaire.example/h5/app/index.html?questionnaireId=${questionnaireId}#/modalquestionnaire"
            }
        // 加载问卷网页
        if (!questionnaireId.isNullOrEmpty()) {
            (ServiceHolder.getPrimaryService()?.findFragment(url))?.let {
                FragmentUtils.replaceFragment(childFragmentManager, R.id.flWeb, it)
            }
        }
        saveQuestionnaireId(questionnaireId ?: "")
        view.findViewById<AppCompatImageView>(R.id.imageClose).setClickListener { EventBus.getDefault().post(QuestionnaireEvent(false)) }
    }

    override fun getTheme(): Int = android.R.style.Theme_Dialog
}
