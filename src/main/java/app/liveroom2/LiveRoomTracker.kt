/*
 * Builds analytics events for live-room user actions. Each public track function fills a
 * string-keyed map from a LiveRoomInfo and sends it through SensorsBaseEvent.onEvent under a fixed
 * event name. Most of them share one set of keys: course, room, status, source and video date. The
 * enter and exit events also record a previous room from rawInfo and use a separate broadcast
 * status. When info is null the click-style functions send nothing, while the enter and exit
 * events are still sent with fewer keys.
 */
package app.liveroom2

import app.quote.util.TimeFormatUtils
import com.soltetec.liveroom.data.LiveRoomInfo
import com.sina.ggt.sensorsdata.SensorsBaseEvent

/**
 * 点击全屏按钮
 */
fun trackClickFullScreen(info: LiveRoomInfo?, source: String?) {
    // A null info skips the whole let block, including onEvent, so no event is sent; a null source
    // is recorded as an empty string.
    val map = mutableMapOf<String, Any>()
    info?.let {
        map["course_name"] = info.periodBean?.periodName ?: ""
        map["room_id"] = info.roomNo ?: ""
        // Status text comes from getLiveStatus; for example, a room where isLiving() is true gives
        // "zhibo".
        map["status"] = getLiveStatus(info)
        map["room_name"] = info.roomName ?: ""
        map["source"] = source ?: ""
        // video_date is added only when the period has a non-zero start time, so the key can be
        // absent from the event.
        putVideoDate(info, map)
        map["course_id"] = info.periodBean?.periodNo ?: ""

        SensorsBaseEvent.onEvent("click_full_screen", map)
    }
}

/**
 * 点赞
 */
fun trackClickThumbsUp(info: LiveRoomInfo?, source: String?) {
    val map = mutableMapOf<String, Any>()
    info?.let {
        map["course_name"] = info.periodBean?.periodName ?: ""
        map["room_id"] = info.roomNo ?: ""
        map["status"] = getLiveStatus(info)
        map["room_name"] = info.roomName ?: ""
        map["source"] = source ?: ""
        putVideoDate(info, map)
        map["course_id"] = info.periodBean?.periodNo ?: ""
        SensorsBaseEvent.onEvent("click_give_the_thumbs_up", map)
    }
}

/**
 * 立即预约
 */
fun trackClickMakeAppointment(info: LiveRoomInfo?, source: String?) {
    val map = mutableMapOf<String, Any>()
    info?.let {
        map["course_name"] = info.periodBean?.periodName ?: ""
        map["room_id"] = info.roomNo ?: ""
        map["status"] = getLiveStatus(info)
        map["room_name"] = info.roomName ?: ""
        map["source"] = source ?: ""
        putVideoDate(info, map)
        map["course_id"] = info.periodBean?.periodNo ?: ""
        SensorsBaseEvent.onEvent("click_make_an_appointment_now", map)
    }
}

/**
 * 点击小屏按钮
 */
fun trackClickNoFullScreen(info: LiveRoomInfo?, source: String?) {
    val map = mutableMapOf<String, Any>()
    info?.let {
        map["course_name"] = info.periodBean?.periodName ?: ""
        map["room_id"] = info.roomNo ?: ""
        map["status"] = getLiveStatus(info)
        map["room_name"] = info.roomName ?: ""
        map["source"] = source ?: ""
        putVideoDate(info, map)
        map["course_id"] = info.periodBean?.periodNo ?: ""
        SensorsBaseEvent.onEvent("click_no_full_screen", map)
    }
}

/**
 * 点击关闭屏幕
 */
fun trackClickScreenClose(info: LiveRoomInfo?, source: String?) {
    val map = mutableMapOf<String, Any>()
    info?.let {
        map["course_name"] = info.periodBean?.periodName ?: ""
        map["room_id"] = info.roomNo ?: ""
        map["status"] = getLiveStatus(info)
        map["room_name"] = info.roomName ?: ""
        map["source"] = source ?: ""

        putVideoDate(info, map)
        map["course_id"] = info.periodBean?.periodNo ?: ""

        SensorsBaseEvent.onEvent("click_screen_cls", map)
    }
}

/**
 * 关闭直播
 */
fun trackCloseBroadcast(info: LiveRoomInfo?, source: String?) {
    val map = mutableMapOf<String, Any>()
    info?.let {
        map["course_name"] = info.periodBean?.periodName ?: ""
        map["room_id"] = info.roomNo ?: ""
        map["status"] = getLiveStatus(info)
        map["room_name"] = info.roomName ?: ""
        map["source"] = source ?: ""

        putVideoDate(info, map)
        map["course_id"] = info.periodBean?.periodNo ?: ""

        SensorsBaseEvent.onEvent("close_broadcast", map)
    }
}

/**
 *用户进入直播间
 */
