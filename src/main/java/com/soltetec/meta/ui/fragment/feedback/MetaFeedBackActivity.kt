package com.soltetec.meta.ui.fragment.feedback

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.library.flowlayout.FlowLayoutManager
import com.soltetec.meta.R
import com.soltetec.meta.databinding.ActivityMetaFeedBackBinding
import com.soltetec.meta.model.DiagnosisViewModel
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getScreenWidth
import app.support.numbers.setClickListener
import app.navigation.Bundles as Intents
import resource.ui.onCallbackV2
import app.util5.ToastUtils
import kotlin.math.abs
import extensions.getScreenWidth

class MetaFeedBackActivity :
    BaseMVVMActivity<DiagnosisViewModel, ActivityMetaFeedBackBinding>() {

    /**
     * Read from the KEY_INTENT extra in onPreInit, empty when the extra is absent, and sent as the
     * first argument of both the list fetch and the submission.
     */
    private var sourceId: String = ""

    private var answerId: String = ""

    /**
     * Comma-joined ids of the checked type "1" tags, rebuilt on every tag toggle; together with
     * the typed text it decides whether submit is highlighted and allowed.
     */
    private var questionIds = StringBuilder()

    /**
     * 类型为2的反馈项id
     */
    private var selectedId: String = ""

        /**
         * Lazy so the click lambda can refer to adapter itself; each tap flips the item's check
         * state, redraws the list, rebuilds questionIds from the selected items and then refreshes
         * the submit button.
         */
        private val adapter: FeedBackAdapter by lazy {
            FeedBackAdapter { model, _ ->
                model.isChecked = !model.isChecked
                adapter.notifyDataSetChanged()

                // 拼接的问题ids，用逗号分隔
                val items = adapter.getSelectedItems()
                // Cleared before rebuilding so that unchecked tags drop out instead of piling up.
                questionIds.clear()
                if (items.isNotEmpty()) {
                    // The separator is added after every id except the last, so selected ids 3 and
                    // 7 give "3,7".
                    items.forEachIndexed { index, data ->
                        questionIds.append(data.id).append( if (index == items.lastIndex) "" else ",")
                   }
                }
                updateSubmitState()
            }
        }

    /**
     * Extras are copied before any view or data setup, and a missing extra becomes an empty
     * string.
     */
    override fun onPreInit() {
        super.onPreInit()
        sourceId = intent.getStringExtra(KEY_INTENT) ?: ""
        answerId = intent.getStringExtra(KEY_ANSWER_ID)?:""
    }

    /**
     * Makes the window full screen and centred with the bottom dialog animation; observeData calls
     * this first and then overrides the width and height.
     */
    private fun setupWindow(){
        window.apply {
            setWindowAnimations(R.style.BottomDialogAnimation)
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                gravity = Gravity.CENTER
            }
        }

        // 点击窗口外部关闭窗口
        setFinishOnTouchOutside(true)
    }

    override fun initViewModel() {
        // A non-empty list is split: type "1" items become tags, and the id of the first type "2"
        // item is kept for text submissions; an empty list leaves the adapter and selectedId
        // unchanged.
        viewModel?.feedBackData?.observe(this@MetaFeedBackActivity){
           it.onCallbackV2 {
                onSuccess {
                    if (it.isNotEmpty()){
                        adapter.setNewData(it.filter {
                            it.type == "1"
                        })
                        selectedId = it.find { it.type == "2" }?.id ?: ""
                    }
                }
                onError {
                }
           }
        }

        // 提交
        viewModel?.submitFeedBackData?.observe(this@MetaFeedBackActivity) {
           // Both success and progress close the screen; only an error keeps it open and shows a
           // toast so the user can try again.
           it.onCallbackV2 {
               onSuccess {
                   finish()
               }
               onProgress {
                   finish()
               }
               onError {
                   ToastUtils.instance.show("提交失败，请重试")
               }
           }
        }
    }

    override fun initListeners() {
        // Starts the load whose result reaches the feedBackData observer registered in
        // initViewModel.
        viewModel!!.fetchFeedbackListData(answerId,sourceId)
    }

    override fun observeData() {
        setupWindow()
        val binding = viewBinding
        window?.apply {
            // 设置透明背景
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            attributes = attributes.apply {
                // Because this runs after setupWindow, the window ends up 50dp narrower than the
                // screen; if 50dp is 150px on a 1080px screen, the width is 930px.
                width =
                    getScreenWidth(context) - dpToPx(50f)
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                dimAmount = 0.7f
            }
        }

        // Tags wrap onto new lines instead of scrolling in one row.
        binding.rvList.layoutManager = FlowLayoutManager()
        binding.rvList.adapter = adapter

        binding.ivClose.setClickListener {
            finish()
        }

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Mirrors updateSubmitState so that the button reacts to typing as well as to tag
            // taps; unlike the submit check, the text is not trimmed here.
            override fun afterTextChanged(text: Editable?) {
                text?.also {
                    binding.tvSubmit.isSelected = it.isEmpty().not() || TextUtils.isEmpty(questionIds).not()
                }
                }

        })

        // 监听滑动事件，滑动超过阈值时隐藏输入法
        var y1 = 0f
        // y1 lives outside the listener so the press position survives until later move events;
        // returning false leaves normal EditText touch handling in place.
        binding.etContent.setOnTouchListener { v, event ->

            var y2 = 0f
            when (event.action) {

                MotionEvent.ACTION_DOWN ->
                    //当手指按下的时候
                    y1 = event.y
                MotionEvent.ACTION_MOVE -> {
                    //当手指移动的时候
                    y2 = event.y
                    // With a slop of 24px, pressing at y 100 and moving to 130 gives 30, which is
                    // above the slop, so the keyboard is hidden.
                    if (abs((y2 - y1)) > ViewConfiguration.get(this@MetaFeedBackActivity).scaledTouchSlop) {
                        val imm =
                            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: return@setOnTouchListener false
                        imm.hideSoftInputFromWindow(binding.etContent.windowToken, 0)
                    }
                }
            }

            false
        }

        binding.tvSubmit.setClickListener {
            val description = binding.etContent.text.toString().trim()
            // Whitespace-only text counts as empty after trim, so with no tags selected nothing is
            // sent.
            if (TextUtils.isEmpty(description) && TextUtils.isEmpty(questionIds)) {
                ToastUtils.instance.show("请留下您的宝贵意见建议")
                return@setClickListener
            }

            // A copy, so a failed submission leaves questionIds as the adapter built it.
            val ids = StringBuilder(questionIds)
            // 填写了内容时追加对应的问题id
            if (TextUtils.isEmpty(questionIds).not() && TextUtils.isEmpty(description).not()){
                ids.apply {
                    append(",").append(selectedId)
                }
            }else if (TextUtils.isEmpty(questionIds) && TextUtils.isEmpty(description).not()) {
                // Text with no tags sends only the type "2" id, e.g. selectedId "9" gives "9".
                ids.append(selectedId)
            }

            // Arguments are passed in the order sourceId, answerId, ids, description.
            viewModel!!.submitFeedback(sourceId,answerId,ids.toString(),description)
        }
    }

    /**
     * Called only from the adapter callback; text changes take the TextWatcher path instead.
     */
    private fun updateSubmitState() {
        viewBinding.tvSubmit.isSelected = TextUtils.isEmpty(questionIds).not() || TextUtils.isEmpty(viewBinding.etContent.text.toString()).not()
    }

    /**
     * Handles touches that no view consumed: a press outside a focused EditText clears its focus
     * and hides the keyboard instead of closing the window.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            //只有输入框获取焦点时才需要处理输入法
            if (view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)
                //判断手指点击的区域是否落在输入框上，如果不是则清空焦点并隐藏输入法
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    // Switching this off keeps the tap that dismisses the keyboard from also
                    // finishing the activity; it is switched back on at the next press made while
                    // no EditText has focus.
                    setFinishOnTouchOutside(false)
                    view.clearFocus()
                    val inputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                }

            } else {
                setFinishOnTouchOutside(true)
            }
        }

        return super.onTouchEvent(event)
    }

         companion object {
            private const val KEY_INTENT = "intent_key"
            private const val KEY_ANSWER_ID = "answer_id_key"

        /**
         * The intent argument is stored under KEY_INTENT and read back as sourceId in onPreInit,
         * and answerId is stored under KEY_ANSWER_ID.
         */
        fun newIntent(
            context: Context,
            intent: String,
            answerId:String
        ): Intent {
            return Intents.createIntent(context, MetaFeedBackActivity::class.java, emptyArray()).apply {
                putExtra(KEY_INTENT, intent)
                putExtra(KEY_ANSWER_ID,answerId)
            }
        }
    }
}
