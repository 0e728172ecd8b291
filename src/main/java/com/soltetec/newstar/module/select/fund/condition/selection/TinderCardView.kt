/*
 * A swipeable stock card: showStockFragment stores the stock and attaches a stock fragment to the
 * card's container, and onDetachedFromWindow removes that fragment again. Drags of more than 30 px
 * are taken from the card's children by onInterceptTouchEvent, and onTouch then moves and tilts
 * the card under the finger, with a tinted icon and the listener tracking the direction. On
 * release, the card centre is compared with two screen-width thresholds: the card either flies
 * off-screen or springs back. At the end of a fly-out, SwipeOutListener removes the card from its
 * parent, notifies the listener, and adds the stock to the watchlist only for a right swipe.
 */
package com.soltetec.newstar.module.select.fund.condition.selection

import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.LayoutTinderCardViewBinding
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getScreenHeight
import app.support.numbers.getScreenWidth
import app.onekey.addStockWithErrorToast
import app.onekey.trackSlidingTitle
import app.tinder.TinderSelectorListener
import binding.ViewBindingProperty
import extensions.getScreenHeight
import extensions.getScreenWidth

internal class TinderCardView @kotlin.jvm.JvmOverloads constructor(
    context: android.content.Context,
    attributeSet: android.util.AttributeSet? = null,
    defStyleAttr: kotlin.Int = 0
) : androidx.constraintlayout.widget.ConstraintLayout(context, attributeSet, defStyleAttr), android.view.View.OnTouchListener {
    /**
     * Touch positions are in the card's own coordinates and are shared by onInterceptTouchEvent
     * and onTouch. Because the card follows the finger, each move's delta is only the step since
     * the last event: down at local 100, finger 10 px right gives delta 10 and the card moves 10,
     * so the next event reads about 100 again.
     */
    var downX = 0f
    var downY = 0f
    var moveX = 0f
    var moveY = 0f
    var deltaX = 0f
    var deltaY = 0f
    var mOnLoadMoreListener: TinderSelectorListener? = null
    private var stock: com.sina.ggt.httpprovider.data.select.onekey.TinderSelectorStockBean? = null
    private val margin = dpToPx(6)
    private val screenWidth = getScreenWidth(context)
    private val screenHeight = getScreenHeight(context)
    /**
     * These thresholds are compared with the card centre; on a 1080 px wide screen a release
     * counts as left below 135 px and right above 675 px.
     */
    private val leftThreshold = (screenWidth * 0.125f)
    private val rightThreshold = (screenWidth * 0.625F)

    private val mViewBinding: LayoutTinderCardViewBinding by ViewBindingProperty(LayoutTinderCardViewBinding::class.java)

    init {
        setOnTouchListener(this)
    }

    /**
     * Only a right swipe adds the stock; if showStockFragment was never called, name, market and
     * symbol are passed as null.
     */
    private fun trackAdd(isAdd: Boolean) {
        if (isAdd) {
            addStockWithErrorToast(
                context,
                stock?.name,
                stock?.market,
                stock?.symbol,
                "yijianxuangu_jiazixuan"
            )
        }
    }

    /**
     * The context must be a FragmentActivity or the cast throws. A fresh view id gives each card's
     * container its own id, so the fragment lands in this card even when several inflated cards
     * share the same layout id.
     */
    fun showStockFragment(item: com.sina.ggt.httpprovider.data.select.onekey.TinderSelectorStockBean) {
        stock = item
        val act = context as androidx.fragment.app.FragmentActivity
        val container = mViewBinding.fragmentContainer
        container.id = android.view.View.generateViewId()
        act.supportFragmentManager.beginTransaction().add(container.id, TinderStockFragment.newInstance(item)).commitAllowingStateLoss()
    }

    /**
     * The safe cast here means a non-activity context just skips the fragment removal.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A card removed by a swipe or by a new setData takes its stock fragment with it.
        (context as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.let { fm ->
            fm.findFragmentById(mViewBinding.fragmentContainer.id)?.let { fm.beginTransaction().remove(it).commitAllowingStateLoss() }
        }
    }

    /**
     * Uses the card's centre point; width / 2 is integer division.
     */
    private fun isSwipeLeft(view: android.view.View): kotlin.Boolean = (view.x + view.width / 2) < leftThreshold

    private fun isSwipeRight(view: android.view.View): kotlin.Boolean = (view.x + view.width / 2) > rightThreshold

    /**
     * The animation starts by itself; removal and callbacks happen only in
     * SwipeOutListener.onAnimationEnd.
     */
    private fun animateOut(view: android.view.View, toX: kotlin.Float) {
        view.animate().x(toX).y(0f).setInterpolator(android.view.animation.AccelerateInterpolator()).setDuration(400).setListener(SwipeOutListener(view, this, toX))
    }

    /**
     * Rotation and the fly-out run in parallel over 400 ms. The icon alpha doubles the animated
     * fraction, so it already reaches 1 halfway through.
     */
    fun flingOut(view: android.view.View, isSwipeRight: kotlin.Boolean) {
        view.animate().rotationBy(if (isSwipeRight) 35f else -35f).setDuration(400).setInterpolator(android.view.animation.AccelerateInterpolator()).setUpdateListener {
            val value = it.animatedValue as kotlin.Float
            if (isSwipeRight) {
                mViewBinding.cardImage.alpha = value * 10 / 5
                mViewBinding.cardImage.setImageResource(R.mipmap.icon_add_selected_circle)
            } else {
                mViewBinding.cardImage.alpha = value * 10 / 5
                mViewBinding.cardImage.setImageResource(R.mipmap.icon_add_delete_circle)
            }
        }.start()
        animateOut(view, if (isSwipeRight) (screenWidth * 2).toFloat() else -(screenWidth * 2).toFloat())
    }

    /**
     * The listener is told the drag was dropped, and the overshoot makes the card bounce back to
     * the origin with no tilt.
     */
    private fun resetCard(view: android.view.View) {
        mOnLoadMoreListener?.onSelectionCleared(stock)
        view.animate().x(0f).y(0f).rotation(0f).setInterpolator(android.view.animation.OvershootInterpolator()).setDuration(400)
        mViewBinding.cardImage.alpha = 0f
    }

    /**
     * Recording the down position here gives onTouch a starting point even when a child consumed
     * the down. Returning true once the finger moves past 30 px hands the rest of the gesture to
     * this view.
     */
    override fun onInterceptTouchEvent(ev: android.view.MotionEvent?): kotlin.Boolean {
        when (ev?.action) {
            android.view.MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }
            android.view.MotionEvent.ACTION_UP -> {
            }
            android.view.MotionEvent.ACTION_MOVE -> {
                moveX = ev.x
                moveY = ev.y
                if (Math.abs(moveX - downX) > 30 || Math.abs(moveY - downY) > 30) {
                    return true
                }
            }
        }
        return false
    }

    override fun onTouch(v: android.view.View?, event: android.view.MotionEvent?): kotlin.Boolean {
        if (v != null && event != null) {
            // The parent must be a FrameLayout. Only its last child, the top card of the stack,
            // can be dragged.
            val parent = v.parent as android.widget.FrameLayout
            if (parent.getChildAt(parent.childCount - 1) != v) {
                return super.onTouchEvent(event)
            }
            when (event.action) {
                android.view.MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y

                    v.clearAnimation()
                    // Returning true keeps later move and up events coming to this listener.
                    return true
                }
                // After choosing fly-out or reset, this case falls through to super.onTouchEvent.
                android.view.MotionEvent.ACTION_UP -> {
                    when {
                        isSwipeLeft(v) -> {
                            trackSlidingTitle("left")
                            animateOut(v, -(screenWidth * 2).toFloat())
                        }
                        isSwipeRight(v) -> {
                            trackSlidingTitle("right")
                            animateOut(v, (screenWidth * 2).toFloat())
                        }
                        else -> resetCard(v)
                    }
                }
                android.view.MotionEvent.ACTION_MOVE -> {
                    moveX = event.x
                    moveY = event.y
                    deltaX = moveX - downX
                    deltaY = moveY - downY
                    val left = v.x + deltaX
                    v.x = v.x + deltaX
                    v.y = v.y + deltaY
                    // Gives 40 degrees per screen width of offset; for example, x = 270 on a 1080
                    // px screen gives 10 degrees.
                    val rotationAngle = 40f * left / screenWidth
                    // Tilt the other way when the touch started in the lower part of the card
                    if (downY < v.height / 2 - margin * 2) {
                        v.rotation = rotationAngle
                    } else {
                        v.rotation = -rotationAngle
                    }
                    // The sign shows the drag direction and the size is the icon alpha; for
                    // example, x = 330 with an 18 px margin on a 1080 px screen gives 312 / 324,
                    // about 0.96.
                    val alpha = (left - margin) / (screenWidth * 0.3f)
                    if (alpha > 0) {
                        mViewBinding.cardImage.alpha = alpha
                        mViewBinding.cardImage.setImageResource(R.mipmap.icon_add_selected)
                    } else {
                        mViewBinding.cardImage.alpha = -alpha
                        mViewBinding.cardImage.setImageResource(R.mipmap.icon_add_default)
                    }
                    mOnLoadMoreListener?.onStockSelected(alpha > 0, alpha, stock)
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }

    private class SwipeOutListener(
        private val view: android.view.View,
        private val card: TinderCardView,
        private val toX: kotlin.Float
    ) : android.animation.Animator.AnimatorListener {

        /**
         * childCount is read after removal, so zero means the last card just left the stack. The
         * add still runs if the view had no parent.
         */
        override fun onAnimationEnd(animator: android.animation.Animator?) {
            val parent = view.parent as android.view.ViewGroup?
            if (parent != null) {
                parent.removeView(view)
                val childCount = parent.childCount
                card.mOnLoadMoreListener?.run {
                    if (childCount == 0) {
                        card.mOnLoadMoreListener?.onProgressVisible(false)
                    } else {
                        card.mOnLoadMoreListener?.onReset()
                    }
                    card.mOnLoadMoreListener?.onSelectorChanged(card.stock)
                }
            }
            card.trackAdd(toX > 0)
        }

        override fun onAnimationRepeat(animator: android.animation.Animator?) {}

        override fun onAnimationCancel(animator: android.animation.Animator?) {}

        override fun onAnimationStart(animator: android.animation.Animator?) {}
    }
}
