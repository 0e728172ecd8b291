/*
 * Keyboard area pairing the keyboardSwitcher tab bar with a panel that holds a stock keyboard.
 * showKeyboard must run first: it stores the EditText, registers watchers and binds the switch
 * helper. After a delay it binds the saved keyboard type. Key actions come back through the
 * KeyboardActionHandler overrides as tab clicks or calls to hideKeyboard. hideKeyboard is the
 * shared teardown path, and companion helpers receive the view explicitly.
 */
package com.soltetec.widget.stockkeyboard

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.LinearLayoutCompat
import binding.ViewBindingProperty as InflatedBindingDelegate
import com.soltetec.widget.databinding.RtcKeyboardSwitchPanelBinding
import com.soltetec.widget.databinding.WidgetViewCustomKeyboardBinding
import app.support.numbers.isGone
import app.support.numbers.setGone
import app.support.numbers.setVisible
import keyboardpanel.KeyboardStateListener
import keyboardpanel.KeyboardSwitchHelper
import keyboardpanel.KeyboardUtils
import keyboardpanel.getSaveStatus
import softkeyboard.SoftKeyboardWatcher

/**
 * 快捷键盘
 */
class CustomKeyBoardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), StockKeyboardView.KeyboardActionHandler {

    private val viewBindingDelegate = InflatedBindingDelegate(WidgetViewCustomKeyboardBinding::class.java)
    private val mViewBinding: WidgetViewCustomKeyboardBinding by viewBindingDelegate

    /**
     * Written only by onPanelToggled, from the KeyboardUtils.attach callback.
     */
    var keyboardShown = false
    /**
     * Set by showKeyboard. attachStockKeyboard and clearFocusAndHide do nothing while it is null.
     */
    private var editText: EditText? = null
    private var _keyboardStateListener: KeyboardStateListener? = null

    init {
        // The panel starts hidden and is revealed only through the switcher and helper during
        // showKeyboard.
        mViewBinding.ilKeyboardPanel.kpsPanel.setGone()
    }

    /**
     * Reads and writes the same backing field that hideKeyboard notifies directly.
     */
    var mKeyBoardListener: KeyboardStateListener?
        get() = _keyboardStateListener
        set(value) {
            _keyboardStateListener = value
        }
    /**
     * When set, onEnter calls this instead of hiding the keyboard.
     */
    var mConfirmListener: (() -> Unit)? = null

    /**
     * 更新面板高度
     */
    private fun updatePanelHeight() {
        with(mViewBinding.ilKeyboardPanel.kpsPanel) {
            val params = layoutParams as ViewGroup.LayoutParams
            // The height is fixed to KeyboardUtils.getKeyboardHeight when type 2 is selected
            // (isCustomKeyboard is true). For types 0 and 1 it is wrap-content, so the stock
            // keyboard's own height decides.
            params.height =
                if (mViewBinding.keyboardSwitcher.isCustomKeyboard()) KeyboardUtils.getKeyboardHeight(this@CustomKeyBoardView.context) else ViewGroup.LayoutParams.WRAP_CONTENT
            this.layoutParams = params
        }
    }

    fun attachStockKeyboard() {
        // Rebinds using the saved type with showPanel false, so no panel is shown.
        // refreshCustomState then resyncs the custom flag from the saved status.
        val editText = this.editText ?: return
        mViewBinding.let { binding ->
            binding.keyboardSwitcher.bindKeyboard(
                binding.ilKeyboardPanel.stockKeyboardView,
                binding.ilKeyboardPanel.kpsPanel,
                editText,
                getSaveStatus(),
                false
            )
            binding.keyboardSwitcher.refreshCustomState()
        }
    }

    override fun onHide() {
        // Performs a click on the switcher's tvStockNumKeyboard tab, running whatever listener
        // setListeners attached.
        mViewBinding.keyboardSwitcher.clickLetterTab()
    }

    override fun onSwitchToWord() {
        // Switching to words hides the whole keyboard instead of changing tab.
        hideKeyboard()
    }

    override fun onSwitchToNumber() {
        // Performs a click on tvSystemKeyboard, the type 2 tab.
        mViewBinding.keyboardSwitcher.clickCustomTab()
    }

    override fun onEnter() {
        // Without a confirm listener, enter simply closes the keyboard.
        if (mConfirmListener == null) {
            hideKeyboard()
            return
        }
        mConfirmListener?.invoke()
    }

