/*
 * Holds one alert's time, name and description.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

data class Alarm(
    val alarmTime:Long = 0L,//提醒时间
    val ruleSubTypeName:String = "",//异动名称
    val ruleSub:String = "",//	异动描述	
) {
    /**
     * Scales alarmTime by 1000, so 2 yields 2000.
     */
    val time:Long get() = alarmTime * 1000
}
