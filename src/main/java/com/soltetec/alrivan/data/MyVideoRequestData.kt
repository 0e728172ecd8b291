/*
 * Request parameters for a video list; type defaults to 2, size to 20.
 */
package com.soltetec.alrivan.data

data class MyVideoRequestData(
    var time: Long? = null,
    var type: Int? = 2,
    /** 默认显示20条数据 */
    var size: Int? = 20
)
