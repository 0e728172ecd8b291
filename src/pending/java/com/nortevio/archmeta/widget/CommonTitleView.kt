/*
 * A title bar built on a view-binding layout that shows either a text title or an image title,
 * plus an optional see-more label, a right icon and an update-time row. XML attributes set the
 * starting state once at construction, and the setters below change the same views afterwards.
 * setTitle and setTitleImage each switch which of the two title views is visible.
 */
package com.nortevio.archmeta.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import binding.ViewBindingProperty
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.meta.R
import com.soltetec.meta.databinding.CommonTitleLayoutBinding
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone

@NBSInstrumented
class CommonTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Every method reaches the child views only through this binding.
     */
    val bind: CommonTitleLayoutBinding by ViewBindingProperty(CommonTitleLayoutBinding::class.java)

    init {
        applyAttributes(context, attrs)
    }

    fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleView)
        val title = typedArray.getString(R.styleable.CommonTitleView_title)
        val showRight = typedArray.getBoolean(R.styleable.CommonTitleView_showRight, true)
        // -1 marks an absent titleImg and selects the text title below.
        val titleImg = typedArray.getResourceId(R.styleable.CommonTitleView_titleImg, -1)

        // rightMoreShow, like showRight, defaults to true, so both right-side views show unless an
        // attribute turns them off.
        val rightPicShow = typedArray.getBoolean(R.styleable.CommonTitleView_rightMoreShow, true)

        val ivRight = typedArray.getDrawable(R.styleable.CommonTitleView_ivRight)

        val hideDrawable = typedArray.getBoolean(R.styleable.CommonTitleView_hideTitleDrawable, false)

        val showUpdateTime = typedArray.getBoolean(R.styleable.CommonTitleView_isShowUpdateTime, false)

        if (titleImg != -1){
            bind.tvTextTitle.setGone()
            bind.leftImgTitle.setVisible()
            bind.leftImgTitle.setImageResource(titleImg)
        }else{
            bind.tvTextTitle.setVisible()
            bind.leftImgTitle.setGone()
        }

        // Recycled after every attribute value has been read into locals; the code below uses only
        // those locals.
        typedArray.recycle()

        bind.tvTextTitle.text = title
        bind.tvSeeMore.setVisibleOrGone(showRight)
        bind.ivMore.setVisibleOrGone(rightPicShow)
        // A missing ivRight keeps the layout's own icon.
        ivRight?.let {
            bind.ivMore.setImageDrawable(it)
        }

        bind.llUpdateTime.setVisibleOrGone(showUpdateTime)

        // Clears all four compound drawables of the text title, not just one side.
        if (hideDrawable){
            bind.tvTextTitle.setCompoundDrawables(null, null, null, null)
        }
    }

    fun setMoreAction(action: () -> Unit) {
        bind.tvSeeMore.setOnClickListener {
            action()
        }
    }

    fun setRightPicMoreAction(action: () -> Unit){
        // The listener is set on the binding root, so a tap anywhere on the title bar runs the
        // action, not only a tap on the icon.
        bind.root.setOnClickListener{
            action()
        }
    }

    fun setRightPicMoreShow(show: Boolean) {
        bind.ivMore.setVisibleOrGone(show)
    }

    fun setSeeMoreVisible(visible: Boolean) {
        bind.tvSeeMore.setVisibleOrGone(visible)
    }

    /**
     * Toggles only the time and label views, while the attribute read at construction toggles the
     * llUpdateTime row.
     */
    fun setShowUpdateTime(isShow: Boolean) {
        if (isShow) {
            bind.tvTime.setVisible()
            bind.tvUpdateLabel.setVisible()
        } else {
            bind.tvTime.setGone()
            bind.tvUpdateLabel.setGone()
        }
    }

    fun setTitle(text: String) {
        bind.tvTextTitle.setVisible()
        bind.leftImgTitle.setGone()
        bind.tvTextTitle.text = text
    }

    fun setTitleImage(imgRes: Int){
        bind.tvTextTitle.setGone()
        bind.leftImgTitle.setVisible()
        bind.leftImgTitle.setImageResource(imgRes)
    }

    fun setUpdateTimeText(text: String?) {
        bind.tvTime.text = text
    }
}
