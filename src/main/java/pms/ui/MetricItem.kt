package pms.ui

/**
 * 指标
 */
class MetricItem(

    /** 指标唯一标识 */
    val key: String,

    /** 位置(分组中第x项数据) */
    val position: Int,

    /** 分组中data总数 */
    val size: Int,

    /** 当前指标开关 */
    var enabled: Boolean = true

) {
}
