/*
 * Describes one wakeup entry, with every field nullable and defaulting to empty or zero.
 */
package com.sina.ggt.httpprovider.data.librarymanager

data class WakeupBeanItem(
    val content: String? = "",
    val createTime: Long? = 0,
    val id: Int? = 0,
    val libraryCode: String? = "",
    val updateTime: Long? = 0
)
