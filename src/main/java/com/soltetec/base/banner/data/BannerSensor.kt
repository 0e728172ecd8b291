package com.soltetec.base.banner.data

import com.sina.ggt.sensorsdata.SensorsBaseEvent

/**
 * Holds string keys and values for analytics events: event and entry identifiers, property names
 * and lock-status values. It also reports two extension-tab events through
 * SensorsBaseEvent.onEvent. Each report passes the event name followed by alternating property key
 * and value arguments.
 */
object BannerSensor {

    const val NEW_ARRIVE = "new_arrive"

    const val SEARCH_BANNER = "search_banner"

    const val MINE_BANNER = "mine_banner"

    const val JH_KANDIAN_BANNER = "jh_kandian_banner"

    const val JH_JP_BANNER = "jh_jp_banner"

    const val BKXQ_FLOAT = "bkxq_float"
    const val GGXQ_BANNER = "ggxq_banner"
    const val GGXQ_FLOAT = "ggxq_float"
    const val JH_KD_FLOAT = "jh_kd_float"
    const val JH_JP_FLOAT = "jh_jp_float"
    const val MARKET_FLOAT = "market_float"
    const val OPTIONAL_FLOAT = "optional_float"

    const val USER_NAME = "username"
    const val SENSORS_USER_ID = "anonymous_id"
    const val BID = "bid"
    const val FROM_MATERIAL_ID = "from_material_id"
    const val QUDAO_CHANNLE_ID = "channel_id"


    const val CLICK_EXTENSION = "click_extension"
    const val SWITCH_MAIN_PAGE_EXTENSION_TAB = "switch_main_page_extension_tab"
    const val ZSXQ_FLOAT = "zsxq_float"
    const val ZG_FLOAT = "zg_float"
    /**
     * LOCK_STATUS is the property key that clickExtension sends, and the three constants below are
     * values for that key.
     */
    const val LOCK_STATUS = "lock_status"

    const val LOCK_STATUS_LOCKED = "locked"
    const val LOCK_STATUS_UNLOCKED = "unlocked"
    const val LOCK_STATUS_UNLOGIN = "unlogin"
    const val EXTENSION_AREA = "extension_area"

    @JvmStatic
    fun clickExtension(tabTitle: String, lockStatus: String) {

        SensorsBaseEvent.onEvent(
            CLICK_EXTENSION,
            "tab_title",
            tabTitle,
            LOCK_STATUS,
            lockStatus
        )
    }

    @JvmStatic
    fun switchMainPageExtensionTab(tabTitle: String) {
        SensorsBaseEvent.onEvent(
            SWITCH_MAIN_PAGE_EXTENSION_TAB,
            "tab_title",
            tabTitle
        )
    }

    const val MAIN_PAGE_EXTENSION = "main_page_extension"

    const val LHB_YZDL_PERMISSION = "lhb_yzdl_permission"


    const val GO_WECHAT_MINIPROGRAM = "go_wechat_miniprogram"
    const val XCX_ORIGINID = "xcx_originid"
}
