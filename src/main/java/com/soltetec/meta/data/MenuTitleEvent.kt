package com.soltetec.meta.data

/*
 *菜单的对象
 */
class MenuTitleEvent(
    val title: String? = "",
    val content: String?,
    val traMap: Map<String, Any>? = null
)
