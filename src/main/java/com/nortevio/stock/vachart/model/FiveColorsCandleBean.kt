/*
 * Holds a nullable source value, start and end points, a priority and an optional timestamp.
 */
package com.nortevio.stock.vachart.model

data class FiveColorsCandleBean(
    var originValue: Float?,//原数据
    var startValue: Float,//起始点
    var endValue: Float,//终止点
    var priorityLevel: Int,//优先级
    var timestamp: Double?
)