fun trackEnterBroadcast(info: LiveRoomInfo?, rawInfo: LiveRoomInfo? , pageSource: String?) {
    // Unlike the click events, this event is always sent; a null info or rawInfo only leaves out
    // its own group of keys.
    val map = mutableMapOf<String, Any>()

    info?.let {
        map["course_name"] = it.periodBean?.periodName ?: ""
        map["course_id"] = it.periodBean?.periodNo ?: ""
        map["room_id"] = it.roomNo ?: ""
        map["room_name"] = it.roomName ?: ""
        // The teacher name comes from the first teacherInnerDTO entry; an empty or null list gives
        // an empty string.
        map["room_teacher"] = it.teacherInnerDTO?.getOrNull(0)?.teacherName ?: ""
        // broadcast_status uses getBroadcastStatus, whose labels differ from the status values
        // used by the click events.
        map["broadcast_status"] = getBroadcastStatus(it)
    }

    // rawInfo fills the same four fields under pre_-prefixed keys.
    rawInfo?.let {
        map["pre_course_name"] = it.periodBean?.periodName ?: ""
        map["pre_course_id"] = it.periodBean?.periodNo ?: ""
        map["pre_room_id"] = it.roomNo ?: ""
        map["pre_room_name"] = it.roomName ?: ""
    }

    // A null or empty pageSource is reported as "other".
    map["page_source"] = pageSource.takeIf { !pageSource.isNullOrEmpty() } ?: "other"

    SensorsBaseEvent.onEvent("enter_live_broadcast", map)
}

/**
 *进入直播主页
 */
fun trackEnterHomePage(info: LiveRoomInfo?, source: String?) {
    val map = mutableMapOf<String, Any>()

    info?.let {
        map["course_name"] = info.periodBean?.periodName ?: ""
        map["room_id"] = info.roomNo ?: ""
        map["status"] = getLiveStatus(info)
        map["room_name"] = info.roomName ?: ""
        map["source"] = source ?: ""

        putVideoDate(info, map)
        map["course_id"] = info.periodBean?.periodNo ?: ""

        SensorsBaseEvent.onEvent("enter_live_home_page", map)
    }
}

/**
 *用户退出直播间
 */
fun trackExitBroadcast(info: LiveRoomInfo?, rawInfo: LiveRoomInfo?, duration: Long, pageSource: String?) {
    // Sent even for a null info, in which case stay_time, video_date and broadcast_status are all
    // missing.
    val map = mutableMapOf<String, Any>()

    info?.let {
        map["course_name"] = it.periodBean?.periodName ?: ""
        map["course_id"] = it.periodBean?.periodNo ?: ""
        map["room_id"] = it.roomNo ?: ""
        map["room_name"] = it.roomName ?: ""
        map["stay_time"] = duration
        putVideoDate(info, map)
        map["broadcast_status"] = getBroadcastStatus(it)
    }
    rawInfo?.let {
        map["pre_course_name"] = it.periodBean?.periodName ?: ""
        map["pre_course_id"] = it.periodBean?.periodNo ?: ""
        map["pre_room_id"] = it.roomNo ?: ""
        map["pre_room_name"] = it.roomName ?: ""
    }

    SensorsBaseEvent.onEvent("exit_broadcast_video", map)
}

/**
 * Checks run in order, so a room for which isLiving() is true reports "on_live" even if isPeriod()
 * or isReserve() also hold. There is no ending case, and when nothing matches the result is an
 * empty string.
 */
private fun getBroadcastStatus(info: LiveRoomInfo): String {
    return when {
        info.isLiving() -> {
            "on_live"
        }
        info.isPeriod() -> {
            "not_on_live"
        }
        info.isReserve() -> {
            "reserve"
        }
        else -> {
            ""
        }
    }
}

/**
 * video_date is written only for a non-null, non-zero periodBean.startTime, formatted by
 * TimeFormatUtils.formatYmd; otherwise the map is left unchanged.
 */
private fun putVideoDate(info: LiveRoomInfo, map: MutableMap<String, Any>) {
    val startTime = info.periodBean?.startTime
    if (startTime != null && startTime != 0L) {
        val endData = TimeFormatUtils.formatYmd(startTime)
        map["video_date"] = endData
    }
}

/**
 * Sends the shared click-event keys plus the caller's type under "send_out"; nothing is sent when
 * info is null.
 */
fun trackSendOut(info: LiveRoomInfo?, source: String?, type: String) {
    val map = mutableMapOf<String, Any>()
    info?.let {
        map["course_name"] = info.periodBean?.periodName ?: ""
        map["room_id"] = info.roomNo ?: ""
        map["status"] = getLiveStatus(info)
        map["room_name"] = info.roomName ?: ""
        map["source"] = source ?: ""
        putVideoDate(info, map)
        map["course_id"] = info.periodBean?.periodNo ?: ""
        map["type"] = type
        SensorsBaseEvent.onEvent("send_out", map)
    }
}

/**
 * The first matching check wins: null gives "other", then living, period, ending and reserve are
 * tested in that order, and "other" is returned when none match.
 */
fun getLiveStatus(info: LiveRoomInfo?): String {
    return when {
        info == null -> {
            "other"
        }
        info.isLiving() -> {
            "zhibo"
        }
        info.isPeriod() -> {
            "huikan"
        }
        info.isEnding() -> {
            "jieshu"
        }
        info.isReserve() -> {
            "yuyue"
        }
        else -> {
            "other"
        }
    }
}
