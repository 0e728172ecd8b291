/*
 * Reports video-lesson analytics events through SensorsBaseEvent.onEvent, one event per function,
 * with no shared state, so the functions can be called in any order. Page events (enter the
 * centre, enter search, switch tab) pass alternating key and value strings. Detail and per-video
 * events build a map instead. Per-video events take an AlriVanBean and send its columnCode,
 * columnName, title and newsId, with a null title or newsId sent as "". A null bean sends nothing,
 * and like and collection events also send nothing when pageTitle is null or empty.
 */
package app.video

import android.text.TextUtils
import com.soltetec.base.data.AlriVanBean
import com.sina.ggt.sensorsdata.SensorsBaseEvent

/**
 * 微课相关埋点
 */
fun trackEnterVideoCenter(pageSource: String) {
    // The arguments after the event name alternate key and value, so page_title is always
    // "video_center_page" and page_source is the caller's string unchanged.
    SensorsBaseEvent.onEvent("enter_video_center_page", "page_title", "video_center_page", "page_source", pageSource)
}

fun trackEnterVideoDetail(pageSource: String, newsId: String?, newsTitle: String?) {
    // A null newsTitle or newsId is sent as "", so both keys are always present; for example,
    // newsId null gives "news_id" to "".
    SensorsBaseEvent.onEvent("enter_video_detail_page", mapOf(
        "page_title" to "video_detail_page",
        "news_title" to (newsTitle ?: ""),
        "news_id" to (newsId ?: ""),
        "page_source" to pageSource
    ))
}

fun trackExitVideoDetail(time: Long) {
    // stay_time is sent exactly as the caller measured it; nothing here converts or checks the
    // unit.
    SensorsBaseEvent.onEvent("exit_video_detail_page", mapOf("stay_time" to time))
}

fun trackFinishVideo(videoInfo: AlriVanBean?) {
    // A null bean drops the event entirely rather than sending it with empty video properties.
    if (videoInfo != null) {
        SensorsBaseEvent.onEvent("finish_video", mapOf(
            "page_title" to "video_detail_page",
            "column_id" to videoInfo.columnCode,
            "column_name" to videoInfo.columnName,
            "news_title" to videoInfo.title.orEmpty(),
            "news_id" to videoInfo.newsId.orEmpty()
        ))
    }
}

fun trackPlayVideo(videoInfo: AlriVanBean?) {
    if (videoInfo != null) {
        SensorsBaseEvent.onEvent("play_video", mapOf(
            "page_title" to "video_detail_page",
            "column_id" to videoInfo.columnCode,
            "column_name" to videoInfo.columnName,
            "news_title" to videoInfo.title.orEmpty(),
            "news_id" to videoInfo.newsId.orEmpty()
        ))
    }
}

/** Pause tapped in the player controls; same properties as play_video. */
fun trackPlayPause(videoInfo: AlriVanBean?) {
    if (videoInfo != null) {
        SensorsBaseEvent.onEvent("pause_video", mapOf(
            "page_title" to "video_detail_page",
            "column_id" to videoInfo.columnCode,
            "column_name" to videoInfo.columnName,
            "news_title" to videoInfo.title.orEmpty(),
            "news_id" to videoInfo.newsId.orEmpty()
        ))
    }
}

/** Play tapped again after a pause; same properties as play_video. */
fun trackPlayResume(videoInfo: AlriVanBean?) {
    if (videoInfo != null) {
        SensorsBaseEvent.onEvent("resume_video", mapOf(
            "page_title" to "video_detail_page",
            "column_id" to videoInfo.columnCode,
            "column_name" to videoInfo.columnName,
            "news_title" to videoInfo.title.orEmpty(),
            "news_id" to videoInfo.newsId.orEmpty()
        ))
    }
}

fun trackSwitchTab(tabTitle: String) {
    // The tab title goes out unchanged, with page_title fixed to "video_center_page".
    SensorsBaseEvent.onEvent("switch_video_center_tab", "page_title", "video_center_page", "tab_title", tabTitle)
}

fun trackEnterSearch(pageSource: String) {
    // This uses the main search event name but tags it with page_title "search_video_page", so the
    // source page shows in the properties.
    SensorsBaseEvent.onEvent("enter_main_search_page", "page_title", "search_video_page", "page_source", pageSource)
}

fun trackClickLike(pageTitle: String?, videoInfo: AlriVanBean?) {
    // TextUtils.isEmpty is true for both null and "", so either value skips the event before the
    // bean is even checked.
    if (TextUtils.isEmpty(pageTitle)) return

    videoInfo?.let {
        SensorsBaseEvent.onEvent("click_like", mapOf(
            "page_title" to pageTitle,
            "column_id" to it.columnCode,
            "column_name" to it.columnName,
            "news_title" to (it.title ?: ""),
            "news_id" to (it.newsId ?: "")
        ))
    }
}

fun trackCancelLike(pageTitle: String?, videoInfo: AlriVanBean?) {
    if (TextUtils.isEmpty(pageTitle)) return

    videoInfo?.let {
        SensorsBaseEvent.onEvent("cancel_like", mapOf(
            "page_title" to pageTitle,
            "column_id" to it.columnCode,
            "column_name" to it.columnName,
            "news_title" to (it.title ?: ""),
            "news_id" to (it.newsId ?: "")
        ))
    }
}

fun trackAddCollection(pageTitle: String?, videoInfo: AlriVanBean?) {
    if (TextUtils.isEmpty(pageTitle)) return

    videoInfo?.let {
        // The properties match click_like plus a fixed "type" of "video".
        SensorsBaseEvent.onEvent("add_collection", mapOf(
            "page_title" to pageTitle,
            "column_id" to it.columnCode,
            "column_name" to it.columnName,
            "news_title" to (it.title ?: ""),
            "news_id" to (it.newsId ?: ""),
            "type" to "video"
        ))
    }
}

fun trackCancelCollection(pageTitle: String?, videoInfo: AlriVanBean?) {
    if (TextUtils.isEmpty(pageTitle)) return

    videoInfo?.let {
        SensorsBaseEvent.onEvent("cancel_collection", mapOf(
            "page_title" to pageTitle,
            "column_id" to it.columnCode,
            "column_name" to it.columnName,
            "news_title" to (it.title ?: ""),
            "news_id" to (it.newsId ?: ""),
            "type" to "video"
        ))
    }
}
