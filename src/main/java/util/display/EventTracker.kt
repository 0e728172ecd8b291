/*
 * Sends analytics events through the sensorsdata track function. Each public method maps a screen
 * action to an event name plus property values, and trackEvent covers the one-property case.
 */
package util.display

import com.sina.ggt.sensorsdata.track

/**
 * Sensorsdata事件埋点
 */
object EventTracker {

    fun trackEnterMarketSource(source:String){
        trackEvent("enter_bkfxb_main", "source", source)

        // Only the "hangqing" source also sends the market-module event, and every source sends
        // the first event.
        if (source =="hangqing") {
            track(
                "enter_market_module",
                "module_title" to "plate_weather",
                "page_source" to "market",
                "click_type" to "title"
            )
        }
    }

    /**
     * 进入板块详情页
     */
    fun trackEnterBkDetailPage(){
        trackEvent("enter_bkrd_detail_page", "source", "bkfxb_main")
    }

    /**
     * 头部切换模式'板块热点'和'行业领先'
     * @param tabIndex 0:板块热点 1:行业领先
     */
    fun trackSwitchBkrd(tabIndex:Int){
        val name = when (tabIndex) {
            0 ->  "rdz" //板块热点为热度值
            1 ->  "hsl" //行业领先为换手率
            else -> {  "" }
        }
        trackEvent("switch_bkrd", "name", name)
    }

    /**
     * 板块风向标TAB切换
     * 0：风口期 1:上升期 2:退潮期 3:孕育期
     */
    fun trackSwitchBkfxbTab(tabIndex:Int){
        var rank = ""
        var tabTitle = ""
        when (tabIndex) {
            0 -> { rank = "fkq"
                tabTitle = "风口期"
            }
            1 ->{ rank = "ssq"
                tabTitle = "上升期"
            }
            2 -> { rank = "tcq"
                tabTitle = "退潮期"
            }
            3 -> { rank = "yyq"
                tabTitle = "孕育期"
            }
            else -> { }
        }
        trackEvent("switch_bkfxb_tab", "rank", rank)
        track(
            "switch_tab",
            "page_title" to "plate_weather",
            "tab_title" to tabTitle
        )
    }

    /**
     * Wraps the name and value as a single pair for track.
     */
    private fun trackEvent(event:String, name: String, value: String){
        track(event, name to value
        )
    }
}
