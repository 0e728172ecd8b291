/*
 * Carries an update time as text and as milliseconds, with type defaulting to 1.
 */
package com.sina.ggt.httpprovider.data.cyrenex

data class CyreNexUpdateTime(
    val time:String? = "",
    val timeMillisecond:Long = 0,
    var type:Int = 1
)
