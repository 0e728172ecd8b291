/*
 * Nullable row fields for one listed item.
 */
package com.sina.ggt.httpprovidermeta.data.matter

data class TuyereListData(
    var image: String? = "",
    var code: String? = "",
    var columnType: Int? = -1,
    var name: String? = "",
    // 是否关注   1 是 0 否
    var isConcern: Int? = 0,
) {
    /**
     * Only an exact 1 counts as followed; null, 0 or any other value gives false.
     */
    fun isConcern(): Boolean = (isConcern != null && isConcern == 1)
}
