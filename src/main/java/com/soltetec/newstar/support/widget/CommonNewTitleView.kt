/*
 * Builds a title bar from a bound layout, choosing between a text title and an image title and
 * showing or hiding the side views. At inflation, attachView reads the CommonTitleView attributes
 * and applies them once. After that, the setters switch the same views at runtime. The title text
 * and the title image (tvTitleText, ivTitleMore) are kept exclusive. Click actions are attached to
 * tvTitleSubtitleText, ivRightIcon or the whole layout root.
 */
package com.soltetec.newstar.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import binding.ViewBindingProperty
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.databinding.CommonNewTitleLayoutBinding
import com.soltetec.newstar.R
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.support.numbers.setGone as gone
import app.support.numbers.setClickListener
import app.support.numbers.setCompoundDrawables as setDrawables
import app.support.numbers.setVisibleOrGone
import app.support.numbers.setVisible as visible

@NBSInstrumented
class CommonNewTitleView(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val bind: CommonNewTitleLayoutBinding by ViewBindingProperty(CommonNewTitleLayoutBinding::class.java)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        attachView(context, attrs)
    }

    fun attachView(context: Context, attrs: AttributeSet?) {


        // Attributes are read by raw index, so each index must match the declared order of
        // R.styleable.CommonTitleView. Any absent attribute falls back to the default given here:
        // false, -1 or null.
        context.obtainStyledAttributes(attrs, R.styleable.CommonTitleView).run {
            val title = getString(7)
            val isSeeMoreShow = getBoolean(6, false)

            // A value of -1 means no image reference was given, and it selects the text-title
            // branch below.
            val picId = getResourceId(8, -1)

            val isPicNextShow = getBoolean(5, false)
            val picNext = getDrawable(3)

            val isPicRightMoreShow =
                getBoolean(4, false)
            val isRemoveTitleDrawable =
                getBoolean(0, false)
            val isFitsSystemWindowsAttr =
                getBoolean(1, false)
            val isUpdateTimeShow = getBoolean(2, false)


            // Exactly one of tvTitleText and ivTitleMore ends up visible. setTitle and
            // setTitleImage later keep the same pairing.
            if (picId == -1) {
                bind.tvTitleText.visible()
                bind.ivTitleMore.gone()
            } else {
                bind.tvTitleText.gone()
                bind.ivTitleMore.visible()
                bind.ivTitleMore.setImageResource(picId)
            }

            if (picNext == null) {
                bind.ivRightIcon.gone()
            } else {
                bind.ivRightIcon.visible()
                bind.ivRightIcon.setImageDrawable(picNext)
            }

            // Every value needed has already been copied into locals, so the typed array can be
            // recycled before the views are updated.
            recycle()

            // The text is set even when the image title is shown. An absent title attribute gives
            // null here, which clears the text.
            bind.tvTitleText.text = title
            bind.tvTitleSubtitleText.setVisibleOrGone(isSeeMoreShow)
            bind.ivRightIcon.setVisibleOrGone(isPicNextShow)
            bind.ivLeftIcon.setVisibleOrGone(isPicRightMoreShow)
            bind.llTitleRight.setVisibleOrGone(isUpdateTimeShow)
            // When the flag is false, the drawables declared in the layout are left untouched.
            if (isRemoveTitleDrawable) {
                bind.tvTitleText.setDrawables(null, null, null, null)
            }
            // The divider and the explanation are shown only when this flag is true; the layout
            // keeps them gone otherwise.
            if (isFitsSystemWindowsAttr) {
                bind.ivDivider.visible()
                bind.tvExplanation.visible()
            }
        }
    }

    /**
     * behavior for [setMoreAction]
     */
    @SensorsDataInstrumented
    private fun runMoreAction(action: () -> Unit, view: View) {
        action.invoke()
    }

    /**
     * Repeats the picId == -1 branch of attachView, so a view that started with an image title can
     * switch back to text.
     */
    fun setTitle(text: String) {
        bind.tvTitleText.visible()
        bind.ivTitleMore.gone()
        bind.tvTitleText.text = text
    }

    fun setTitleImage(imgRes: Int) {
        bind.tvTitleText.gone()
        bind.ivTitleMore.visible()
        bind.ivTitleMore.setImageResource(imgRes)
    }

    fun setPicRightVisible(show: Boolean) {
        bind.ivRightIcon.setVisibleOrGone(show)
    }

    fun setSeeMoreVisible(show: Boolean) {
        bind.tvTitleSubtitleText.setVisibleOrGone(show)
    }

    /**
     * Only the drawable changes; visibility stays whatever the attribute or setPicRightVisible
     * last set.
     */
    fun setPicRightIcon(picRes: Int) {
        bind.ivRightIcon.setImageDrawable(context.getDrawable(picRes))
    }

    /**
     * behavior for [setRightPicMoreAction]
     */
    @SensorsDataInstrumented
    private fun runRightPicMoreAction(action: () -> Unit, view: View) {
        action.invoke()
    }


    fun setExplainText(explain: String?) {
        bind.tvExplanation.text = explain
    }

    fun setUpdateTimeText(updateTimeText: String?) {
        bind.tvTitleTime.text = updateTimeText
    }

    /**
     * Toggles tvTitleTime and tvTopRightText, not llTitleRight, which the attribute at index 2
     * controls.
     */
    fun setShowUpdateTime(isShow: Boolean) {
        bind.run {
            if (isShow) {
                tvTitleTime.visible()
                tvTopRightText.visible()
            } else {
                tvTitleTime.gone()
                tvTopRightText.gone()
            }
        }
    }

    /**
     * A View holds a single click listener, so each call replaces the action set by the previous
     * call.
     */
    fun setMoreAction(action: () -> Unit) {
        bind.tvTitleSubtitleText.setOnClickListener {
            runMoreAction(action, it)
        }
    }

    /**
     * The listener sits on the binding root, so a tap on any part of the bar that no clickable
     * child takes runs this action.
     */
    fun setRightPicMoreAction(action: () -> Unit) {
        bind.root.setOnClickListener { runRightPicMoreAction(action, it) }
    }

    /**
     * Drives ivLeftIcon, the same view that the attribute at index 4 sets during attachView.
     */
    fun setRightPicMoreShow(show: Boolean) {
        bind.ivLeftIcon.setVisibleOrGone(show)
    }

    fun setPicRightAction(action: () -> Unit) {
        bind.ivRightIcon.setClickListener { action.invoke() }
    }
}
