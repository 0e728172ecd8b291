/*
 * A ViewPager2 adapter over a fragment list with timed auto-advance. getItemId records hash-code
 * IDs per position, and containsItem answers from those records. removeFragmentAt drops a record
 * and notifies the removal. A self-reposting runnable moves the pager every 10 seconds and wraps
 * back to the first page. startAutoScroll, stopAutoScroll and setAutoScrollPaused queue or cancel
 * that runnable.
 */
package com.soltetec.meta.ui.fragment.manager

import android.os.Handler
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect

class MetaCardItemViewPagerAdapter(
  fragment: Fragment,
  viewPager: ViewPager2,
  fragments: List<Fragment>,

  ) : FragmentStateAdapter(fragment) {

  /**
   * The no-argument Handler binds to the looper of the thread that builds the adapter, so the
   * runnable runs there.
   */
  private val handler = Handler()
  private val delayMillis = 10_000L // 10秒
  private var currentPosition = 0
  private var autoScrollEnabled = true
  private val autoPlayAllowed = true
  private var fragments: List<Fragment> = fragments
  val realCount: Int
    get() = fragments.size

  // Use SparseArray to store unique IDs for each position
  private val fragmentIds = SparseArray<Long>()


  /**
   * Only IDs recorded by getItemId count. After clearFragmentIds, every item looks absent until
   * getItemId runs again.
   */
  override fun containsItem(itemId: Long): Boolean {
    // Compare by value; indexOfValue compares boxed Longs by identity
    return (0 until fragmentIds.size()).any { fragmentIds.valueAt(it) == itemId }
  }

  override fun createFragment(position: Int): Fragment {
    return fragments[position % realCount]
  }

  override fun getItemCount(): Int {
    return fragments.size
  }

  override fun getItemId(position: Int): Long {
    // The same fragment instance always yields the same ID, so its ID is stable across calls.
    val id = fragments[position].hashCode().toLong()
    // Store the ID for this position
    fragmentIds.put(position, id)
    return id
  }

  // Clears the stored fragment IDs
  fun clearFragmentIds() {
    fragmentIds.clear()
  }

  fun stopAutoScroll() {
    autoScrollEnabled = false
    handler.removeCallbacks(autoScrollRunnable)
  }


  // Method to remove a fragment from the adapter
  fun removeFragmentAt(position: Int, fragment: Fragment) {
    // Find the index of the removed fragment's ID
    val id = (0 until fragmentIds.size()).firstOrNull { fragmentIds.valueAt(it) == fragment.hashCode().toLong() } ?: -1
    if (id >= 0) {
      fragmentIds.removeAt(id)
    }

    notifyItemRangeRemoved(position, 1)
  }

  private val autoScrollRunnable = object : Runnable {
    @Transient
    private val runnableInspect: NBSRunnableInspect? = NBSRunnableInspect()
    override fun run() {
      runnableInspect?.preRunMethod()
      // When disabled, the runnable still reposts itself, so the loop keeps ticking until
      // stopAutoScroll removes the callbacks.
      if (autoScrollEnabled) {
        currentPosition = viewPager.currentItem
        currentPosition++
        if (currentPosition > itemCount - 1) {
          currentPosition = 0
          viewPager.setCurrentItem(currentPosition, false)
          handler.postDelayed(this, delayMillis)
        } else {
          viewPager.setCurrentItem(currentPosition)
          handler.postDelayed(this, delayMillis)
        }
      } else {
        handler.postDelayed(this, delayMillis)
      }
      runnableInspect?.sufRunMethod()
    }
  }

  fun startAutoScroll() {
    if (!autoPlayAllowed) {
      return
    }
    // An empty or single-page list never auto-scrolls.
    if (fragments.size <= 1) {
      return
    }

    // Pending posts are removed first, so repeated starts leave only one runnable queued.
    stopAutoScroll()
    autoScrollEnabled = true
    handler.postDelayed(autoScrollRunnable, delayMillis)
  }

  fun setAutoScrollPaused(paused: Boolean) {
    if (paused) {
      stopAutoScroll()
    } else {
      startAutoScroll()
    }
  }

  // Method to set fragments
  fun setFragments(fragments: List<Fragment>) {
    // Stored IDs keep their old positions until getItemId overwrites them.
    this.fragments = fragments
    notifyDataSetChanged()
  }
}
