/*
 * Records banner exposure for a ViewPager. bindData resets the per-index session map and shared
 * JSON. It then either exposes the single banner once, or installs a page-change listener. Once a
 * swipe passes half the page width, that listener ends the outgoing index's session through
 * trackMaterial and starts the incoming one through trackExposure. Sessions are SensorsData timer
 * ids, or page names when metaTracking is set. Until bindData has run, exposureMap is null, so
 * every tracking call does nothing.
 */
package com.soltetec.base.banner.sensor

import androidx.viewpager.widget.ViewPager
import app.sensors2.AdSensorsTracker
import app.support.numbers.orDefault
import stock.format.orDefault
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.sina.ggt.sensorsdata.SensorsDataHelper
import com.google.gson.Gson
import likeaction.getCurrentPageName
import likeaction.reportBannerEvent
import likeaction.reportBannerExpose
import org.json.JSONObject
import kotlin.math.max
import extensions.orDefault

class ViewPagerSensorDelegate @JvmOverloads constructor(
    private val viewpager: ViewPager,
    private var data: List<VasterBannerData>,
    private val sourcePosition: String,
    /**
     * Meta screens: exposure is reported through the meta tracker (reportBannerExpose /
     * reportBannerEvent, keyed by the current page name) instead of SensorsData timers.
     */
    private val metaTracking: Boolean = false
) {

    /**
     * Created lazily, so it is built only once the meta path first serializes an item.
     */
    private val gson by lazy { Gson() }

    // 曝光广告埋点
    private var exposureMap: MutableMap<Int, String>? = null

    /**
     * One object reused by every trackMaterial call; all ten keys are written each time, so no
     * earlier item's values remain.
     */
    private var sensorJson: JSONObject? = null

    var pageChangeListener: ViewPager.OnPageChangeListener? = null

    private var viewWidth = 0
    /**
     * Holds the previous frame's positionOffsetPixels and is compared with the current one to
     * judge swipe direction; it starts at 10.
     */
    private var threshold = 10
    /**
     * A latch that lets a swipe fire only once; the listener clears it when scrolling becomes
     * idle.
     */
    private var trackingEnabled = false
    private var currentPosition = 0

    private fun startExposureTimer(): String {
        if (metaTracking) return getCurrentPageName()
        return SensorsDataHelper.trackTimerStart("exposure_ad_end")
    }

    fun trackExposure(index: Int) {
        // Out-of-range indices, such as data.size itself, are ignored.
        if (index !in data.indices) return
        val advertisement = data[index]
        if (metaTracking) return startMetaExposure(index, advertisement)
        if (!advertisement.hasImage()) return

        // A session already open for this index is not restarted, so repeated calls during one
        // exposure report once.
        if (exposureMap?.containsKey(index) == false) {
            exposureMap?.put(index, startExposureTimer())
            AdSensorsTracker.trackAdExposure(advertisement, sourcePosition, formatPosition(index))
        }
    }

    fun trackMaterial(exposurePosition: Int, data: VasterBannerData) {
        if (metaTracking) return endMetaExposure(exposurePosition, data)
        // Removing the entry closes the session, so a second call for the same index finds no id
        // and reports nothing.
        val timerId = exposureMap?.remove(exposurePosition)
        if (timerId.isNullOrEmpty()) return

        val ideas = data.ideasList?.firstOrNull()
        // The first idea's code is preferred, with data.ideasCode or "" as the orDefault fallback.
        val contentId = ideas?.ideasCode.orDefault { data.ideasCode ?: "" }

        sensorJson?.let {
            it.put("material_id", contentId)
            it.put("material_url", data.link)
            it.put("material_title", ideas?.title ?: "")
            it.put("material_lable", ideas?.ideasLabels?.joinToString(",") ?: "")
            it.put("material_business", AdSensorsTracker.getBusinessType(data))
            it.put("material_type", AdSensorsTracker.getIdeasType(data))
            it.put("position", sourcePosition)
            it.put("position_type", data.position)
            it.put("rank", formatPosition(exposurePosition))

            // Gives 1 when the link contains "miniprogram" and 0 otherwise, including when the
            // link is null.
            val minProgram = if (data.link?.contains("miniprogram") == true) 1 else 0
            it.put("go_wechatminiprogram", minProgram)

            SensorsDataHelper.trackTimerEnd(timerId, it)
        }
    }

    /**
     * Meta form of trackExposure: items without an image are exposed too, and an index is exposed
     * again once its session is gone or empty.
     */
    private fun startMetaExposure(index: Int, item: VasterBannerData) {
        exposureMap?.let {
            if (it[index].isNullOrEmpty()) {
                it[index] = startExposureTimer()
                // The rank is 1-based, and the item's own position is sent rather than
                // sourcePosition.
                reportBannerExpose(gson.toJson(item), item.position, formatPosition(index))
            }
        }
    }

    /**
     * Meta form of trackMaterial: an item without an image keeps its session and reports nothing;
     * otherwise its session, if any, is ended and reported.
     */
    private fun endMetaExposure(position: Int, item: VasterBannerData) {
        if (!item.hasImage()) return
        exposureMap?.remove(position)?.let {
            // The removed session value, the page name here, is passed as the first argument.
            reportBannerEvent(it, gson.toJson(item), item.position, formatPosition(position))
        }
    }

    fun bindData(bannerData: List<VasterBannerData>) {

        val isSingle = bannerData.size == 1
        // A single banner with no image returns before anything is reset, so the old map, JSON and
        // data stay in place.
        if (isSingle && !bannerData.first().hasImage()) return

        // New containers drop any sessions still open from the previous binding without reporting
        // them.
        exposureMap = mutableMapOf()
        sensorJson = JSONObject()

        startExposureTimer()

        data = bannerData

        // A single banner gets no page listener and is exposed once, at the current item.
        if (isSingle) {
            trackExposure(viewpager.currentItem)
            return
        }

        // Removing the previous listener keeps repeated bindData calls from stacking listeners.
        pageChangeListener?.let { viewpager.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {}

            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_IDLE) trackingEnabled = false
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                viewWidth = viewpager.width
                // Once per swipe, the check passes when the offset reaches half the width, e.g.
                // 540 of 1080 pixels gives 0.5. A frame that follows an offset of 0 is skipped,
                // because threshold is then 0.
                if (!trackingEnabled && viewWidth > 0 && threshold > 0) {
                    val ratio = positionOffsetPixels / viewWidth.toFloat()
                    if (ratio >= 0.5f) {

                        var offsetPosition = viewpager.currentItem
                        // 向前滑动
                        if (threshold < positionOffsetPixels) {
                            offsetPosition = max(viewpager.currentItem - 1, 0)
                            if (position >= data.size) {
                                offsetPosition = data.size - 1
                            }
                            currentPosition = offsetPosition + 1
                        } else {
                            // 向后滑动
                            currentPosition = offsetPosition - 1
                        }
                        // The outgoing session is ended before the incoming one starts.
                        trackMaterial(offsetPosition, data[offsetPosition])
                        if (position >= data.size) {
                            currentPosition = 0
                        }
                        // Going backward from index 0 gives -1, which wraps to the last item.
                        if (currentPosition < 0) {
                            currentPosition = data.size - 1
                        }

                        trackingEnabled = true
                        trackExposure(currentPosition)
                    }
                }

                // Updated on every frame, including frames that did not fire, so the next
                // direction check compares against the latest offset.
                threshold = positionOffsetPixels

                onPageIndexChanged(position)
            }

        }.also { viewpager.addOnPageChangeListener(it) }

    }

    fun getData(): List<VasterBannerData> = data

    /**
     * Turns the 0-based index into a 1-based rank string, e.g. 0 becomes "1".
     */
    protected fun formatPosition(index: Int): String = (index + 1).toString()

    /**
     * Called on every onPageScrolled frame with the adapter position; the default does nothing.
     */
    protected open fun onPageIndexChanged(position: Int) {
        // do nothing
    }
}
