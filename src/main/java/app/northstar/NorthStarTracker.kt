/*
 * Sends SensorsBaseEvent analytics for clicks on the north star screens and for entering the page.
 * Each function fixes an event name and, where it takes an argument, a property key for it. The
 * NorthStarTracker object repeats these functions with @JvmStatic so Java code can call them as
 * static methods.
 */
package app.northstar

import com.sina.ggt.sensorsdata.SensorsBaseEvent

/*
 * 北向星空埋点
 */

/**
 * 点击四象限
 */

fun trackSixiangxianClick(title: String) {
    SensorsBaseEvent.onEvent("click_sixiangxian_btn", "title", title)
}

/**
 * 点击定位按钮
 */

fun trackLocateStock(value: String?) {
    SensorsBaseEvent.onEvent("click_dingwei_gupiao", "value", value)
}

/**
 * 点击北向星空图
 */

fun trackBeixiangxingkongImage(source: String) {
    SensorsBaseEvent.onEvent("click_beixiangxingkong_image", "source", source)
}

/**
 * 点击北向星空更多
 */
fun trackBeixiangxingkongMore() {
    SensorsBaseEvent.onEvent("click_beixiangxingkong_more")
}

/**
 * 点击放大缩小按钮
 */
fun trackZoomClick() {
    SensorsBaseEvent.onEvent("click_fangdasuoxiao")
}

/**
 * 进入北向星空页面
 * @param source 页面入口
 */
fun trackNorthSkyPageEnter(source: String?) {
    // Sends two properties: a fixed page_title and the caller's source, which may be null.
    SensorsBaseEvent.onEvent("enter_north_sky_page", "page_title", "north_sky_page", "page_source", source)
}

/**
 * Static access to the functions above for the callers that name NorthStarTracker.
 */
object NorthStarTracker {
    /**
     * The fully qualified name is needed here; an unqualified call would resolve to this member
     * and call itself forever.
     */
    @JvmStatic
    fun trackSixiangxianClick(title: String) = app.northstar.trackSixiangxianClick(title)

    @JvmStatic
    fun trackLocateStock(value: String?) = app.northstar.trackLocateStock(value)

    @JvmStatic
    fun trackBeixiangxingkongImage(source: String) = app.northstar.trackBeixiangxingkongImage(source)

    @JvmStatic
    fun trackBeixiangxingkongMore() = app.northstar.trackBeixiangxingkongMore()

    @JvmStatic
    fun trackZoomClick() = app.northstar.trackZoomClick()

    @JvmStatic
    fun trackNorthSkyPageEnter(source: String?) = app.northstar.trackNorthSkyPageEnter(source)
}
