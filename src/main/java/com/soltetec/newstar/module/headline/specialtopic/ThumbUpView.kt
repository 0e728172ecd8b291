/*
 * Implements a like toggle that shows a count and plays a Lottie animation when liking. Touch
 * handling drives the state: on each ACTION_UP, when likeClickable is set and the user is logged
 * in, dispatchTouchEvent flips liked. It either calls onLikeClick to like and animate or undoes
 * the like directly, and both paths redraw through updateLikeState. While the user is logged out,
 * onInterceptTouchEvent takes the gesture on ACTION_DOWN so child views never see it. liked and
 * likeCount are plain fields the owner sets and reads, and updateLikeState only redraws from its
 * arguments.
 */
package com.soltetec.newstar.module.headline.specialtopic

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.quote.util.formatCount
import app.share3.isLoggedIn
import app.support.numbers.setInvisible
import app.support.numbers.setVisible
import com.airbnb.lottie.LottieAnimationView
import com.soltetec.jupiter.R

/**
 * Like button with a count and a Lottie animation. It handles taps itself in
 * dispatchTouchEvent.
 */
open class ThumbUpView : LinearLayout {
    private val likeIconView: ImageView
    private val likeCountView: TextView
    private val likeAnimationView: LottieAnimationView

    var likeCount = 0L

    //点赞数为 0 时是否显示“点赞”文字，默认为 false，不显示
    var showLikeText = false

    var liked = false
    var likeClickable = true

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attributeSet, defStyleAttr) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ThumbUpView)
        // viewType 2 inflates the right-hand layout; any other value, including the default 1,
        // uses getLayoutResource, which subclasses may override. Every layout used must contain
        // iv_like_an, tv_like_count and iv_like.
        val viewType = typedArray.getInt(R.styleable.ThumbUpView_viewType, 1)
        val view = when (viewType) {
            2 -> {
                LayoutInflater.from(context).inflate(R.layout.layout_thumb_up_right, this)
            }
            else -> {
                LayoutInflater.from(context).inflate(getLayoutResource(), this)
            }
        }
        typedArray.recycle()
        likeAnimationView = view.findViewById(R.id.iv_like_an)
        likeCountView = view.findViewById(R.id.tv_like_count)
        likeIconView = view.findViewById(R.id.iv_like)
        // Both onAnimationEnd overloads leave the animation view visible after it plays, so after
        // a like the animation view, not the icon, stays shown.
        likeAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {}
            override fun onAnimationEnd(animation: Animator?) {
                likeAnimationView.setVisible()
            }

            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationRepeat(animation: Animator?) {}
            override fun onAnimationEnd(animation: Animator?, isReverse: Boolean) {
                likeAnimationView.setVisible()
            }
        })
    }

    open protected fun getLayoutResource(): Int{
        return R.layout.layout_thumb_up
    }

    open protected fun getLikedTextSize(): Float{
        return 14F
    }

    open protected fun getEmptyLikeTextSize(): Float{
        return 13F
    }

    /**
     * The selection state of the icon and the count follows isLike. A count of 0 or less shows the
     * 点赞 label at the empty text size when showLikeText is set; otherwise it hides the count while
     * keeping its space. A positive count is shown formatted at the liked text size.
     */
    fun updateLikeState(isLike: Boolean, count: Long) {
        likeIconView.isSelected = isLike
        likeCountView.isSelected = isLike
        if (count <= 0L) {
            if (showLikeText) {
                likeCountView.setVisible()
                likeCountView.text = "点赞"
                likeCountView.textSize = getEmptyLikeTextSize()
            } else {
                likeCountView.setInvisible()
            }
        } else {
            likeCountView.text = count.formatCount()
            likeCountView.setVisible()
            likeCountView.textSize = getLikedTextSize()
        }
    }

    /**
     * Restarts the animation from a clean state, then flips liked and adds one to likeCount
     * whatever the previous state; dispatchTouchEvent calls it only when the view is not liked.
     */
    fun onLikeClick() {
        if (likeAnimationView.isAnimating()) {
            likeAnimationView.cancelAnimation()
        }
        likeAnimationView.setVisible()
        likeIconView.setInvisible()
        likeAnimationView.playAnimation()
        liked = !liked
        likeCount++
        updateLikeState(liked, likeCount)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // State changes on ACTION_UP; a gesture taken by a parent ends with a cancel instead.
        if (likeClickable && ev.action == MotionEvent.ACTION_UP && isLoggedIn()) {
                if (likeAnimationView.isAnimating()) {
                    likeAnimationView.cancelAnimation()
                }
                // Example: liked with count 5, a tap gives unliked with count 4 and the static
                // icon back; the next tap goes through onLikeClick to liked with count 5 and plays
                // the animation.
                if (liked) {
                    liked = !liked
                    likeCount--
                    updateLikeState(liked, likeCount)
                    likeIconView.setVisible()
                    likeAnimationView.setInvisible()
                } else {
                    onLikeClick()
                }
        }
        // The view takes the whole gesture while likes are tappable, so the up reaches it.
        return super.dispatchTouchEvent(ev) || likeClickable
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Intercepting on ACTION_DOWN sends the whole logged-out gesture to this view's own
        // onTouchEvent, so children never react to it.
        if (likeClickable && ev.action == MotionEvent.ACTION_DOWN) {
            if (!isLoggedIn()) {
                // 未登录时拦截触摸事件
                return true
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
