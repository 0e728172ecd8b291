package com.sina.ggt.httpprovidermeta.data.dragon

/**
 * 龙虎榜历史查询 选中类
 * checked 表明选中状态
 */
data class ItemOptionBean(var number: Int = 0, var content: String? = "", var checked: Boolean = false)
