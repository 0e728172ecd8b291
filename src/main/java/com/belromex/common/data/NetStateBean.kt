/*
 * Pairs a required NetState with optional tab, index, type and payload fields; only netState has
 * no default.
 */
package com.belromex.common.data

data class NetStateBean<T>(
  var currentTab: Int? = 1, // 当前选择tab
  var index: Int? = 1,// 当前选择item
  var searchTab: String? = "", // 搜索预览和搜索的Tab类型
  var type: String? = "",
  var netState: NetState,
  var data: T? = null,  // 泛型的数据
)