    fun showKeyboard(activity: Activity, editText: EditText?, showPanel: Boolean = true) {
        this.editText = editText
        mViewBinding.ilKeyboardPanel.stockKeyboardView.setPreviewEnabled(false)
        // Routes the stock keyboard's key actions back to this view's onHide, onSwitchToWord,
        // onSwitchToNumber and onEnter.
        mViewBinding.ilKeyboardPanel.stockKeyboardView.bindInput(this.editText, this@CustomKeyBoardView)
        // 键盘状态变化 隐藏键盘
        SoftKeyboardWatcher.observe(activity) { rect, hasFocus ->
            onKeyboardFocusChanged(
                mViewBinding,
                this@CustomKeyBoardView,
                rect,
                hasFocus
            )
        }
        // 面板切换 变更状态
        with(mViewBinding.ilKeyboardPanel) {
            KeyboardUtils.attach(activity, kpsPanel) { toggled ->
                onPanelToggled(
                    this@CustomKeyBoardView,
                    this,
                    toggled
                )
            }
        }
        // 底部区块展开变更回调
        mViewBinding.keyboardSwitcher.setStockKeyboard(mViewBinding.ilKeyboardPanel.stockKeyboardView)
        // This step requires a non-null editText and throws otherwise. Each switch resizes the
        // panel before the listener hears isCustom, so listeners see the updated height.
        KeyboardSwitchHelper.helper.bindSwitch(
            mViewBinding.ilKeyboardPanel.kpsPanel,
            mViewBinding.keyboardSwitcher,
            this.editText!!,
            object : KeyboardSwitchHelper.SwitchListener {
                override fun onSwitched(isCustom: Boolean) {
                    onPanelStateChanged(this@CustomKeyBoardView)
                    mKeyBoardListener?.onPanelToggled(isCustom)
                }

                override fun onSwitchClick() {
                    hideKeyboard()
                }
            })
        this.editText?.let { et ->
            if (showPanel) {
                // Showing the panel focuses the field so input goes to it. Otherwise focus is
                // cleared.
                et.isFocusable = true
                et.isFocusableInTouchMode = true
                et.requestFocus()
            } else {
                et.clearFocus()
            }

            // 软键盘弹起
            val keyboardType = getSaveStatus()

            // The panel is shown after 400 ms when it is requested, otherwise the delayed binding
            // runs without delay.
            val delayTime = if (showPanel) 400L else 0L
            et.postDelayed(
                {
                    showKeyboardDelayed(
                        activity,
                        showPanel,
                        mViewBinding,
                        mViewBinding.ilKeyboardPanel,
                        et,
                        keyboardType,
                        this@CustomKeyBoardView
                    )
                },
                delayTime
            )
        }
    }

    fun clearFocusAndHide() {
        // Hides the custom parts first, then the system soft input, and returns early when no
        // EditText is stored.
        val editText = this.editText ?: return
        hideKeyboard()
        KeyboardUtils.hideSoftInput(editText)
    }

    fun hideKeyboard() {
        // Once the switcher is gone this returns at once, so onKeyboardHidden fires once per show,
        // not on every repeated call.
        if (mViewBinding.keyboardSwitcher.isGone()) return
        mViewBinding.let { binding ->
            KeyboardSwitchHelper.helper.hideKeyboard(binding.ilKeyboardPanel.kpsPanel)
            binding.keyboardSwitcher.setGone()
            binding.ilKeyboardPanel.kpsPanel.setGone()
            _keyboardStateListener?.onKeyboardHidden()
        }
    }

    companion object {
        /**
         * 面板状态变化
         */
        private fun onPanelStateChanged(view: CustomKeyBoardView) {
            view.updatePanelHeight()
        }

        /**
         * 键盘焦点变化
         */
        private fun onKeyboardFocusChanged(
            binding: WidgetViewCustomKeyboardBinding,
            view: CustomKeyBoardView,
            rect: Rect,
            hasFocus: Boolean
        ) {
            // Losing focus hides everything only while type 2 is selected. With types 0 and 1,
            // focus changes are ignored.
            if (!hasFocus && binding.keyboardSwitcher.isCustomKeyboard()) {
                view.hideKeyboard()
            }
        }

        private fun onPanelToggled(
            view: CustomKeyBoardView,
            panel: RtcKeyboardSwitchPanelBinding,
            shown: Boolean
        ) {
            view.keyboardShown = shown
            // Hides when the panel reports it is no longer shown and the panel view is already
            // gone, which clears the tab bar and notifies the listener.
            if (!shown && panel.kpsPanel.isGone()) view.hideKeyboard()
        }

        /**
         * 显示键盘延迟
         */
        private fun showKeyboardDelayed(
            activity: Activity,
            showPanel: Boolean,
            binding: WidgetViewCustomKeyboardBinding,
            panel: RtcKeyboardSwitchPanelBinding,
            editText: EditText,
            keyboardType: Int,
            view: CustomKeyBoardView
        ) {
            // Because this runs after a delay, the activity may have closed meanwhile. In that
            // case no view is touched.
            if (activity.isDestroyed || activity.isFinishing) return
            if (showPanel) binding.keyboardSwitcher.setVisible()
            binding.keyboardSwitcher.bindKeyboard(
                panel.stockKeyboardView,
                panel.kpsPanel,
                editText,
                keyboardType,
                showPanel
            )
            // The flag is resynced from saved status before the height is computed, because
            // updatePanelHeight reads isCustomKeyboard.
            binding.keyboardSwitcher.refreshCustomState()
            view.updatePanelHeight()
        }
    }
}
