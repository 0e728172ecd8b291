/*
 * A like button: a layout with an icon and a count is inflated into this RelativeLayout.
 * setCheckedState switches the icon between checked and unchecked images and tints the count with
 * the selected or unselected colour, both black by default. setTotal sets the count text. Every
 * touch is intercepted, so the children never receive touch events.
 */
package com.soltetec.newstar.base.support.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.soltetec.base.R

class ThumbUpView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    RelativeLayout(context, attrs, defStyle) {

    /**
     * This reflects only the last setCheckedState call; init does not set the icon, so the first
     * look comes from the layout.
     */
    var selectedState: Boolean = false
        private set
    private val selectedColor: Int
    private val unselectedColor: Int
    private val iconView: ImageView
    private var totalView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_thumb_up, this)

        val a = context.obtainStyledAttributes(attrs, R.styleable.ThumbUpView)
        selectedColor = a.getColor(R.styleable.ThumbUpView_selectedColor, Color.BLACK)
        unselectedColor = a.getColor(R.styleable.ThumbUpView_unSelectedColor, Color.BLACK)
        a.recycle()

        // Null when the context is not a FragmentActivity.
        val content: ViewGroup? = (getContext() as? FragmentActivity)?.findViewById(android.R.id.content)

        val containerParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // These views are looked up after inflation, so both ids must exist in layout_thumb_up.
        iconView = findViewById(R.id.iv_good)
        totalView = findViewById(R.id.tv_total)
    }


    fun setCheckedState(isChecked: Boolean) {
        selectedState = isChecked
        if (isChecked) {
            iconView.setImageResource(R.mipmap.ic_good_checked)
            totalView.setTextColor(selectedColor)
        } else {
            iconView.setImageResource(R.mipmap.ic_good_unchecked)
            totalView.setTextColor(unselectedColor)
        }
    }


    fun setTotal(total: String) {
        totalView.text = total
    }

    /**
     * Returning true for every event sends all touches to this view's own handling instead of the
     * icon or the text.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return true
    }
}
