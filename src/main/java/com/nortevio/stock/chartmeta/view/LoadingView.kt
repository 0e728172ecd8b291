/*
 * Shows a Lottie loading animation that runs while the view is visible or its window has focus. It
 * swallows every touch, so content underneath cannot be tapped while loading. Visibility and focus
 * changes each start or stop the animation on their own, through the two guarded helpers.
 */
package com.nortevio.stock.chartmeta.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.nortevio.stock.chartmeta.R

class LoadingView : LinearLayout {
    private var animationView: LottieAnimationView? = null

    constructor(context: Context?) : this(context, null,0)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs,0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)  : super(context, attrs, defStyleAttr)

    init {
        // Runs inside whichever constructor is used, after the LinearLayout superclass is built,
        // so the layout is inflated once per instance.
        initView(context)
    }

    private fun initView(context: Context?) {
        LayoutInflater.from(context).inflate(R.layout.widget_loading_view, this, true)
        animationView = findViewById(R.id.iv_loading)
    }


    private fun startAnimation() {
        animationView?.let {
            if (!it.isAnimating) {
                it.playAnimation()
            }
        }
    }

    private fun stopAnimation() {
        animationView?.let {
            if (it.isAnimating) {
                it.cancelAnimation()
            }
        }
    }

    /**
     * 拥有焦点变化会走的方法
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            startAnimation()
        } else {
            stopAnimation()
        }
    }

    /**
     * 设置可见和隐藏的方法
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // INVISIBLE matches neither branch, so in that case the animation keeps its current state.
        if (visibility == View.VISIBLE) {
            startAnimation()
        } else if(visibility == View.GONE) {
            stopAnimation()
        }
    }

    /**
     * 确认一直消费加载的事件
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning true claims every touch event, including ones that would otherwise reach views
        // behind this one.
        return true
    }
}
