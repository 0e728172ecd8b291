/*
 * Describes one column with its image, code, name and follower count.
 */
package com.soltetec.jupiter.module.home.data

data class RecommendColumn (
   var image: String? = null,
   var code: String? = null,
   var name: String? = null,
   var concernCount: Long = 0,
   var isConcern: Long = 0,//是否已关注
   var isPushMessage: Long = 0,//是否已开启消息推送
)
