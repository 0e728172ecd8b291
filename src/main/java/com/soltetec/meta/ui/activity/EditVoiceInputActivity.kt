/*
 * Lets the user edit text handed in under "key_input" and leave in one of two ways. Sending posts
 * the text on the EventBus inside a MessageHolder and finishes without setting a result. Backing
 * out through the title bar icon or the system back key returns the text as a RESULT_OK result
 * under the same key. createIntent builds the launch intent carrying both extras.
 */
package com.soltetec.meta.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.meta.databinding.ActivityEditVoiceInputBinding
import app.meta.message.MessageHolder
import keyboard.CategoryRules
import app.navigation.Bundles
import org.greenrobot.eventbus.EventBus
import app.view.StatusBarUtil

@NBSInstrumented
class EditVoiceInputActivity: BaseMVVMActivity<LifecycleViewModel, ActivityEditVoiceInputBinding>() {

    /**
     * Null when the launcher passed no "key_input" extra.
     */
    private var inputText: String? = null

    override fun onPreInit() {
        super.onPreInit()
        val intent = intent
        intent.getStringExtra("source")
        inputText = intent.getStringExtra("key_input")
    }

    override fun initViewModel() {
        createViewModel()
    }

    override fun initListeners() {

    }


    override fun observeData() {
        StatusBarUtil.setStatusBarStyle(true,false,this)
        viewBinding.run {

            tvVoiceContent.setText(inputText)
            tvVoiceContent.requestFocus()

            titleBar.setLeftIconAction { returnResult() }

            // This path sends the text only as an event; since setResult is not called, a caller
            // waiting for an activity result gets RESULT_CANCELED.
            sendTextView.setOnClickListener {
                val editText = tvVoiceContent.getText()
                EventBus.getDefault().post(MessageHolder(editText))

                CategoryRules.hide(tvVoiceContent)
                this@EditVoiceInputActivity.finish()
            }
        }

    }

    private fun returnResult() {

        val intent = Intent()
        // The field's current, possibly edited text goes back under the same "key_input" key the
        // launcher used to pass it in.
        intent.putExtra("key_input", viewBinding.tvVoiceContent.text)
        setResult(Activity.RESULT_OK, intent)

        finish()
    }

    /**
     * 系统返回按钮事件处理
     * @return true为开发者处理返回按钮事件，false为系统处理返回按钮事件
     */
    override fun onHandleBack(): Boolean {
        // Returning true stops the system's own back handling, so setResult followed by finish is
        // the whole back path.
        returnResult();
        return true
    }

    companion object {

        fun createIntent(context: Context, source: String = "other", inputText : String? = null): Intent {
            return Bundles.createIntent(context, EditVoiceInputActivity::class.java,
                "source" to source, "key_input" to inputText).apply {
                // Starting an activity from a non-Activity context, such as the application
                // context, requires FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
        }
    }
}
