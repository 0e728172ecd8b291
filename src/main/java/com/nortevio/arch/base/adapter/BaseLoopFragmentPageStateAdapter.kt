/*
 * Base for a fragment pager that can auto-advance through its items on a timer. When looping is on
 * and there are at least two items, the page count is multiplied and each page index is mapped
 * back to an item by modulo. startLoop needs viewPager set first. It runs an RxJava interval that
 * steps the bound ViewPager forward on the main thread. stopLoop, or the view's detach through
 * AutoDispose, ends that interval.
 */
package com.nortevio.arch.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.ViewScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import app.base.DefaultResourceObserver

abstract class BaseLoopFragmentPageStateAdapter<T> protected constructor(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    /**
     * Must be assigned before the pager asks for its count or items, because itemCount reads it
     * directly.
     */
    lateinit var items: List<T>
    var loopEnabled = false
    var loopDuration: Long = 0L
    var loopMultiplier: Int = 0
    var viewPager: ViewPager? = null
    var loopDisposable: Disposable? = null
    /**
     * Guards startLoop against stacking timers. stopLoop clears it, and so does the doOnDispose
     * hook when AutoDispose tears the subscription down.
     */
    var loopRunning: Boolean = false

    val itemCount: Int
        get() {
            return items.size
        }

    fun startLoop() {
        if (!loopEnabled) {
            return
        }
        if (loopRunning) {
            return
        }
        if (viewPager == null) {
            throw IllegalStateException("please bind viewpager first!")
        }
        // Drops any earlier subscription before a new timer is created.
        loopDisposable?.dispose()
        loopRunning = true
        viewPager?.run {
            // The first tick and every later tick come loopDuration seconds apart. Ticks are
            // produced on the io scheduler and handled on the main thread, because the ViewPager
            // may only be changed there.
            loopDisposable = Observable.interval(loopDuration, loopDuration, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose { loopRunning = false }
                .`as`(AutoDispose.autoDisposable<Long>(ViewScopeProvider.from(this)))
                .subscribeWith(object : DefaultResourceObserver<Long>() {
                    override fun onNext(tick: Long) {
                        if (loopEnabled && items.size > 1) {
                            val nextItem = currentItem + 1
                            // When the next index would be the last page, the pager jumps to page
                            // 0 without animation. For example, with 3 items and loopMultiplier
                            // 100 the count is 300, so moving from 298 to 299 resets to 0.
                            if (nextItem == count - 1) {
                                setCurrentItem(0, false)
                            } else {
                                setCurrentItem(nextItem)
                            }
                        }
                    }
                })
        }
    }

    fun stopLoop() {
        if (!loopEnabled) {
            return
        }
        loopRunning = false
        loopDisposable?.dispose()
    }

    abstract fun createFragment(position: Int, realPosition: Int): Fragment

    override fun getCount(): Int {
        // The count is multiplied only when looping is on and there are at least two items. With 3
        // items and loopMultiplier 100 it returns 300, while a single item always gives 1.
        return if (itemCount > 1 && loopEnabled) loopMultiplier * itemCount else itemCount
    }

    override fun getItem(position: Int): Fragment {
        // realPosition is the item index. For example, page 7 with 3 items maps to item 1.
        return createFragment(position, position % itemCount)
    }

    // 方便 notifyDataSetChanged
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
