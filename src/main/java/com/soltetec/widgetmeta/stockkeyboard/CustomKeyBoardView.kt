/*
 * Hosts a stock keyboard panel and a keyboard switcher for one EditText, and offers two parallel
 * setups: attach (with bindEditText, toggleKeyboard and dismissKeyboard) and showKeyboard (with
 * attachStockKeyboard and clearFocusAndHide). Each setup stores the field in targetEditText and
 * wires the key view's actions. It registers listeners that call hideKeyboard when the keyboard or
 * panel goes away, binds the switcher, and after a delay switches to the saved keyboard mode. The
 * later calls read targetEditText and return early while it is null, so one of the setups must run
 * first. Switcher visibility is the shown state: hideKeyboard acts only while it is visible, and
 * isKeyboardShown reports it.
 */
package com.soltetec.widgetmeta.stockkeyboard

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.updateLayoutParams
import binding.ViewBindingProperty
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.meta.databinding.MetaWidgetViewCustomKeyboardBinding
import keyboard.CategoryRules
import app.keyboard.panel.KeyboardCallback
import app.keyboard.panel.KeyboardPanelHelper
import app.keyboard.panel.getKeyboardSaveStatus
import softinput.ApiModule
import softinput.KeyboardUtils
import ktx.gone
import app.support.numbers.isGone
import support.isGone
import app.support.numbers.isVisible
import extensions.isVisible
import ktx.visible
import keyboardpanel.KeyboardSwitchHelper
import keyboardpanel.getSaveStatus
import keyboardpanel.KeyboardUtils as PanelKeyboardUtils
import softkeyboard.SoftKeyboardWatcher

