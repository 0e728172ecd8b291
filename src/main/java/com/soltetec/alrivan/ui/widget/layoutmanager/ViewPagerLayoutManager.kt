/*
 * A LinearLayoutManager that snaps to one item per page through a PagerSnapHelper and reports page
 * events to a StateListener. Dragging reports the snapped page. Going idle reports it along with
 * whether a MicroRecyclerView host is drifting at the last or first page while already settled
 * there. Child attach and detach events trigger onRetry, a pending onSelect and onRefreshState.
 * While the activity requests landscape, vertical scrolling is blocked and idle reports are
 * skipped.
 */
package com.soltetec.alrivan.ui.widget.layoutmanager

import android.content.Context
import android.content.pm.ActivityInfo
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.alrivan.ui.widget.MicroRecyclerView
import app.listener2.StateListener
import app.support.numbers.toFloatOrZero
import sj.keyboard.utils.EmoticonsKeyboardUtils

/**
 * 按页吸附的 LayoutManager，并将页面状态回调给监听器。
 */
class ViewPagerLayoutManager(private var context: Context?) : LinearLayoutManager(context) {

    private var pageListener: StateListener? = null

    /**
     * This is the position handed to onSelect when a lone child attaches; -1 means nothing is
     * pending.
     */
    var pendingPosition: Int = -1

    /**
     * This is the page last reported at idle. A drift flag is true only if the idle page equals
     * it. For example, settling on last page 9 from page 8 gives false, and a later idle on 9
     * while drifting up gives true.
     */
    private var settledPosition: Int = 0

    private val snapHelper: PagerSnapHelper by lazy { PagerSnapHelper() }

    private var verticalScroll: Boolean = true

    private var recyclerView: MicroRecyclerView?= null

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        snapHelper.attachToRecyclerView(view)
        if(view is MicroRecyclerView){
            recyclerView = view
            // Removing the listener before adding it stops it from being registered twice when the
            // view attaches again.
            view.removeOnChildAttachStateChangeListener(childAttachListener)
            view.addOnChildAttachStateChangeListener(childAttachListener)
        }
    }

    override fun onScrollStateChanged(state: Int) {

        when (state) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                val view = snapHelper.findSnapView(this) ?: return
                val currentPosition = getPosition(view)
                pageListener?.apply {
                    // 仅在只有一个子 view 且允许竖向滚动时回调
                    if (childCount == 1 && verticalScroll) {
                        val canUpDraft= if (currentPosition == itemCount -1){
                            recyclerView?.isDriftingUp() == true && settledPosition == currentPosition
                        }else{
                            false
                        }
                        val canDownDraft= if (currentPosition == 0){
                            recyclerView?.isDriftingDown()==true && settledPosition == currentPosition
                        }else{
                            false
                        }
                        onUpdate(currentPosition,canUpDraft,canDownDraft)
                        // This is updated only after onUpdate, so the edge checks above compare
                        // against the previous idle page.
                        settledPosition = currentPosition
                    }
                }
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                val view = snapHelper.findSnapView(this) ?: return
                val currentPosition = getPosition(view)
                pageListener?.apply {
                    onPageChanged(currentPosition, if (currentPosition == itemCount - 1) recyclerView?.isDriftingUp()==true else false)
                }
            }
        }

    }

    private val childAttachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            pageListener?.apply {
                //利于判断此时recyclerview中只存在一个itemview
                if (childCount == 1) {
                    onRetry()
                }
                if (pendingPosition != -1 && childCount == 1) {
                    onSelect(pendingPosition)
                }
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            pageListener?.apply {
                // A drift of zero or more is reported as true, and a negative drift as false.
                val offset = recyclerView?.mDrift.toFloatOrZero()
                onRefreshState(offset >= 0, getPosition(view))
            }
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        with(context) {
            // Returning 0 consumes no scroll. verticalScroll records the blocked state so that
            // onScrollStateChanged skips onUpdate.
            if (EmoticonsKeyboardUtils.getActivity(this).requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                verticalScroll = false
                return 0
            } else {
                verticalScroll = true
            }
        }
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    fun setOnViewPagerListener(listener: StateListener?) {
        pageListener = listener
    }

}
