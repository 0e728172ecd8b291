/*
 * Holds one numbered question with its options; isOnlyOne starts true and options starts null.
 */
package com.sina.ggt.httpprovidermeta.data.dragon

data class DragonQuestionBean(
        var number: Int = 0,
        var title: String? = "",
        var isOnlyOne: Boolean = true,
        var options: MutableList<ItemOptionBean>? = null
)
