/*
 * Switches an EditText between a custom key panel view and the system soft keyboard. A switcher
 * tab callback drives togglePanel, which shows one and hides the other, then refocuses the field.
 * Tapping the field while the switcher is gone reopens the panel through openPanel. Several
 * methods cast the view's context to Activity and throw if it is not one.
 */
package app.keyboard.panel

import android.annotation.SuppressLint
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.EditText
import keyboard.CategoryRules
import app.support.numbers.isGone
import keyboardpanel.KeyboardStateUtil
import app.support.numbers.setGone
import app.support.numbers.setVisible
import com.soltetec.widgetmeta.stockkeyboard.KeyboardSwitcher

class KeyboardPanelHelper {

    companion object PanelActions {

        /**
         * For example, the inputs (false, true, true) give false, and (false, true, false) give
         * true.
         */
        @JvmStatic
        fun resolveVisibility(panelOpen: Boolean, keyboardVisible: Boolean, navVisible: Boolean): Boolean =
            panelOpen || (keyboardVisible && !navVisible)

        fun isKeyboardShown(activity: Activity?): Boolean =
            resolveVisibility(
                KeyboardStateUtil.isImeVisible(activity),
                KeyboardStateUtil.isSoftInputVisible(activity),
                KeyboardStateUtil.isNavBarVisible(activity)
            )

        /**
         * Shows the panel and, when a view has focus, hides its keyboard and clears that focus.
         */
        fun showKeyboard(kpsPanel: View) {
            val activity = kpsPanel.context as Activity
            kpsPanel.setVisible()
            if (activity.currentFocus != null) {
                CategoryRules.hideKeyboard(activity.currentFocus)
                activity.currentFocus!!.clearFocus()
            }
        }

        fun openPanel(
            kpsPanel: View,
            editText: EditText,
            showKeyRecord: Boolean = false,
            shouldDelay: Boolean = false
        ) {
            kpsPanel.setVisible()
            editText.clearFocus()
            // When showKeyRecord and shouldDelay are both set, the focus step runs about 300 ms
            // after the call, which is 100 ms plus 200 ms.
            kpsPanel.postDelayed(
                {
                    if (showKeyRecord) {
                        editText.postDelayed(
                            {
                                // Soft input on focus is disabled first, so requestFocus alone
                                // raises no keyboard and the explicit showKeyboard call decides.
                                editText.setShowSoftInputOnFocus(false)
                                editText.requestFocus()
                                CategoryRules.showKeyboard(editText)
                            }, 200
                        )
                    } else {
                        CategoryRules.hideKeyboard(editText)
                    }
                },
                if (shouldDelay) 100L else 0L
            )
            // The panel slides up from one full height below to its place over 250 ms.
            if (!showKeyRecord) {
                val mShowAction = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f
                )
                mShowAction.duration = 250
                kpsPanel.startAnimation(mShowAction)
            }
        }

        /**
         * Requests the keyboard, then hides the panel if the keyboard already reads as shown or
         * showKeyRecord is set; otherwise the panel keeps its state.
         */
        fun hideKeyboardAndShowPanel(kpsView: View, editText: View, showKeyRecord: Boolean = false) {
            val activity = kpsView.context as Activity
            CategoryRules.showKeyboard(editText)
            val needShow = isKeyboardShown(activity) || showKeyRecord
            if (needShow) {
                kpsView.setGone()
            }
        }

        fun togglePanel(
            openPanel: Boolean,
            kpsPanel: View,
            focusView: EditText,
            listener: SwitchClickListener?
        ) {
            // The value is inverted, so openPanel=true takes the keyboard path and the listener
            // receives false.
            val checked = !openPanel
            if (!checked) {
                hideKeyboardAndShowPanel(kpsPanel, focusView)
            } else {
                showKeyboard(kpsPanel)
            }
            focusView.postDelayed({ focusView.requestFocus() }, 100)
            listener?.onSwitchChanged(checked)
        }

        @SuppressLint("ClickableViewAccessibility")
        fun bindSwitch(
            panelLayout: View,
            keyboardSwitcher: KeyboardSwitcher,
            focusView: EditText,
            switchClickListener: SwitchClickListener?
        ) {
            keyboardSwitcher.bindTabListeners(
                { openPanel -> togglePanel(openPanel, panelLayout, focusView, switchClickListener) },
                { switchClickListener?.onSwitchClick() }
            )
            // Only an ACTION_UP while the switcher is gone reopens the panel. A saved status of 2,
            // which is the default, selects the key-record path. Returning false leaves the touch
            // unconsumed.
            focusView.setOnTouchListener { _, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_UP && keyboardSwitcher.isGone()) {
                    keyboardSwitcher.setVisible()
                    openPanel(panelLayout, focusView, getKeyboardSaveStatus() == 2)
                    switchClickListener?.onSwitchChanged(true)
                }
                false
            }
        }

        /**
         * The panel is always hidden, but the keyboard and focus are cleared only if something has
         * focus.
         */
        fun hideKeyboard(panelLayout: View) {
            val activity = panelLayout.context as Activity
            val currentFocus = activity.currentFocus
            if (currentFocus != null) {
                CategoryRules.hideKeyboard(activity.currentFocus)
                currentFocus.clearFocus()
            }
            panelLayout.setGone()
        }
    }

    interface SwitchClickListener {
        fun onSwitchClick()
        fun onSwitchChanged(openPanel: Boolean)
    }
}
