/*
 * A tab bar of three keyboard tabs and a done button, inflated into this RelativeLayout, that
 * records which keyboard is active. Selection changes along two paths: switchToKeyboard and
 * bindKeyboard select a type in code and drive the StockKeyboardView passed to them, while the tab
 * listeners from bindTabListeners use the view stored by setKeyboardView and also save the chosen
 * type. Both paths clear all three tabs before selecting one, so a known type leaves exactly one
 * tab selected. isCustomKeyboard becomes true only for the system tab (type 2). It can also be
 * rebuilt from the saved status.
 */
package com.soltetec.widgetmeta.stockkeyboard

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.EditText
import android.widget.RelativeLayout
import com.soltetec.meta.databinding.MetaKeyboardSwitcherBinding
import app.support.numbers.setVisible
import app.keyboard.panel.KeyboardPanelHelper
import app.keyboard.panel.getKeyboardSaveStatus
import app.keyboard.panel.setKeyboardSaveStatus
import keyboardpanel.KeyboardSwitchHelper
import keyboardpanel.getSaveStatus

/**
 * Keyboard types: 0 = stock number keyboard, 1 = stock word keyboard, 2 = system keyboard.
 */
@SuppressLint("ViewConstructor")
class KeyboardSwitcher @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * Stays null until setKeyboardView runs; while it is null, the stock tabs still change
     * selection and save status but show no keyboard.
     */
    private var keyboardView: StockKeyboardView? = null
    var isCustomKeyboard: Boolean = false
        private set
    /**
     * Holds the last type chosen by either path; it starts at 1, the word keyboard.
     */
    private var keyboardType = 1

    private val binding = MetaKeyboardSwitcherBinding.inflate(LayoutInflater.from(context), this, true)

    fun setKeyboardView(keyboardView: StockKeyboardView) {
        this.keyboardView = keyboardView
    }

    fun clickFirstTab() {
        binding.tvStockNumKeyboard.performClick()
    }

    fun clickThirdTab() {
        binding.tvSystemKeyboard.performClick()
    }

    fun resetTabSelection() {
        binding.tvStockNumKeyboard.isSelected = false
        binding.tvStockWordKeyboard.isSelected = false
        binding.tvSystemKeyboard.isSelected = false
    }

    /**
     * Selects the tab and keyboard for keyboardType. When showPanel is true, it also makes the bar
     * visible and opens the panel through KeyboardPanelHelper. The third openPanel argument is
     * true only for type 2.
     */
    fun switchToKeyboard(stock: StockKeyboardView, panelLayout: DordaLioPanelRelativeLayout, editTextTarget: EditText, keyboardType: Int, showPanel: Boolean) {
        resetTabSelection()
        this.keyboardType = keyboardType
        if (showPanel) {
            setVisible()
        }
        // A type outside 0..2 matches no branch. All tabs then stay cleared, isCustomKeyboard
        // keeps its old value, and no panel opens.
        when (keyboardType) {
            0 -> {
                binding.tvStockNumKeyboard.isSelected = true
                isCustomKeyboard  = false
                stock.showNumberKeyboard()
                if (showPanel) {
                    KeyboardPanelHelper.openPanel(panelLayout, editTextTarget, false, true)
                }
            }
            1 -> {
                binding.tvStockWordKeyboard.isSelected = true
                isCustomKeyboard  = false
                stock.showWordKeyboard()
                if (showPanel) {
                    KeyboardPanelHelper.openPanel(panelLayout, editTextTarget, false, true)
                }
            }
            2 -> {
                binding.tvSystemKeyboard.isSelected = true
                isCustomKeyboard  = true
                if (showPanel) {
                    KeyboardPanelHelper.openPanel(panelLayout, editTextTarget, true, true)
                }
            }
        }
    }

    /**
     * Only the user's tab clicks persist the type through setKeyboardSaveStatus; switchToKeyboard
     * never saves. _switchKeyboard receives true only from the system tab.
     */
    fun bindTabListeners(_switchKeyboard: (Boolean) -> Unit, _keyboardDone: () -> Unit) {
        binding.tvStockNumKeyboard.setOnClickListener {
            isCustomKeyboard = false
            resetTabSelection()
            _switchKeyboard.invoke(false)
            keyboardView?.showNumberKeyboard()
            it.isSelected = true
            keyboardType = 0
            setKeyboardSaveStatus(0)
        }
        binding.tvStockWordKeyboard.setOnClickListener {
            isCustomKeyboard = false
            resetTabSelection()
            _switchKeyboard.invoke(false)
            keyboardView?.showWordKeyboard()
            it.isSelected = true
            keyboardType = 1
            setKeyboardSaveStatus(1)
        }
        binding.tvSystemKeyboard.setOnClickListener {
            isCustomKeyboard = true
            resetTabSelection()
            _switchKeyboard.invoke(true)
            it.isSelected = true
            keyboardType = 2
            setKeyboardSaveStatus(2)
        }
        binding.keyboardDone.setOnClickListener {
            _keyboardDone.invoke()
        }
    }

    /**
     * Returns true for every event, so this view consumes all touches. Only ACTION_DOWN is turned
     * into a click.
     */
    @SuppressLint("MissingSuperCall")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            performClick()
        }
        return true
    }

    fun restoreKeyboardState() {
        // Reads the status that the tab listeners save, so only a saved 2 marks the keyboard as
        // custom.
        isCustomKeyboard = getKeyboardSaveStatus() == 2
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    /* The names the widget screens (CustomKeyBoardView.showKeyboard, KeyboardSwitchHelper) use. */

    fun setStockKeyboard(stockKeyboardView: StockKeyboardView) = setKeyboardView(stockKeyboardView)

    fun clickLetterTab() = clickFirstTab()

    fun clickCustomTab() = clickThirdTab()

    fun clearTabSelection() = resetTabSelection()

    fun setListeners(_switchKeyboard: (isCustom: Boolean) -> Unit, _keyboardDone: () -> Unit) =
        bindTabListeners(_switchKeyboard, _keyboardDone)

    /**
     * switchToKeyboard, but a shown panel opens through KeyboardSwitchHelper; the third argument
     * is true only for the system keyboard (type 2).
     */
    fun bindKeyboard(
        stockKeyboardView: StockKeyboardView,
        kpsPanel: DordaLioPanelRelativeLayout,
        editText: EditText,
        keyboardType: Int,
        showPanel: Boolean
    ) {
        if (showPanel) this.setVisible()
        // Passing false makes switchToKeyboard update tabs, keyboard and isCustomKeyboard without
        // opening a panel. That avoids opening the panel twice. For example, type 2 with showPanel
        // true shows the bar, selects the system tab, sets isCustomKeyboard, and then calls
        // showPanel(kpsPanel, editText, true, true).
        switchToKeyboard(stockKeyboardView, kpsPanel, editText, keyboardType, false)
        // Matches the when branches in switchToKeyboard. An out-of-range type such as 3 gets no
        // selected tab and no panel.
        if (showPanel && keyboardType in 0..2) {
            KeyboardSwitchHelper.helper.showPanel(kpsPanel, editText, keyboardType == 2, true)
        }
    }

    /** The saved status read with its widget default (1), so nothing saved means not custom. */
    fun refreshCustomState() {
        isCustomKeyboard = getSaveStatus() == 2
    }
}
