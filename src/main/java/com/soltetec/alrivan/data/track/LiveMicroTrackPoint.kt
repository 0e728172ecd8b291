/*
 * Sends analytics events through SensorsBaseEvent.onEvent, built from the event-name and
 * property-key constants declared here. Each helper pairs an event name with property keys and
 * values, either as alternating key and value arguments or as a map. Callers pick the helper that
 * matches the screen action, and clickPointSensor also takes the event name itself.
 */
package com.soltetec.alrivan.data.track

import com.sina.ggt.sensorsdata.SensorsBaseEvent

const val CLICK_SUSPEND = "click_suspend";//点击悬浮窗
const val ENTER_SHORT_VIDEO = "enter_short_video";//点击短视频

/**
 * 直播页面视频
 */

const val VIEW_MICRO_CLASS_LIST = "view_micro_class_list";//公开课列表页停留
const val ARRIVE_PAGE_BOTTOM = "arrive_page_bottom";//进入页面底部
const val CLICK_LIVE_MORE = "click_live_more";//点击更多直播
const val CLICK_MICRO_COMMENT = "click_micro_comment";//点击评论
const val CLICK_MICRO_LIKE = "click_micro_like";//点击点赞
const val CLICK_MICRO_INPUT_BOX = "click_micro_input_box";//点击输入框
const val ENTER_VIDEO_PAGE = "enter_video_page";//视频播放页面
const val CLICK_VIDEO = "click_video";//点击视频内容相关
const val VIEW_MICRO_VIDEO = "view_micro_video";//公开课视频播放页面
const val PLAY_VIDEO = "play_video";//视频暂停或播放
const val CLICK_VIDEO_RETURN = "click_video_return";//视频返回
const val FINISH_VIDEO = "finish_video";//视频播放完成

const val CLICK_ZB = "click_zb";
const val CLICK_NO_FULL_SCREEN = "click_no_full_screen";
const val ENTER_FULL_SCREEN = "enter_full_screen";
const val DRAG_PROGRESS_BAR = "drag_progress_bar";
const val BOTTOM_ARRIVED = "bottom_arrived";//底部到达

//公共参数
const val SOURCE = "source";//视频来源
const val STAY_TIME = "stay_time";//系列页面停留时长/视频停留时长
const val COURSE_ID = "course_id";//直播播放/公开课
const val COURSE_NAME = "course_name";//直播回放/公开课
const val VIDEO_ID = "video_id";//视频id

const val SHORT_VIDEO = "short_video";


/**
 * 公开课列表页
 */

fun viewMicroListWithBottomSensor() {
    // The bottom_arrived property always carries the string "1", so this event only marks that the
    // list bottom was reached.
    SensorsBaseEvent.onEvent(ARRIVE_PAGE_BOTTOM, BOTTOM_ARRIVED, "1");
}

fun viewMicroListWithTimeSensor(stayTime: Long) {
    SensorsBaseEvent.onEvent(VIEW_MICRO_CLASS_LIST, mapOf(STAY_TIME to stayTime));//列表页停留时长
}

/**
 * 公开课视频播放页面
 */

fun microPlayIntPutSensor(videoId: String?, source: String?) {
    // A null source is passed through unchanged here, whereas microPlayLikeSensor and
    // videoWithTimeSensor replace it with an empty string.
    SensorsBaseEvent.onEvent(CLICK_MICRO_INPUT_BOX, VIDEO_ID, videoId, SOURCE, source);
}

fun microPlayLikeSensor(videoId: String?, source: String?) {
    SensorsBaseEvent.onEvent(CLICK_MICRO_LIKE, VIDEO_ID, videoId, SOURCE, source ?: "");

}

fun microPlayWithCommentSensor(videoId: String?, source: String?) {
    SensorsBaseEvent.onEvent(CLICK_MICRO_COMMENT, VIDEO_ID, videoId, SOURCE, source);
}


fun enterVideoPage(source: String) {
    SensorsBaseEvent.onEvent(ENTER_VIDEO_PAGE, SOURCE, source);
}

/**
 * courseName = 直播名称, courseId = 直播id
 */
fun clickPointSensor(event: String, courseName: String?, courseId: String?) {
    // Any event name can be given, so the same course name and id properties can be attached to
    // several of the click constants.
    SensorsBaseEvent.onEvent(event, COURSE_NAME, courseName, COURSE_ID, courseId);
}

/**
 * videoId 视频id，stayTime停留时长
 */
fun videoWithTimeSensor(videoId: String?, stayTime: Long, source: String?) {
    // The map is typed Any? so it can hold the String ids and the Long stay time together. A null
    // source becomes "", but videoId may stay null.
    SensorsBaseEvent.onEvent(VIEW_MICRO_VIDEO, mutableMapOf<String, Any?>().apply {
        put(VIDEO_ID, videoId)
        put(STAY_TIME, stayTime)
        put(SOURCE, source ?: "")
    })
}
