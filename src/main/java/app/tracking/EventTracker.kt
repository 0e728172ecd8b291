package app.tracking

import android.content.Context
import app.news2.RouterServices

/**
 * 行为日志打点
 *
 * @param context  上下文
 * @param category 类型
 * @param action   动作
 * @param label    标签
 * @param page 页面
 * @param position 位置
 * @param props 属性
 */
fun trackEvent(
    context: Context,
    category: String? = null,
    action: String? = null,
    label: String? = null,
    page: String? = null,
    position: String? = null,
    props: MutableMap<String, Any>? = mutableMapOf()
) {
    // A null argument reaches the logger as the string "null" via toString().
    RouterServices.provider.logEventWithExtra(
        context,
        category.toString(),
        action.toString(),
        label.toString(),
        1,
        position.toString(),
        page.toString(),
        extras = props
    )
}

/**
 * Short forms of [trackEvent] for the diagnosis record views.
 */
object EventTracker {

    /**
     * [trackEvent] with the stock name as label, the record's text as page and the event map as
     * props; the other fields keep trackEvent's defaults.
     */
    fun trackWithDefaults(
        context: Context,
        staticsName: String?,
        staticsContentName: String?,
        optionMap: Map<String, Any?>
    ) {
        @Suppress("UNCHECKED_CAST")
        trackEvent(context, label = staticsName, page = staticsContentName, props = optionMap.toMutableMap() as MutableMap<String, Any>)
    }
}
