/*
 * A title bar that inflates CommonTitleLayoutBinding and shows either a text title or an image
 * title. Optional extras are a see-more label, a right icon, a play button and an update-time row.
 * The constructor reads the CommonTitleView XML attributes once to set the initial state. After
 * that, callers change the same views through the public setters. setTitle and setTitleImage
 * switch between text and image in the same way the titleImg attribute does.
 */
package com.nortevio.arch.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import binding.ViewBindingProperty
import com.nortevio.uiframework.R
import com.nortevio.uiframework.databinding.CommonTitleLayoutBinding
import app.support.numbers.setGone as gone
import app.support.numbers.setCompoundDrawables as setDrawables
import app.support.numbers.setVisible as visible
import app.support.numbers.setVisibleOrGone as visibleOrGone

class CommonTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Every method reaches its child views through this property, including initAttributes while
     * the constructor is still running.
     */
    val bind: CommonTitleLayoutBinding by ViewBindingProperty(CommonTitleLayoutBinding::class.java)

    init {
        initAttributes(context, attrs)
    }

    /**
     * showRight and rightMoreShow default to shown; the other flags default to off. A titleImg of
     * -1 means no image title was given.
     */
    fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleView)
        val titleS = typedArray.getString(R.styleable.CommonTitleView_title)
        val isShowRight = typedArray.getBoolean(R.styleable.CommonTitleView_showRight, true)
        val logoId = typedArray.getResourceId(R.styleable.CommonTitleView_titleImg, -1)
        val isShowRightMore =
            typedArray.getBoolean(R.styleable.CommonTitleView_rightMoreShow, true)
        val rigntImg = typedArray.getDrawable(R.styleable.CommonTitleView_ivRight)
        val hideTitleDrawable =
            typedArray.getBoolean(R.styleable.CommonTitleView_hideTitleDrawable, false)
        val isShowUpdateTime =
            typedArray.getBoolean(R.styleable.CommonTitleView_isShowUpdateTime, false)
        // A title image replaces the text title, in the same way setTitleImage does.
        if (logoId != -1) {
            bind.tvTextTitle.gone()
            bind.leftImgTitle.visible()
            bind.leftImgTitle.setImageResource(logoId)
        } else {
            bind.tvTextTitle.visible()
            bind.leftImgTitle.gone()
        }
        // Every attribute is already copied into locals here, so the lines below never touch the
        // recycled array.
        typedArray.recycle()
        // titleS is null when the attribute is missing, which leaves the title text empty.
        bind.tvTextTitle.text = titleS
        bind.tvSeeMore.visibleOrGone(isShowRight)
        bind.ivMore.visibleOrGone(isShowRightMore)
        // The icon is replaced only when ivRight is set; otherwise the layout's own image stays.
        rigntImg?.let {
            bind.ivMore.setImageDrawable(it)
        }
        // Toggles the whole row. setShowUpdateTime toggles only tvTime and tvUpdateLabel inside
        // it, so the row and those two views must all be visible for the time to show.
        bind.llUpdateTime.visibleOrGone(isShowUpdateTime)
        if (hideTitleDrawable) {
            bind.tvTextTitle.setDrawables(null, null, null, null)
        }
    }

    /**
     * Passing false strips tvSeeMore's compound drawables. Passing true leaves them as they are
     * and does not bring back ones already removed.
     */
    fun setSeeMoreText(seeMoreText: String, needShow: Boolean) {
        bind.tvSeeMore.text = seeMoreText
        if (!needShow){
            bind.tvSeeMore.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
        }
    }

    fun setTitleTextSize(size: Float) {
        bind.tvTextTitle.textSize = size
    }


    fun setUpdateTimeText(text: String?) {
        bind.tvTime.text = text
    }

    fun setShowUpdateTime(show: Boolean) {
        if (show) {
            bind.tvTime.visible()
            bind.tvUpdateLabel.visible()
        } else {
            bind.tvTime.gone()
            bind.tvUpdateLabel.gone()
        }
    }

    fun setMoreAction(action: () -> Unit) {
        bind.tvSeeMore.setOnClickListener {
            action()
        }
    }

    /**
     * The play view becomes visible even when action is null; a tap then does nothing.
     */
    fun setPlay(action: (() -> Unit)?) {
        bind.play.visible()
        bind.play.setOnClickListener {
            action?.invoke()
        }
    }

    /**
     * The listener goes on the binding's root view, not on ivMore.
     */
    fun setRightPicMoreAction(action: () -> Unit) {
        bind.root.setOnClickListener {
            action()
        }
    }

    fun setSeeMoreVisible(isShow: Boolean) {
        bind.tvSeeMore.visibleOrGone(isShow)
    }

    fun setRightPicMoreShow(isShow: Boolean) {
        bind.ivMore.visibleOrGone(isShow)
    }

    /**
     * Reverses setTitleImage: the text title is shown and the image is hidden.
     */
    fun setTitle(title: String) {
        bind.tvTextTitle.visible()
        bind.leftImgTitle.gone()
        bind.tvTextTitle.text = title

    }

    fun setTitleImage(@DrawableRes iconRes: Int) {
        bind.tvTextTitle.gone()
        bind.leftImgTitle.visible()
        bind.leftImgTitle.setImageResource(iconRes)
    }


}
