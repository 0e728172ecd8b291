/*
 * Base for a view pager that inflates one layout per page, lets subclasses bind each item, and can
 * auto-advance every five seconds. Views are remembered per position and a view is reused once its
 * parent has removed it. Touching a page pauses the timer and releasing it resumes the timer.
 * setItems replaces the data and refreshes every page. It also turns swiping on or off on a
 * SwipeLoopViewPager.
 */
package com.nortevio.arch.base.adapter

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.soltetec.newstar.base.support.widget.SwipeLoopViewPager
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.ViewScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import app.base.DefaultResourceObserver

abstract class BaseLoopPagerAdapter<T>(
    val viewPager: ViewPager,
    @LayoutRes private val layoutRes: Int,
    private val loopEnabled: Boolean = false
) : PagerAdapter() {

    /**
     * Maps a page position to every view ever inflated for it. destroyItem only detaches a view,
     * so that view stays here and can be reused for the same position later.
     */
    private val recycledViews = SparseArray<LinkedList<View>>()
    private var items: List<T>? = null

    private var loopRunning = false
    private var loopDisposable: Disposable? = null

    private val positionByView = HashMap<View, Int>()
    /**
     * Seconds between automatic page advances.
     */
    private val loopDelay: Long = 5

    /**
     * Receives the page position and its item, which is null when the position lies outside the
     * current list.
     */
    var itemClickListener: ((position: Int, item: T?) -> Unit)? = null

    abstract fun bindView(view: View, position: Int, item: T?)

    override fun getItemPosition(obj: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * Inflates without attaching, because instantiateItem adds the view itself. The view is
     * recorded in the position's list so obtainView can find it again.
     */
    private fun createView(container: ViewGroup, position: Int, viewRefList: LinkedList<View>): View {
        val view = LayoutInflater.from(container.context).inflate(layoutRes, container, false)
        viewRefList += view
        positionByView[view] = position
        return view
    }

    /**
     * Returns null instead of throwing when items is null or the position is past its end.
     */
    fun getItem(position: Int): T? {
        val items = items
        return if (items != null && items.size > position) {
            items[position]
        } else {
            null
        }
    }

    /**
     * The first request for a position creates that position's list. Later requests reuse a
     * detached view from the list, or inflate another one when every view in it is still attached.
     */
    fun obtainView(container: ViewGroup, position: Int): View {
        return if (recycledViews.get(position) == null) {
            val viewRefList = LinkedList<View>()
            recycledViews.put(position, viewRefList)
            createView(container, position, viewRefList)
        } else {
            var viewRefList = recycledViews.get(position)
            if (viewRefList == null) {
                viewRefList = LinkedList<View>()
                recycledViews.put(position, viewRefList)
            }
            // 复用尚未挂载到父布局的View
            val availableView = viewRefList.firstOrNull {
                it.parent == null
            }

            if (availableView != null) {
                // 可以复用直接返回
                availableView
            } else {
                // 不能复用则新建一个
                createView(container, position, viewRefList)
            }
        }
    }

    /**
     * Returns the real item count without multiplying it, so advancing through pages stops at the
     * last item.
     */
    override fun getCount(): Int {
        return items?.size ?: 0
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    /**
     * Each call rebinds the view, because reused views still hold the data from their last
     * binding.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = obtainView(container, position)
        bindView(view, position, getItem(position))
        container.addView(view)
        // 按下时暂停轮播，抬起或取消后恢复
        view.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    pauseLoop()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    resumeLoop()
                }
            }
            // Returns false so the touch is not consumed and clicks and pager swipes still receive
            // it.
            return@setOnTouchListener false
        }

        view.setOnClickListener {
            // The position is captured when the page is created. The item is looked up at click
            // time and is null if the list has shrunk since then.
            itemClickListener?.invoke(position, items?.getOrNull(position))
        }
        return view
    }

    fun startLoop() {
        loopDisposable?.dispose()
        // The timer waits loopDelay seconds before the first tick and then ticks at the same
        // interval. It is disposed automatically when viewPager detaches, and doFinally clears
        // loopRunning on any termination.
        loopDisposable = Observable.interval(loopDelay, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { loopRunning = false }
            .`as`(AutoDispose.autoDisposable<Long>(ViewScopeProvider.from(viewPager)))
            .subscribeWith(object : DefaultResourceObserver<Long>() {
                override fun onNext(tick: Long) {
                    val items = items
                    // Advances only when looping is enabled and there are at least two items. Each
                    // tick moves the pager one page forward with animation.
                    if (loopEnabled && items != null) {
                        if (items.size > 1) {
                            val nextItem = viewPager.currentItem + 1
                            viewPager.currentItem = nextItem
                        }
                    }
                }
            })
    }

    fun setItems(items: List<T>?) {
        // 记录刷新前的位置
        val preCurrentItem = viewPager.currentItem
        this.items = items
        notifyDataSetChanged()
        // When the pager was on the first page, it is set back to page 0 after the refresh.
        if (preCurrentItem == 0) {
            viewPager.currentItem = 0
        }

        // Swiping is allowed only when there are at least two items.
        if (viewPager is SwipeLoopViewPager) {
            (viewPager as SwipeLoopViewPager).setSwipeEnable(items != null && items.size > 1)
        }
    }

    open fun resumeLoop() {
        if (!loopEnabled) {
            return
        }
        // loopRunning is set only after startLoop returns, so repeated touch releases do not
        // restart a timer that is already running.
        if (!loopRunning) {
            startLoop()
            loopRunning = true
        }
    }

    open fun pauseLoop() {
        if (!loopEnabled) {
            return
        }
        loopRunning = false
        // Disposing also triggers doFinally, which clears loopRunning a second time.
        loopDisposable?.dispose()
    }
}
