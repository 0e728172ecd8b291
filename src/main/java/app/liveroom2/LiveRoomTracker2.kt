/*
 * Sends live-room analytics events through SensorsBaseEvent, one method per user action, each
 * taking a nullable LiveRoomInfo. Every method follows the same path: return on null, build a
 * fresh map, copy four room and course fields into it, and pass it to onEvent under a fixed event
 * name. Missing fields become empty strings, so each event always carries the same four keys. The
 * methods share no state and can be called in any order.
 */
package app.liveroom2

import com.soltetec.liveroom.data.LiveRoomInfo
import com.sina.ggt.sensorsdata.SensorsBaseEvent

object LiveRoomTracker2 {

    fun trackDoubleSpeedClick(info: LiveRoomInfo?) {//点击倍速进度调速
        // A null room sends nothing, so callers need not check before calling.
        info ?: return
        SensorsBaseEvent.onEvent("click_double_speed", mutableMapOf<String, Any>().also {
            // run makes the room the receiver while it still names the map from also; a null
            // periodBean gives an empty course name and course id.
            info.run {
                it["course_name"] = periodBean?.periodName ?: ""
                it["room_id"] = roomNo ?: ""
                it["room_name"] = roomName ?: ""
                it["course_id"] = periodBean?.periodNo ?: ""
            }
        })
    }


    fun trackStockListClick(info: LiveRoomInfo?) {//点击弹出标的列表
        info ?: return
        SensorsBaseEvent.onEvent("click_stock_list", mutableMapOf<String, Any>().also {
            info.run {
                it["course_name"] = periodBean?.periodName ?: ""
                it["room_id"] = roomNo ?: ""
                it["room_name"] = roomName ?: ""
                it["course_id"] = periodBean?.periodNo ?: ""
            }
        })
    }


    fun trackStockVideoLocationClick(info: LiveRoomInfo?) {//点击切换播放标的视频
        info ?: return
        SensorsBaseEvent.onEvent("click_stock_video_location", mutableMapOf<String, Any>().also {
            info.run {
                it["course_name"] = periodBean?.periodName ?: ""
                it["room_id"] = roomNo ?: ""
                it["room_name"] = roomName ?: ""
                it["course_id"] = periodBean?.periodNo ?: ""
            }
        })
    }

    fun trackSuspendHkClick(info: LiveRoomInfo?) {//悬浮窗点击盘口内容
        info ?: return
        SensorsBaseEvent.onEvent("click_suspend_hk", mutableMapOf<String, Any>().also {
            info.run {
                it["course_name"] = periodBean?.periodName ?: ""
                it["room_id"] = roomNo ?: ""
                it["room_name"] = roomName ?: ""
                it["course_id"] = periodBean?.periodNo ?: ""
            }
        })
    }

    fun trackDragSpeedOfProgress(info: LiveRoomInfo?) {//点击不同的倍速
        info ?: return
        // Like the click events, this sends only the four room fields and no speed or progress
        // value.
        SensorsBaseEvent.onEvent("drag_speed_of_progress", mutableMapOf<String, Any>().also {
            info.run {
                it["course_name"] = periodBean?.periodName ?: ""
                it["room_id"] = roomNo ?: ""
                it["room_name"] = roomName ?: ""
                it["course_id"] = periodBean?.periodNo ?: ""
            }
        })
    }

    fun trackPlayVideoHk(info: LiveRoomInfo?) {//播放盘口视频
        info ?: return
        SensorsBaseEvent.onEvent("play_video_hk", mutableMapOf<String, Any>().also {
            info.run {
                it["course_name"] = periodBean?.periodName ?: ""
                it["room_id"] = roomNo ?: ""
                it["room_name"] = roomName ?: ""
                it["course_id"] = periodBean?.periodNo ?: ""
            }
        })
    }

}
