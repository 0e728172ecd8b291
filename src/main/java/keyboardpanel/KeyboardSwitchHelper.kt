/*
 * Switches an input area between the system keyboard and a custom panel view, driven by a
 * KeyboardSwitcher and an EditText. bindSwitch wires the switcher's check and click callbacks to
 * toggle and the listener. It also makes a touch on the field bring back a switcher that is gone.
 * toggle, showPanel, hidePanel and closeKeyboard change panel visibility, keyboard and focus. They
 * defer focus and keyboard changes with posted delays.
 */
package keyboardpanel

import android.annotation.SuppressLint
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.EditText
import app.quote.util2.KeyboardUtils
import app.support.numbers.isGone
import keyboardpanel.KeyboardStateUtil as ViewUtils
import app.support.numbers.setGone
import app.support.numbers.setVisible
import com.soltetec.widgetmeta.stockkeyboard.KeyboardSwitcher

class KeyboardSwitchHelper {
    companion object helper {
        @SuppressLint("ClickableViewAccessibility")
        fun bindSwitch(panelLayout: View, keyboardSwitcher: KeyboardSwitcher, focusView: EditText, switchClickListener: SwitchListener?) {
            // The first callback receives the switcher's check state and calls toggle; the second
            // only forwards the click to the listener.
            keyboardSwitcher.setListeners(
                { isCheck -> toggle(isCheck, panelLayout, focusView, switchClickListener) },
                { switchClickListener?.onSwitchClick() }
            )

            // Returning false leaves the touch to the EditText's own handling. On release, a gone
            // switcher is shown again together with the panel; a saved status of 2 makes showPanel
            // open the system keyboard instead of hiding it.
            focusView.setOnTouchListener { _, event ->
                //此处如果不是GONE隐藏的话，无需处理
                if (event.action == MotionEvent.ACTION_UP && keyboardSwitcher.isGone()) {
                    keyboardSwitcher.setVisible()
                    showPanel(panelLayout, focusView, getSaveStatus() == 2)
                    switchClickListener?.onSwitched(true)
                }
                false
            }
        }

        fun toggle(isCheck: Boolean, kpsPanel: View, content: EditText, switchListener: SwitchListener?) {
            // The check state is inverted: checked hides the panel and opens the keyboard,
            // unchecked shows the panel and closes the keyboard; the listener receives the
            // inverted value.
            val switchState = !isCheck
            if (!switchState) {
                hidePanel(kpsPanel, content)
            } else {
                closeKeyboard(kpsPanel)
            }
            content.postDelayed({ content.requestFocus() }, 100)
            switchListener?.onSwitched(switchState)
        }

        fun isPanelShowing(activity: Activity?): Boolean {
            return evaluateVisibility(ViewUtils.isKeyboardShowing(activity), ViewUtils.isPanelShowing(activity), ViewUtils.isImeShowing(activity))
        }

        @JvmStatic
        fun evaluateVisibility(keyboardShowing: Boolean, panelShowing: Boolean, imeShowing: Boolean): Boolean {
            // && binds before ||, so a showing keyboard alone gives true; otherwise the panel must
            // show without the IME, e.g. (false, true, true) gives false.
            return keyboardShowing || panelShowing && !imeShowing
        }

        fun closeKeyboard(kpsPanel: View) {
            // Throws ClassCastException if the view's context is not an Activity.
            val activity = kpsPanel.context as Activity
            kpsPanel.setVisible()
            if (activity.currentFocus != null) {
                KeyboardUtils.hideKeyboard(activity.currentFocus)
                activity.currentFocus!!.clearFocus()
            }
        }

        fun hidePanel(kpsPanel: View, content: EditText, isShown: Boolean = false) {
            val activity = kpsPanel.context as Activity
            KeyboardUtils.showKeyboard(content)
            if (isPanelShowing(activity) || isShown) {
                kpsPanel.setGone()
            }
        }

        fun showPanel(kpsPanel: View, editText: EditText, isShown: Boolean = false, isDelayed: Boolean = false) {
            kpsPanel.setVisible()
            editText.clearFocus()
            // After 0 or 100 ms the keyboard is shown or hidden; 200 ms later, focus returns with
            // soft input on focus disabled.
            kpsPanel.postDelayed({
                if (isShown) {
                    KeyboardUtils.showKeyboard(editText)
                } else {
                    KeyboardUtils.hideKeyboard(editText)
                }
                editText.postDelayed({
                    editText.showSoftInputOnFocus = false
                    editText.requestFocus()
                }, 200)
            }, if (isDelayed) 100 else 0.toLong())
            if (!isShown) {
                val mShowAction = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
                )
                mShowAction.duration = 250
                kpsPanel.startAnimation(mShowAction)
            }
        }

        fun hideKeyboard(panelLayout: View) {
            val activity = panelLayout.context as Activity
            val currentFocus = activity.currentFocus
            if (currentFocus != null) {
                KeyboardUtils.hideKeyboard(activity.currentFocus)
                currentFocus.clearFocus()
            }
            panelLayout.setGone()
        }
    }

    interface SwitchListener {
        fun onSwitchClick()
        fun onSwitched(switched: Boolean)
    }
}
