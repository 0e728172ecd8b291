/*
 * Each function sends one named analytics event through SensorsBaseEvent; the enter and sliding
 * events also attach one property, source or title.
 */
package app.onekey

import com.sina.ggt.sensorsdata.SensorsBaseEvent

/**
 * 点击一键选股-不感兴趣
 */
fun trackRiskClick() {
    SensorsBaseEvent.onEvent("click_yijianxuangu_buganxingqu")
}

/**
 * 进入一键选股页面
 */
internal fun trackOneKeyEnter(source: String?) {
    SensorsBaseEvent.onEvent("enter_yijianxuangu", "source", source)
}

/**
 * 滑动
 */
fun trackSlidingTitle(title: String) {
    SensorsBaseEvent.onEvent("click_left_right_sliding", "title", title)
}
