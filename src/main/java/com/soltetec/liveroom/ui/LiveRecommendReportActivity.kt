/*
 * Lets a logged-in user report a recommended item by picking one reason from a stored
 * comma-separated list and/or typing up to 100 characters, then sending both through the view
 * model. observeData fills reasonList, and the adapter's click callback sets selectedIndex and
 * calls selectReason. selectReason and the text watcher both call refreshSubmitState, which
 * enables the title bar's right text once a reason or some text exists. Submitting shows the
 * loading dialog, builds reportContent and calls submitReportContent. The reportLiveData observer
 * then dismisses the dialog and shows a toast. Touches outside the focused EditText hide the
 * keyboard, and the keyboard height sets the scroll view's bottom margin.
 */
package com.soltetec.liveroom.ui

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.onCallbackV2
import app.cache2.KvStore
import app.common.ToastUtil
import app.dialog7.LoadingDialog
import app.quote.util2.ClickThrottle
import app.login.LoginHelper
import app.navigation.Bundles
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.liveroom.data.LiveReasonInfo
import com.soltetec.liveroom.model.LiveModel
import com.soltetec.liveroom.ui.adapter.LiveReportReasonAdapter
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.ActivityLiveRecommendReportBinding
import com.soltetec.views.StandardTitleBar
import com.soltetec.widget.utils.KeyboardUtils

@NBSInstrumented
class LiveRecommendReportActivity : BaseMVVMActivity<LiveModel, ActivityLiveRecommendReportBinding>() {

    companion object Launcher {
        /**
         * A null context launches nothing; the intent is built and started only inside the
         * callback passed to checkLogin.
         */
        fun show(context: Context?, commendInfo: String) {
            context ?: return
            LoginHelper.checkLogin(context) {
                val intent = Bundles.createIntent(context, LiveRecommendReportActivity::class.java)
                // The extra key must match the one read in initBeforeView.
                intent.putExtra("commendInfo", commendInfo)
                context.startActivity(intent)
            }
        }
    }

