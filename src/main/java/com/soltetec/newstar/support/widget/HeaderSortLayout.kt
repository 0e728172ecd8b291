/*
 * A RadioGroup of sort headers. Each RadioButton child is registered as it is added, and a click
 * flips that button's selected flag. The checked and selected flags are then turned into a state
 * of -1, 1 or 0, and the listener is told only when the column or the state differs from the last
 * one recorded. Because RadioButton checks itself before its click listener runs, the clicked
 * button is already checked by the time onClick reads it.
 */
package com.soltetec.newstar.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class HeaderSortLayout(context: Context, attrs: AttributeSet?) : RadioGroup(context, attrs), View.OnClickListener {

    private var sortState = 0//sort state -1:checked and selected 1:checked 0:unchecked
    private var sortColumn = 0//which sort column

    private var skipNextClick = false//skips one click when set
    private var onSortChangeListener: ((column: Int, state: Int) -> Unit)? = null
    private val buttons = ArrayList<RadioButton>()
    private var sortMode = 2 // 2 toggles the selected state of the clicked button

    constructor(context: Context) : this(context, null)

    /**
     * Only direct RadioButton children are tracked. Their index in buttons, in order of addition,
     * becomes the column number passed to the listener.
     */
    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        if (child is RadioButton) {
            buttons.add(child)
            child.setOnClickListener(this)
        }
    }

    /**
     * Checked and selected gives -1, checked only gives 1, and unchecked gives 0.
     */
    fun sortStateOf(button: RadioButton): Int {
        return if (button.isChecked) {
            if (button.isSelected) -1 else 1
        } else 0
    }

    fun onSortSelected(column: Int, button: RadioButton) {
        val tmp = sortStateOf(button)

        // Starts from column 0 and state 0. Example: the first click on button 0 checks it and
        // sets selected, giving -1, which differs and is reported. A second click clears selected,
        // giving 1, which is also reported. Repeated clicks therefore alternate between -1 and 1.
        if (sortColumn == column && sortState == tmp) { //no changed
            return
        }

        sortState = tmp
        sortColumn = column
        onSortChangeListener?.invoke(column, tmp)
    }

    override fun onClick(v: View?) {
        if (skipNextClick) {
            skipNextClick = false
            return
        }

        // The first button whose id equals the clicked view's id is taken, and the loop then
        // returns.
        v?.let { view ->
            buttons.forEachIndexed { index, radioButton ->
                if (view.id == radioButton.id) {//check if operator click result
                    when (sortMode) {
                        2 -> {
                            radioButton.isSelected = !radioButton.isSelected
                        }
                        else -> {
                            // In this branch a selected button is only deselected, while an
                            // unselected one clears the group's check, which leaves the state at
                            // 0.
                            if (radioButton.isSelected) {
                                radioButton.isSelected = false
                            } else {
                                clearCheck()
                            }
                        }
                    }

                    onSortSelected(index, radioButton)
                    return
                }
            }
        }
    }

}
