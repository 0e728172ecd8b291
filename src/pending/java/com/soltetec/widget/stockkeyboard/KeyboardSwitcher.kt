/*
 * Tab bar with three keyboard tabs and a done button. It tracks the selected type and whether type
 * 2 is selected. bindKeyboard applies a given type and can ask KeyboardSwitchHelper to show the
 * panel. Tab clicks wired by setListeners update the selection, the stock keyboard and the
 * callback, and persist the type with setSaveStatus. refreshCustomState resyncs the flag from that
 * saved value. The bar consumes every touch reaching it.
 */
package com.soltetec.widget.stockkeyboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.EditText
import android.widget.RelativeLayout
import com.soltetec.widget.databinding.RtcKeyboardSwitcherBinding
import app.support.numbers.setVisible
import keyboardpanel.KeyboardSwitchHelper
import keyboardpanel.getSaveStatus
import keyboardpanel.setSaveStatus

/**
 * 键盘切换工具栏
 */
class KeyboardSwitcher @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * Set through setStockKeyboard. While it is null, tab clicks change selection but not the
     * keyboard layout.
     */
    private var stockKeyboard: StockKeyboardView? = null
    /**
     * True only for type 2; isCustomKeyboard exposes it.
     */
    private var customKeyboardSelected = false
    private var binding: RtcKeyboardSwitcherBinding? = null

    // 0: 数字键盘, 1: 字母键盘, 2: 系统键盘
    var keyboardType = 1

    init {
        // Inflated and attached to this layout at once, so it is non-null after construction.
        binding = RtcKeyboardSwitcherBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setStockKeyboard(stockKeyboardView: StockKeyboardView) {
        stockKeyboard = stockKeyboardView
    }

    fun isCustomKeyboard(): Boolean = customKeyboardSelected

    fun clickLetterTab() {
        binding?.tvStockNumKeyboard?.performClick()
    }

    fun clickCustomTab() {
        binding?.tvSystemKeyboard?.performClick()
    }

    /**
     * Called before every selection so that at most one tab is selected at a time.
     */
    fun clearTabSelection() {
        binding?.tvStockNumKeyboard?.isSelected = false
        binding?.tvStockWordKeyboard?.isSelected = false
        binding?.tvSystemKeyboard?.isSelected = false
    }

    fun bindKeyboard(
        stockKeyboardView: StockKeyboardView,
        kpsPanel: DordaLioPanelRelativeLayout,
        editText: EditText,
        keyboardType: Int,
        showPanel: Boolean
    ) {
        clearTabSelection()
        // Stored even for values outside 0 to 2. Those match no branch, so no tab is selected, the
        // flag is unchanged and nothing is shown.
        this.keyboardType = keyboardType
        if (showPanel) this.setVisible()

        binding?.run {
            when (keyboardType) {
                0 -> {
                    tvStockNumKeyboard.isSelected = true
                    customKeyboardSelected = false
                    stockKeyboardView.showNumberKeyboard()
                    if (showPanel) {
                        // Types 0 and 1 pass false as the third argument, while type 2 passes
                        // true. Types 0 and 1 also switch the stock keyboard layout first.
                        KeyboardSwitchHelper.helper.showPanel(kpsPanel, editText, false, true)
                    }
                }

                1 -> {
                    tvStockWordKeyboard.isSelected = true
                    customKeyboardSelected = false
                    stockKeyboardView.showWordKeyboard()
                    if (showPanel) {
                        KeyboardSwitchHelper.helper.showPanel(kpsPanel, editText, false, true)
                    }
                }

                2 -> {
                    tvSystemKeyboard.isSelected = true
                    customKeyboardSelected = true
                    if (showPanel) {
                        KeyboardSwitchHelper.helper.showPanel(kpsPanel, editText, true, true)
                    }
                }
            }
        }
    }

    /**
     * In each tab listener the callback runs before keyboardType is updated, so it still sees the
     * previous type. The type is persisted last.
     */
    fun setListeners(_switchKeyboard: (isCustom: Boolean) -> Unit, _keyboardDone: () -> Unit) {
        binding?.run {
            this@KeyboardSwitcher.let { switcher ->
                tvStockNumKeyboard.setOnClickListener {
                    switcher.customKeyboardSelected = false
                    switcher.clearTabSelection()
                    _switchKeyboard(false)
                    switcher.stockKeyboard?.showNumberKeyboard()
                    it.isSelected = true
                    switcher.keyboardType = 0
                    setSaveStatus(0)
                }

                tvStockWordKeyboard.setOnClickListener {
                    switcher.customKeyboardSelected = false
                    switcher.clearTabSelection()
                    _switchKeyboard(false)
                    switcher.stockKeyboard?.showWordKeyboard()
                    it.isSelected = true
                    switcher.keyboardType = 1
                    setSaveStatus(1)
                }

                tvSystemKeyboard.setOnClickListener {
                    switcher.customKeyboardSelected = true
                    switcher.clearTabSelection()
                    _switchKeyboard(true)
                    it.isSelected = true
                    switcher.keyboardType = 2
                    setSaveStatus(2)
                }

                keyboardDone.setOnClickListener {
                    _keyboardDone()
                }
            }
        }

    }

    /**
     * Returning true for every event keeps touches on the bar's own area from reaching views
     * behind it. Only ACTION_DOWN triggers a click.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            this.performClick()
        }
        return true
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    fun refreshCustomState() {
        // Derived from the persisted status, not the keyboardType field. A saved value of 2 gives
        // true, and any other gives false.
        customKeyboardSelected = getSaveStatus() == 2
    }
}
