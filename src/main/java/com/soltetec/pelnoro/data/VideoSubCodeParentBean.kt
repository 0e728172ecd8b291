/*
 * A total count, defaulting to 0, with a nullable list of VideoSubCodeBean.
 */
package com.soltetec.pelnoro.data

data class VideoSubCodeParentBean(
    val total: Int? = 0,//总数
    val data: List<VideoSubCodeBean>? = null
)
