/*
 * A checkable layout whose first two children mirror its checked state through isSelected. A click
 * on it either checks it or reports a repeat tap. Checking notifies the listener's onChecked,
 * while unchecking notifies no one. Child references are taken only in onMeasure, so a state set
 * before the first measure reaches the children then.
 */
package com.soltetec.jupiter.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.LinearLayoutCompat
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class CheckableLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs), Checkable {

    private var checked: Boolean = false
    private var firstChild: View? = null
    private var secondChild: View? = null
    private var onCheckedChangeListener: OnCheckedChangeListener? = null

    init {
        // A click can only check this layout, never uncheck it. Unchecking happens only through
        // setChecked or toggle called from code.
        setOnClickListener {
            if (!checked) {
                toggle()
            } else {
                onCheckedChangeListener?.onClickWhileChecked(this, true)
            }
        }
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Children are cached only after the first measure; the stored checked state is applied
        // to them here.
        if (childCount > 0) {
            firstChild = getChildAt(0)
            firstChild?.isSelected = checked
        }
        if (childCount > 1) {
            secondChild = getChildAt(1)
            secondChild?.isSelected = checked
        }
    }

    override fun setChecked(value: Boolean) {
        checked = value
        firstChild?.isSelected = value
        // Here checked already equals value, so both children get the same state.
        secondChild?.isSelected = checked
        // Only a check is reported, and setting false stays silent. The group can therefore
        // uncheck its previous child without that child calling back into it. Setting true again
        // on a layout that is already checked reports again.
        if (checked) {
            onCheckedChangeListener?.onChecked(this, value)
        }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        onCheckedChangeListener = listener
    }

    /**
     * Flips the state through setChecked, so checking this way also notifies the listener.
     */
    override fun toggle() {
        setChecked(!checked)
    }

    interface OnCheckedChangeListener {
        fun onClickWhileChecked(checkableLayout: CheckableLinearLayout?, checked: Boolean)
        fun onChecked(checkableLayout: CheckableLinearLayout?, check: Boolean)
    }


}