    private var commendInfo: String = ""
    private val reasonList = mutableListOf<LiveReasonInfo>()
    /**
     * The click lambda writes selectedIndex before calling selectReason, so selectReason always
     * sees the tapped position.
     */
    private val reasonAdapter: LiveReportReasonAdapter by lazy {
        LiveReportReasonAdapter { pos ->
            selectedIndex = pos
            selectReason()
        }
    }
    /*选择的原因角标*/
    private var selectedIndex = -1
    /*选中的原因*/
    private var reasonName = ""
    /*要上报的内容*/
    private var reportContent = ""
    /*loading*/
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }
    /*提交按钮字体*/
    private val typeface: Typeface by lazy { Typeface.createFromAsset(assets, "Barlow-Medium.ttf") }

    override fun initViewModel() {
        viewModel?.let { model ->
            model.reportLiveData.observe(this) {
                it.onCallbackV2 {
                    // Dismissed before either callback runs, so the dialog closes on success and
                    // on error.
                    loadingDialog.dismiss()
                    setMessageCallback {
                        ToastUtil.showToast("提交成功")
                        // The page stays open for 2000 ms after the success toast, then finishes.
                        Handler().postDelayed({ finish() }, 2000)
                    }
                    setErrorCallback {
                        ToastUtil.showToast("提交失败")
                    }
                }
            }
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        // Only the start of a gesture is checked; super is always called, so the touch still
        // reaches its view.
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (isTouchOutsideEditText(currentFocus, event)) {
                KeyboardUtils.hideKeyboard(this)
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun initBeforeView() {
        // Read once, before the views are set up, and passed unchanged to every submit.
        commendInfo = intent.getStringExtra("commendInfo").toString()
    }

    override fun initListeners() {
        // The height is 0 when the keyboard is hidden, which restores the margin and the grey
        // counter.
        KeyboardUtils.observeKeyboardHeight(this) { keyboardHeight ->
            adjustBottomMargin(keyboardHeight)
        }
        binding.apply {
            loadingDialog.setMessage("提交中")
            // Starts disabled, matching the state refreshSubmitState sets when there is neither a
            // reason nor any text.
            binding.reportTitleBar.setRightTextColor(resources.getColor(R.color.color_half_ED3437))
            binding.reportTitleBar.rightTextView.isClickable = false
            binding.reportTitleBar.setListener { type, _ ->
                if (ClickThrottle.isFastClick()) {
                    return@setListener
                }
                when (type) {
                    StandardTitleBar.TitleBarItemType.TYPE_LEFT_ICON -> {
                        finish()
                    }
                    StandardTitleBar.TitleBarItemType.TYPE_RIGHT_TEXT -> {
                        loadingDialog.show()
                        // The content is built only at submit time from the current reason and
                        // text.
                        updateReportContent()
                        viewModel!!.submitReportContent(reportContent, commendInfo)
                    }
                    else -> {}
                }
            }
            (rvReason.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // Change animations are turned off just before this, so selectReason's per-item
            // notifyItemChanged calls refresh without flicker.
            rvReason.adapter = reasonAdapter
            etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    s ?: return
                    // Runs on every edit, including the setText below, which re-enters this
                    // watcher with the shortened text.
                    refreshSubmitState()
                    var length = s.length
                    // Example: pasting to 105 characters shows the toast, keeps the first 100,
                    // moves the cursor to the end and shows 100; the re-entered call sees length
                    // 100 and only updates the counter.
                    if (length > 100) {
                        ToastUtil.showToast("已超出字数限制")
                        etContent.setText(s.toString().substring(0, 100))
                        etContent.setSelection(etContent.text.length)
                        length = 100
                    }
                    binding.tvNum.text = length.toString()
                }
            })
        }
    }

    private fun updateReportContent() {
        // Examples: no reason and "abc" gives "其他:abc"; reason "X" with no text gives "X"; reason
        // "X" and "abc" gives "X:abc".
        if (reasonName.isEmpty() && binding.etContent.text.isNotEmpty()) {
            reportContent = "其他:" + binding.etContent.text
        } else if (reasonName.isNotEmpty() && binding.etContent.text.isEmpty()) {
            reportContent = reasonName
        } else {
            reportContent = "$reasonName:" + binding.etContent.text
        }
    }

    private fun isTouchOutsideEditText(view: View?, event: MotionEvent): Boolean {
        // Any focus that is not an EditText, including null, returns false and leaves the keyboard
        // alone.
        if (view is EditText) {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val x = location[0]
            val y = location[1]
            val bottom = y + view.height
            val right = x + view.width
            // The comparisons are strict, so a touch on the edge counts as outside. Example: an
            // EditText at (0,200) sized 300x100 keeps a touch at (150,250) but not one at
            // (150,300).
            return !(event.rawX > x && event.rawX < right && event.rawY > y && event.rawY < bottom)
        }
        return false
    }

    private fun adjustBottomMargin(keyboardHeight: Int) {
        // Any non-positive height becomes a zero margin.
        val bottomMargin = if (keyboardHeight > 0) keyboardHeight else 0
        val scrollView = binding.scrollView
        // The cast requires the scroll view's layout params to be LinearLayout.LayoutParams.
        val params = scrollView.layoutParams as LinearLayout.LayoutParams
        params.bottomMargin = bottomMargin
        scrollView.layoutParams = params
        //控制可用字数的颜色
        if (keyboardHeight > 0) {
            binding.tvNum.setTextColor(resources.getColor(R.color.white))
            // Posted so the scroll runs after the new margin has been laid out.
            binding.scrollView.post {
                binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }
        } else {
            binding.tvNum.setTextColor(resources.getColor(R.color.color_999999))
        }
    }

    private fun selectReason() {
        // Returns when no reasons were loaded, so the index is never used on an empty list.
        if (reasonList.isEmpty()) {
            return
        }
        reasonName = reasonList[selectedIndex].reasonName
        refreshSubmitState()
        // Every item is reset, so only the tapped reason stays checked and the previous choice is
        // cleared.
        reasonList.forEachIndexed { index, reasonInfo ->
            reasonInfo.isCheck = index == selectedIndex
            reasonAdapter.notifyItemChanged(index)
        }
    }

    private fun refreshSubmitState() {
        val submitButton = binding.reportTitleBar.rightTextView
        // Disabled only when there is neither a reason nor any typed text.
        if (reasonName.isEmpty() && binding.etContent.text.isEmpty()) {
            binding.reportTitleBar.setRightTextColor(resources.getColor(R.color.color_half_ED3437))
            submitButton.isClickable = false
            submitButton.typeface = Typeface.DEFAULT
        } else {
            binding.reportTitleBar.setRightTextColor(resources.getColor(R.color.color_ED3437))
            // The clickable flag and typeface are written only when they differ from the current
            // value.
            if (!submitButton.isClickable) {
                submitButton.isClickable = true
            }
            if (submitButton.typeface != typeface) {
                submitButton.typeface = typeface
            }
        }
    }

    override fun observeData() {
        val ifly =
                KvStore.getString3("ifly_file_name", "mmkv_jfzg_pljb_class")
        if (ifly.isNotEmpty()) {
            // Example: "A,B,C" becomes three unchecked reasons in that order; an empty string adds
            // none and leaves the adapter unset.
            val reasons = ifly.split(",")
            reasons.forEach { reasonName ->
                reasonList.add(LiveReasonInfo(reasonName, false))
            }
            reasonAdapter.setData(reasonList)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing calls wrap each lifecycle super call so the start and end of each phase are
        // recorded.
        NBSTraceEngine.startTracing(LiveRecommendReportActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Passes every key straight to the default handling.
        return super.onKeyDown(keyCode, event)
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(LiveRecommendReportActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(LiveRecommendReportActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(LiveRecommendReportActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(LiveRecommendReportActivity::class.java.name)
        super.onStop()
    }
}
