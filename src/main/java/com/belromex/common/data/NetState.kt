package com.belromex.common.data

/**
 * Errors are split by refresh versus load-more so callers can tell which request failed.
 */
enum class NetState {
  LOADING,    // 加载中
  SUCCESS,     // 加载成功
  EMPTY,      // 无数据
  NO_MORE,    // 没有更多数据
  REFRESH_ERROR,
  LOAD_MORE_ERROR,

}
