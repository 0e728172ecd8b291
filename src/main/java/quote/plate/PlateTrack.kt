/*
 * Sends analytics events for plate-screen clicks and tab switches through track, each call passing
 * an event name and key-value properties. The two entry functions first send a plate-tab event
 * with the raw title, then a market-module event whose module and page titles are mapped from that
 * title. The functions keep no state.
 */
package quote.plate

import com.sina.ggt.sensorsdata.track

//云图tab点击事件
fun trackCloudAtlasEnter(title: String) {
    track("enter_platetab_cloudchart", "source" to "cloudchart", "title" to title)
    var marketTitle = ""
    var pageTitle = ""
    // Only "region", "industry" and "concept" are mapped, with "region" becoming area_plate; any
    // other title leaves both titles empty in the second event.
    when (title) {
        "region" -> {
            marketTitle = "area_plate"
            pageTitle = "area_plate_cloud_atlas"
        }
        "industry" -> {
            marketTitle = "industry_plate"
            pageTitle = "industry_plate_cloud_atlas"
        }
        "concept" -> {
            marketTitle = "concept_plate"
            pageTitle = "concept_plate_cloud_atlas"
        }
    }
    track(
            "enter_market_module",
            "module_title" to marketTitle,
            "page_title" to pageTitle,
            "page_source" to "market",
            "click_type" to "cloud_atlas"
    )
}

//云图标题点击事件
fun trackPlateListEnter(title: String) {
    track("enter_platetab_list", "source" to "platetab_more", "title" to title)
    var marketTitle = ""
    var pageTitle = ""
    // Same mapping as the cloud-chart entry, but the page title equals the module title and the
    // click type is title.
    when (title) {
        "region" -> {
            marketTitle = "area_plate"
            pageTitle = "area_plate"
        }
        "industry" -> {
            marketTitle = "industry_plate"
            pageTitle = "industry_plate"
        }
        "concept" -> {
            marketTitle = "concept_plate"
            pageTitle = "concept_plate"
        }
    }
    track(
            "enter_market_module",
            "module_title" to marketTitle,
            "page_title" to pageTitle,
            "page_source" to "market",
            "click_type" to "title"
    )
}

//主力行业资金标题点击事件
fun trackMainIndustryFundsTitle() {
    track(
            "enter_market_module",
            "module_title" to "main_industry_funds",
            "page_source" to "market",
            "click_type" to "title"
    )
}

//tab切换点
fun trackSwitchTab(tabIndex: Int) {
    var tab = "industry"
    // Indices 0, 1 and 2 give industry, concept and area; any other index keeps the industry
    // default.
    when (tabIndex) {
        0 -> tab = "industry"
        1 -> tab = "concept"
        2 -> tab = "area"
    }
    track(
            "switch_tab",
            "page_title" to "main_industry_funds",
            "tab_title" to tab
    )
}
