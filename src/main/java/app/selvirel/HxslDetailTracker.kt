/*
 * Sends analytics events through SensorsBaseEventV2.onEvent, passing the event name followed by
 * alternating property keys and values. Every method except trackEnterSlsmPage attaches a status
 * property taken from getTrackStatus.
 */
package app.selvirel

import com.sina.ggt.sensorsdata.SensorsBaseEventV2

/**
 * hxsl 详情页埋点
 */
object HxslDetailTracker {

    /**
     * 进入详情页
     * @param pageIndex 页面索引：0-个股扫雷, 1-个股画像
     */
    fun trackEnterDetailPage(pageIndex: Int) {
        // Any index other than 0 or 1 sends nothing; both cases use the same event name and differ
        // only in the title value.
        when (pageIndex) {
            0 -> SensorsBaseEventV2.onEvent("enter_hxsl_detail_page", "title", "gegusaolei", "status", getTrackStatus())
            1 -> SensorsBaseEventV2.onEvent("enter_hxsl_detail_page", "title", "geguhuaxiang", "status", getTrackStatus())
        }
    }

    /**
     * 点击tab
     * @param tabIndex Tab索引：0-geguyidong, 1-liuweixuangu, 2-choumafenbu
     */
    fun trackDetailTabClick(tabIndex: Int) {
        // Indices outside 0..2 are ignored; here the tab is carried in the event name itself
        // rather than in a property.
        when (tabIndex) {
            0 -> SensorsBaseEventV2.onEvent("click_hxsl_detail_page_geguyidong", "status", getTrackStatus())
            1 -> SensorsBaseEventV2.onEvent("click_hxsl_detail_page_liuweixuangu", "status", getTrackStatus())
            2 -> SensorsBaseEventV2.onEvent("click_hxsl_detail_page_choumafenbu", "status", getTrackStatus())
        }
    }

    /**
     * 详情页内展开
     * @param title 标题名称
     */
    fun trackTitleExpand(title: String) {
        SensorsBaseEventV2.onEvent("click_hxsl_detail_page_zhankai", "title", title, "status", getTrackStatus())
    }

    /**
     * 进入 slsm 页面
     */
    fun trackEnterSlsmPage() {
        SensorsBaseEventV2.onEvent("enter_slsm_page")
    }

    /**
     * 进入 lwxg 详情页
     */
    fun trackEnterLwxgDetail() {
        SensorsBaseEventV2.onEvent("enter_hxsl_lwxg_detail_page", "status", getTrackStatus())
    }

    /**
     * 进入 wfwg 详情页
     */
    fun trackEnterWfwgDetail() {
        SensorsBaseEventV2.onEvent("enter_hxsl_detail_page_wfwg_detail_page", "status", getTrackStatus())
    }

    /**
     * Read on each call, so changing TrackingSwitch.enabled only affects events sent afterwards.
     */
    fun getTrackStatus(): String {
        return if (TrackingSwitch.enabled) "1" else "0"
    }
}
