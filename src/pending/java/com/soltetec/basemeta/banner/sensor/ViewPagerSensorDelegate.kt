/*
 * Reports banner exposure for a ViewPager. When a page comes into view, startExposure reports an
 * expose event and stores a token under the page index. When the page leaves, endExposure removes
 * the token and reports the end event. update resets the tokens and then either exposes a single
 * banner at once or installs a listener that reacts when a swipe passes half a page width.
 */
package com.soltetec.basemeta.banner.sensor

import android.text.TextUtils
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.soltetec.base.banner.data.vaster.VasterBannerData
import likeaction.getCurrentPageName
import likeaction.reportBannerEvent
import likeaction.reportBannerExpose
import org.json.JSONObject
import kotlin.math.max

/**
 * banner组件
 *
 * @param viewpager 轮播控件对象
 *
 */
class ViewPagerSensorDelegate(
    val viewpager: ViewPager,
    private var data: List<VasterBannerData>,
    sourcePosition: String,
) {

    private val gson = Gson()

    /**
     * Maps page index to exposure token; it stays null until update runs, so exposure calls before
     * then do nothing.
     */
    private var sessionId: MutableMap<Int, String>? = null

    fun update(data: List<VasterBannerData>) {
        val isOneBanner = data.size == 1
        // A lone banner without an image is not tracked.
        if (isOneBanner && !data.first().hasImage()) return
        // A fresh map means every page reports exposure again after an update.
        sessionId = mutableMapOf()
        JSONObject()
        createSessionId()
        this.data = data
        // With one banner no swipes happen, so only the current item is exposed.
        if (isOneBanner) {
            startExposure(viewpager.currentItem)
            return
        }
        // The old listener is removed first so that repeated updates do not report twice.
        pageChangeListener?.let {
            viewpager.removeOnPageChangeListener(it)
        }
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Once the pager settles, the next swipe can trigger a crossing again.
                    byUser = false
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                pageWidth = viewpager.width
                // byUser stays true after a crossing until idle, so each swipe ends one page and
                // starts one page at most.
                if (byUser || pageWidth <= 0 || lastValue <= 0) {
                    lastValue = positionOffsetPixels
                    onPageIndexScrolled(position)
                    return
                }
                // Example: width 1080 and offset 600 gives 0.56, so the swipe counts as crossed.
                val drawScale = positionOffsetPixels.toFloat() / pageWidth
                if (drawScale >= 0.5) {
                    var currentIndex = viewpager.currentItem
                    // A growing offset means a forward swipe. If currentItem is 3, page 2 ends and
                    // page 3 starts. A backward swipe from currentItem 3 ends page 3 and starts
                    // page 2.
                    nextIndex = if (lastValue < positionOffsetPixels) {
                        currentIndex = max(viewpager.currentItem - 1, 0)
                        if (position >= this@ViewPagerSensorDelegate.data.size) {
                            currentIndex = this@ViewPagerSensorDelegate.data.size - 1
                        }
                        currentIndex + 1
                    } else {
                        currentIndex = minOf(currentIndex, this@ViewPagerSensorDelegate.data.size - 1)
                        currentIndex - 1
                    }
                    endExposure(currentIndex, this@ViewPagerSensorDelegate.data[currentIndex])
                    // Wrap-around: an index past the data goes to 0, and -1 goes to the last
                    // index, for example 3 when there are four items.
                    if (position >= this@ViewPagerSensorDelegate.data.size) {
                        nextIndex = 0
                    }
                    if (nextIndex < 0) {
                        nextIndex = this@ViewPagerSensorDelegate.data.size - 1
                    }
                    byUser = true
                    startExposure(nextIndex)
                }
                // The previous offset is kept so the next frame can tell the swipe direction.
                lastValue = positionOffsetPixels
                onPageIndexScrolled(position)
            }

            override fun onPageSelected(position: Int) {
            }
        }
        viewpager.addOnPageChangeListener(pageChangeListener!!)
    }

    /**
     * This starts positive so the first scroll frame is not skipped by the lastValue <= 0 check.
     */
    private var lastValue = 10
    private var pageWidth = 0
    private var byUser = false
    private var nextIndex = 0
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    private fun createSessionId() = getCurrentPageName()

    /**
     * A page reports an end only if a token is stored for it; removing the token makes a second
     * call for the same page do nothing.
     */
    fun endExposure(position: Int, bindData: VasterBannerData) {
        if (!bindData.hasImage()) return
        sessionId?.remove(position)?.let {
            val bindObjectJson = gson.toJson(bindData)
            reportBannerEvent(it, bindObjectJson, bindData.position, toPositionLabel(position))
        }
    }

    fun startExposure(nextPosition: Int) {
        // Out-of-range indices are ignored, and a page that already has a token is not exposed
        // again.
        if (nextPosition !in data.indices) return
        val nextItem = data[nextPosition]
        sessionId?.let {
            val tokenId = it[nextPosition]
            if (TextUtils.isEmpty(tokenId)) {
                // The token is the current page name from getCurrentPageName.
                val generatedId = createSessionId()
                it[nextPosition] = generatedId
                val nextBindObjectJson = gson.toJson(nextItem)
                reportBannerExpose(nextBindObjectJson, nextItem.position, toPositionLabel(nextPosition))
            }
        }
    }


    protected fun onPageIndexScrolled(position: Int) {
    }

    /**
     * Labels are 1-based, so position 0 becomes "1".
     */
    protected fun toPositionLabel(position: Int) = (position + 1).toString()

    /**
     * Replaces the listener installed by update; passing null leaves the pager with no listener
     * from this delegate.
     */
    fun setPageChangeListener(onPageChangeListener: ViewPager.OnPageChangeListener?) {
        pageChangeListener?.let {
            viewpager.removeOnPageChangeListener(it)
        }
        this.pageChangeListener = onPageChangeListener
        onPageChangeListener?.let {
            viewpager.addOnPageChangeListener(it)
        }
    }
}