@NBSInstrumented
class CustomKeyBoardView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) :
    LinearLayoutCompat(context, attrs, defStyle) {
    private val mViewBinding: MetaWidgetViewCustomKeyboardBinding by ViewBindingProperty(
        MetaWidgetViewCustomKeyboardBinding::class.java
    )

    /**
     * 当前focus的EditText
     */
    private var targetEditText: EditText? = null

    /**
     * 键盘切换事件监听
     */
    var mKeyBoardListener: KeyboardCallback? = null

    private var keyboardShowing: Boolean = false //键盘是否正在显示
    var mConfirmListener: (() -> Unit)? = null//确认事件，默认是收缩键盘部分控件

    init {
        // The panel starts gone, so the view takes no panel space until a keyboard is shown.
        mViewBinding.ilKeyboardPanel.kpsPanel.gone()
    }

    fun hideKeyboard() {
        // Acts only while the switcher is visible; because it then makes the switcher gone, a
        // repeated call does nothing and onHidden fires once per shown period.
        val isVisible = !mViewBinding.keyboardSwitcher.isGone
        if (isVisible) {
            KeyboardPanelHelper.hideKeyboard(mViewBinding.ilKeyboardPanel.kpsPanel)
            mViewBinding.keyboardSwitcher.gone()
            mViewBinding.ilKeyboardPanel.kpsPanel.gone()
            mKeyBoardListener?.onHidden()
        }
    }

    fun isKeyboardShown(): Boolean {
        // Reports switcher visibility, not the keyboardShowing or keyboardShown flags set by the
        // visibility callbacks.
        return mViewBinding.keyboardSwitcher.isVisible
    }

    /**
     * Registers a layout listener on the activity's decor view that reports the keyboard rect and
     * shown state, and returns it so a caller can remove it; returns null if either argument is
     * null.
     */
    fun addLayoutListener(activity: Activity?, listener: KeyboardUtils.OnKeyboardChangedListener?): ViewTreeObserver.OnGlobalLayoutListener? {
        if (activity != null && listener != null) {
            val decorView = activity.window.decorView
            val autoScroller = object : ViewTreeObserver.OnGlobalLayoutListener {
                // Kept across layout passes so the listener can tell whether anything changed.
                private var lastShowing = false
                private var lastHeight = 0
                private var visibleRect = Rect()
                private var keyboardRect = Rect()
                private var contentRect = Rect()

                override fun onGlobalLayout() {
                    val content = decorView.findViewById<View>(android.R.id.content) ?: return
                    //取decorView下包含内容区域的最外层布局作为参照区域
                    if (contentRect.isEmpty) {
                        // The reference rect is measured on the first pass only and reused while
                        // it stays non-empty.
                        var parent = content.parent
                        // Climbs from content's parent until the next parent is the decor view or
                        // not a View, ending on the decor view's direct child.
                        while (parent.parent !== decorView && parent.parent is View) {
                            parent = parent.parent
                        }
                        contentRect.set(
                            (parent as View).left,
                            (parent as View).top,
                            (parent as View).right,
                            (parent as View).bottom
                        )
                    }
                    decorView.getWindowVisibleDisplayFrame(visibleRect)
                    //可见区域底部到参照区域底部之间即为键盘区域，高度超过参照区域的1/8视为键盘弹出
                    keyboardRect.set(visibleRect.left, visibleRect.bottom, visibleRect.right, contentRect.bottom)
                    // Example: a reference height of 2000 gives a threshold of 250; a visible
                    // bottom of 1200 against a reference bottom of 2000 gives an 800 px keyboard,
                    // so show is true. When KeyboardUtils.isDetectEnabled() returns false, show is
                    // false whatever the height.
                    val show = keyboardRect.height() > contentRect.height() / 8 && KeyboardUtils.isDetectEnabled()
                    // Skips the callback when neither the state nor the height changed, so
                    // repeated layout passes with the keyboard open report once.
                    if (show == lastShowing && keyboardRect.height() == lastHeight) {
                        return
                    }
                    lastShowing = show
                    lastHeight = keyboardRect.height()
                    listener.onKeyboardChanged(keyboardRect, show)
                }
            }
            ApiModule.addOnGlobalLayoutListener(decorView, autoScroller)

            return autoScroller
        } else {
            return null
        }
    }

    /**
     * 调整面板的高度
     */
    private fun refreshPanelHeight() {
        // A custom keyboard gets the fixed height from CategoryRules.panelHeight; otherwise the
        // panel wraps its content.
        mViewBinding.ilKeyboardPanel.kpsPanel.updateLayoutParams {
            height =
                if (mViewBinding.keyboardSwitcher.isCustomKeyboard) CategoryRules.panelHeight(
                    context
                ) else ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * 按保存的键盘模式重新切换键盘
     */
    fun toggleKeyboard() {
        // No-op until attach has stored a field.
        val edit = targetEditText ?: return
        val savedMode = getKeyboardSaveStatus()

        // Passes false as the last argument, matching attach's path when requestFocus is false.
        mViewBinding.keyboardSwitcher.switchToKeyboard(
            mViewBinding.ilKeyboardPanel.stockKeyboardView,
            mViewBinding.ilKeyboardPanel.kpsPanel,
            edit,
            savedMode,
            false,
        )

        mViewBinding.keyboardSwitcher.restoreKeyboardState()
    }

    /**
     * 让EditText可获取焦点并打开键盘面板
     */
    fun bindEditText(editText: EditText?) {
        if (editText == null) {
            return
        }
        // Making the field focusable first lets it take focus when the panel opens.
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        KeyboardPanelHelper.openPanel(
            mViewBinding.ilKeyboardPanel.kpsPanel,
            editText,
            mViewBinding.keyboardSwitcher.isCustomKeyboard,
            true
        )
        // Showing the switcher marks the keyboard as shown for isKeyboardShown and lets
        // hideKeyboard act later.
        mViewBinding.keyboardSwitcher.visible()
    }

    /**
     * 绑定一个监听键盘状态的EditText
     * @param requestFocus 是否需要去请求焦点
     */
    fun attach(
        activity: Activity,
        editText: EditText?,
        requestFocus: Boolean = true,
        hidePanelBlock: () -> Unit = {},
        delete: () -> Unit = {},
    ) {
        // Stored first because the key view binding and bindSwitch below read it; editText must
        // not be null, since bindSwitch dereferences it with !!.
        targetEditText = editText
        mViewBinding.ilKeyboardPanel.stockKeyboardView.apply {
            setPreviewEnabled(false)
            // Maps key actions: hide picks the first switcher tab and switch picks the third;
            // enter hides; confirm runs mConfirmListener, or hides when none is set; delete runs
            // the delete block.
            bindEditText(targetEditText, object : StockKeyboardView.KeyboardActionListener {
                override fun onHide() {
                    mViewBinding.keyboardSwitcher.clickFirstTab()
                }

                override fun onEnter() {
                    hideKeyboard()
                }

                override fun onSwitch() {
                    mViewBinding.keyboardSwitcher.clickThirdTab()
                }

                override fun onConfirm() {
                    if (mConfirmListener == null) {
                        hideKeyboard()
                    } else {
                        mConfirmListener!!.invoke()
                    }
                }

                override fun onDelete() {
                    delete()
                }
            })
        }

        //键盘布局改变监听，控制键盘是否正在显示
        addLayoutListener(activity) { _, show ->
            //如果键盘已收起，且当前为自定义键盘，需要隐藏键盘
            if (!show && mViewBinding.keyboardSwitcher.isCustomKeyboard) {
                hideKeyboard()
            }
        }

        //面板布局改变监听
        CategoryRules.observeVisibility(
            activity,
            mViewBinding.ilKeyboardPanel.kpsPanel
        ) { layoutVisible ->
            keyboardShowing = layoutVisible
            //如果键盘面板隐藏了，且当前控件被隐藏了，说明键盘全隐藏了，需要隐藏键盘布局和假的键盘布局
            if (!layoutVisible && mViewBinding.ilKeyboardPanel.kpsPanel.isGone) {
                hideKeyboard()
            }
            // Runs on every visibility change so the panel height follows the current keyboard
            // type.
            refreshPanelHeight()
        }

        mViewBinding.keyboardSwitcher.setKeyboardView(mViewBinding.ilKeyboardPanel.stockKeyboardView)
        // A switch click hides the keyboard and then runs hidePanelBlock; a switch change resizes
        // the panel and forwards the shown state to mKeyBoardListener.
        KeyboardPanelHelper.bindSwitch(
            mViewBinding.ilKeyboardPanel.kpsPanel,
            mViewBinding.keyboardSwitcher,
            targetEditText!!,
            object : KeyboardPanelHelper.SwitchClickListener {
                override fun onSwitchClick() {
                    hideKeyboard()
                    hidePanelBlock()
                }

                override fun onSwitchChanged(show: Boolean) {
                    refreshPanelHeight()
                    mKeyBoardListener?.onLayoutChanged(show)
                }

            }
        )

        targetEditText?.apply {
            if (requestFocus) {
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
            } else {
                clearFocus()
            }

            // Read now, before the delay, so the delayed switch uses the mode saved at the time of
            // the call.
            val savedMode = getKeyboardSaveStatus()

            // With requestFocus the switch waits 400 ms; otherwise it is posted with no delay.
            // Either way it runs after this method returns.
            postDelayed({
                // Skips the switch if the activity is finishing or destroyed by the time the post
                // runs.
                if (activity.isDestroyed || activity.isFinishing) {
                    return@postDelayed
                }

                if (requestFocus) {
                    // The switcher is shown only when focus was requested; otherwise the keyboard
                    // is bound but the switcher stays hidden.
                    mViewBinding.keyboardSwitcher.visible()
                }

                mViewBinding.keyboardSwitcher.switchToKeyboard(
                    mViewBinding.ilKeyboardPanel.stockKeyboardView,
                    mViewBinding.ilKeyboardPanel.kpsPanel,
                    this,
                    savedMode,
                    requestFocus,
                )

                mViewBinding.keyboardSwitcher.restoreKeyboardState()

                // Resizes after the switch so the height matches the mode just restored.
                refreshPanelHeight()
            }, if (requestFocus) 400L else 0L)
        }
    }

    /** The name the search screens use for [bindEditText]. */
    fun attachEditText(editText: EditText?) = bindEditText(editText)

    /**
     * The name the search screens use for [attach]: the third argument says whether the field takes
     * focus (and the keyboard shows) at once; the block runs when the switch tab hides the panel.
     */
    fun showKeyboardDefaults(
        activity: Activity,
        editText: EditText?,
        enableCursorSwitch: Boolean = true,
        hidePanelBlock: () -> Unit = {},
    ) = attach(activity, editText, enableCursorSwitch, hidePanelBlock)

    /**
     * No-op before attach; otherwise hides the panel and lets CategoryRules release the field's
     * focus.
     */
    fun dismissKeyboard() {
        val edit = targetEditText ?: return
        hideKeyboard()
        CategoryRules.releaseFocus(edit)
    }

    /* The widget screens' form (search, compare and live-room search): showKeyboard/attachStockKeyboard/clearFocusAndHide. */

    var keyboardShown = false

    /** The system-keyboard choice (type 2) sizes the panel to the stored keyboard height. */
    private fun updatePanelHeight() {
        // Same rule as refreshPanelHeight, but the fixed height comes from
        // PanelKeyboardUtils.getKeyboardHeight.
        mViewBinding.ilKeyboardPanel.kpsPanel.updateLayoutParams {
            height = if (mViewBinding.keyboardSwitcher.isCustomKeyboard) PanelKeyboardUtils.getKeyboardHeight(context) else ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /** Rebinds the switcher with the saved type (nothing saved = letter keyboard), panel not shown. */
    fun attachStockKeyboard() {
        val editText = targetEditText ?: return
        // Reads the type with getSaveStatus, as showKeyboard does, rather than
        // getKeyboardSaveStatus as attach and toggleKeyboard do.
        mViewBinding.keyboardSwitcher.bindKeyboard(
            mViewBinding.ilKeyboardPanel.stockKeyboardView,
            mViewBinding.ilKeyboardPanel.kpsPanel,
            editText,
            getSaveStatus(),
            false
        )
        mViewBinding.keyboardSwitcher.refreshCustomState()
    }

    /**
     * Expects a non-null editText. When showPanel is false, focus is cleared and the switcher is
     * bound without being made visible.
     */
    fun showKeyboard(activity: Activity, editText: EditText?, showPanel: Boolean = true) {
        targetEditText = editText
        val switcher = mViewBinding.keyboardSwitcher
        val panel = mViewBinding.ilKeyboardPanel
        panel.stockKeyboardView.setPreviewEnabled(false)
        // Maps key actions: hide picks the letter tab, switch-to-number picks the custom tab, and
        // switch-to-word hides; enter runs mConfirmListener, or hides when none is set.
        panel.stockKeyboardView.bindInput(targetEditText, object : StockKeyboardView.KeyboardActionHandler {
            override fun onHide() = switcher.clickLetterTab()
            override fun onSwitchToWord() = hideKeyboard()
            override fun onSwitchToNumber() = switcher.clickCustomTab()
            override fun onEnter() {
                if (mConfirmListener == null) hideKeyboard() else mConfirmListener?.invoke()
            }
        })
        // 键盘状态变化 隐藏键盘: losing focus hides everything only while the system keyboard is selected
        SoftKeyboardWatcher.observe(activity) { _, hasFocus ->
            if (!hasFocus && switcher.isCustomKeyboard) hideKeyboard()
        }
        // 面板切换 变更状态
        PanelKeyboardUtils.attach(activity, panel.kpsPanel) { toggled ->
            keyboardShown = toggled
            // A panel toggled off that is also gone means nothing is showing, so the switcher is
            // hidden too.
            if (!toggled && panel.kpsPanel.isGone) hideKeyboard()
        }
        switcher.setStockKeyboard(panel.stockKeyboardView)
        // editText must not be null here; a switch resizes the panel and forwards the state, and a
        // switch click hides the keyboard.
        KeyboardSwitchHelper.helper.bindSwitch(panel.kpsPanel, switcher, targetEditText!!, object : KeyboardSwitchHelper.SwitchListener {
            override fun onSwitched(switched: Boolean) {
                updatePanelHeight()
                mKeyBoardListener?.onLayoutChanged(switched)
            }

            override fun onSwitchClick() {
                hideKeyboard()
            }
        })
        targetEditText?.let { et ->
            if (showPanel) {
                et.isFocusable = true
                et.isFocusableInTouchMode = true
                et.requestFocus()
            } else {
                et.clearFocus()
            }
            // Read before the delay, like savedMode in attach.
            val keyboardType = getSaveStatus()
            // Showing waits 400 ms after the focus request before binding the switcher.
            et.postDelayed({
                // Skips the bind if the activity is finishing or destroyed when the post runs.
                if (activity.isDestroyed || activity.isFinishing) return@postDelayed
                if (showPanel) switcher.visible()
                // showPanel is passed through as the last argument, as requestFocus is in attach.
                switcher.bindKeyboard(panel.stockKeyboardView, panel.kpsPanel, et, keyboardType, showPanel)
                switcher.refreshCustomState()
                updatePanelHeight()
            }, if (showPanel) 400L else 0L)
        }
    }

    /** Hides this panel and the system soft input; a no-op before showKeyboard. */
    fun clearFocusAndHide() {
        val editText = targetEditText ?: return
        hideKeyboard()
        // After the panel is hidden, asks PanelKeyboardUtils to hide the system soft input for the
        // field.
        PanelKeyboardUtils.hideSoftInput(editText)
    }
}
