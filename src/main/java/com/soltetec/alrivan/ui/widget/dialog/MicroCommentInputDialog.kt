/*
 * A comment input sheet that cannot be hidden by dragging and that hosts an
 * EmotionTextInputShortVideoFragment in clKeyBoard as its callback target. onViewCreated attaches
 * that fragment, then after a delay pushes inputText and hintText into it and asks it to show its
 * panel. Calling onStart again when the panel opens or an emoji is picked resizes the sheet to the
 * current keyboard height. Non-empty submitted text goes to onSendListener, and hiding the panel
 * dismisses the dialog.
 */
package com.soltetec.alrivan.ui.widget.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.nortevio.ytxemotionkeyboard.fragment.EmojiBaseFragment
import com.soltetec.alrivan.ui.fragment.EmotionTextInputShortVideoFragment
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveDialogCommentInputBinding
import app.emotion.EmotionCallback
import app.config2.AppInfo
import fragments.FragmentUtils
import app.support.numbers.toIntOrZero

class MicroCommentInputDialog : BaseBottomSheetDialog(), EmotionCallback, EmotionTextInputShortVideoFragment.OnKeyboardRandomListener {
    var inputText: String? = ""
    var hintText: String? = null
    /**
     * This must be set before non-empty text is submitted, or reading the lateinit property
     * throws.
     */
    lateinit var onSendListener: (String) -> Unit
    private var emotionFragment: EmotionTextInputShortVideoFragment? = null
    private var binding: LiveDialogCommentInputBinding? = null

    override fun getDefaultHeight(): Int {
        // The larger value is used. For example, a measured layout of 600 px against a 400 px
        // keyboard plus a 120 px bar gives 600. Before the fragment exists, the second term is 0.
        return Math.max(
                binding?.keyBoardLayout?.measuredHeight.toIntOrZero(),
                ((emotionFragment?.emotionKeyboard?.keyboardHeight ?: 0) + (emotionFragment?.bottomBarHeight ?: 0))
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Both the activity and dialog windows are kept from resizing or panning for the soft
        // keyboard, so only getDefaultHeight sizes the sheet.
        activity?.window?.apply { setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) }
        dialog?.window?.apply { setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) }
        binding = LiveDialogCommentInputBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAndShowKeyboard()
    }

    override fun isHideable(): Boolean {
        return false
    }

    private fun initAndShowKeyboard() {
        initEmotionFragment()
        // The 200 ms delay is posted on keyBoardLayout, so nothing is scheduled if the binding is
        // null.
        binding?.keyBoardLayout?.postDelayed({
            emotionFragment?.apply {
                updateShortReply(this@MicroCommentInputDialog.inputText, this@MicroCommentInputDialog.hintText)
                showEmotionPanelIfNeeded()
            }
        }, 200)
    }

    private fun initEmotionFragment() {
        emotionFragment = EmojiBaseFragment.createFragment(EmotionTextInputShortVideoFragment::class.java, null) as EmotionTextInputShortVideoFragment
        FragmentUtils.loadFragment(childFragmentManager, R.id.clKeyBoard, emotionFragment)
        emotionFragment?.apply {
            setBodyView(binding?.keyBoardLayout)
            setInputListener(this@MicroCommentInputDialog)
            setOnKeyboardRandomListListener(this@MicroCommentInputDialog)
        }
    }

    /**
     *  是否可以弹起键盘
     */
    override fun isPanelEnabled(): Boolean {
        return AppInfo.isLoggedIn()
    }

    /**
     *  关闭表情键盘的回调
     */
    override fun onPanelVisibilityChanged(visible: Boolean) {
        if (!visible) {
            // Hiding the emotion panel closes the whole dialog.
            dismiss()
        } else {
            onStart()
        }
    }

    override fun onTextSubmitted(text: String?) {
        text?.let {
            if (it.isNotEmpty()) {
                onSendListener(it)
            }
        }
        // The input is cleared after every submit, even when the text is null or empty and never
        // reaches onSendListener.
        emotionFragment?.setInputText("")
    }

    override fun onEmojiSelected(emoji: String?) {
        if (dialog != null) {
            onStart()
        }
    }

}
