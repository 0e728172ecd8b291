package com.soltetec.widget.utils

/**
 * data class 中管理 sortType：0 默认，1 降序，2 升序
 * */
data class SortConfig(var sortType: Int = 0)
