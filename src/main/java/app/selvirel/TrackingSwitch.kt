package app.selvirel

/**
 * 埋点 status 状态开关
 */
object TrackingSwitch {
    /** true 时埋点 status 上报 "1"，否则上报 "0" */
    var enabled: Boolean = false
}
