package com.belromex.view.statelayout

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes

/**
 * 状态布局：在内容、加载中、空数据、错误之间切换；IDLE 和 COMPLETED 与内容同样显示内容视图，只记录状态。
 *
 * Children declared in XML are the content. The loading, empty and error views come from the
 * layouts set with setLoadingLayout / setEmptyLayout / setErrorLayout, or are built here when
 * none is set. They are created on first use and stacked over the content.
 */
class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class Status { CONTENT, LOADING, EMPTY, ERROR, IDLE, COMPLETED }

    private var status: Status = Status.CONTENT

    private val contentViews = mutableListOf<View>()
    private val stateViews = mutableMapOf<Status, View>()

    @LayoutRes
    private var loadingLayout = View.NO_ID

    @LayoutRes
    private var emptyLayout = View.NO_ID

    @LayoutRes
    private var errorLayout = View.NO_ID

    private var onEmptyBlock: (View.(Any?) -> Unit)? = null
    private var onErrorBlock: (View.(Any?) -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) {
            contentViews.add(getChildAt(i))
        }
    }

    fun setLoadingLayout(@LayoutRes layoutId: Int) {
        replaceLayout(Status.LOADING) { loadingLayout = layoutId }
    }

    fun setEmptyLayout(@LayoutRes layoutId: Int) {
        replaceLayout(Status.EMPTY) { emptyLayout = layoutId }
    }

    fun setErrorLayout(@LayoutRes layoutId: Int) {
        replaceLayout(Status.ERROR) { errorLayout = layoutId }
    }

    /**
     * Runs on the empty view each time it is shown, with the tag given to showEmpty.
     */
    fun onEmpty(block: View.(Any?) -> Unit) {
        onEmptyBlock = block
    }

    /**
     * Runs on the error view each time it is shown, with the tag given to showError.
     */
    fun onError(block: View.(Any?) -> Unit) {
        onErrorBlock = block
    }

    /**
     * Shows the loading view. With refresh false an already shown loading view is left as it is.
     */
    fun showLoading(tag: Any? = null, refresh: Boolean = true) {
        if (!refresh && status == Status.LOADING) return
        show(Status.LOADING, tag)
    }

    fun showEmpty(tag: Any? = null) {
        show(Status.EMPTY, tag)
    }

    fun showError(tag: Any? = null) {
        show(Status.ERROR, tag)
    }

    fun showContent() {
        show(Status.CONTENT, null)
    }

    /**
     * Nothing in progress: the content shows.
     */
    fun showIdle() {
        show(Status.IDLE, null)
    }

    /**
     * Work finished: the content shows.
     */
    fun showCompleted() {
        show(Status.COMPLETED, null)
    }

    private fun show(target: Status, tag: Any?) {
        status = target
        val stateView = when (target) {
            Status.LOADING, Status.EMPTY, Status.ERROR -> stateView(target)
            else -> null
        }
        val contentVisible = stateView == null
        contentViews.forEach { it.visibility = if (contentVisible) View.VISIBLE else View.GONE }
        stateViews.forEach { (status, view) ->
            view.visibility = if (status == target) View.VISIBLE else View.GONE
        }
        when (target) {
            Status.EMPTY -> onEmptyBlock?.let { stateView?.it(tag) }
            Status.ERROR -> onErrorBlock?.let { stateView?.it(tag) }
            else -> Unit
        }
    }

    private fun replaceLayout(target: Status, assign: () -> Unit) {
        assign()
        // A view built from the old layout is dropped; the next show builds the new one.
        stateViews.remove(target)?.let { removeView(it) }
        if (status == target) {
            show(target, null)
        }
    }

    private fun stateView(target: Status): View {
        stateViews[target]?.let { return it }
        val layoutId = when (target) {
            Status.LOADING -> loadingLayout
            Status.EMPTY -> emptyLayout
            else -> errorLayout
        }
        val view = if (layoutId != View.NO_ID) {
            LayoutInflater.from(context).inflate(layoutId, this, false)
        } else {
            defaultView(target)
        }
        stateViews[target] = view
        addView(view)
        return view
    }

    private fun defaultView(target: Status): View {
        if (target == Status.LOADING) {
            return ProgressBar(context).apply {
                layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            }
        }
        return TextView(context).apply {
            text = if (target == Status.EMPTY) "暂无数据" else "加载失败，点击重试"
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#999999"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
    }
}
