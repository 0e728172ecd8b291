/*
 * Pairs an exclusive group count with its list of beans; both start null.
 */
package com.sina.ggt.httpprovidermeta.data.dragon

data class DragonExclusiveWrapper(
        // 专属组合数量
        var count: Int? = null,
        var list: MutableList<DragonExclusiveBean>? = null
)
