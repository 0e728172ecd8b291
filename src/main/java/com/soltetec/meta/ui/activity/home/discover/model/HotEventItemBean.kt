/*
 * Holds one hot-topic entry with its text, image and related stocks, plus a pinned check.
 */
package com.soltetec.meta.ui.activity.home.discover.model

import com.soltetec.meta.data.feature.RelationStockTopic

data class HotEventItemBean(
  val id: String? = null,
  val toped: Int? = 0,
  val topicContent: String? = null,
  val topicImageUrl: String? = null,
  val topicName: String? = null,

  // 相关股票
  var relationStock: List<RelationStockTopic>? = null
) {
  /**
   * 是否置顶
   */
  fun isTop(): Boolean {
    // Null or any value but 1 means not pinned.
    return toped != null && 1 == toped
  }
}
