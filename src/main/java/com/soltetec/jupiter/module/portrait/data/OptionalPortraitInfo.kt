/*
 * Holds one response of focus-labeled stocks with their total count, both optional.
 */
package com.soltetec.jupiter.module.portrait.data

import com.soltetec.jupiter.module.stockportrait.data.HotFocusStock

data class OptionalPortraitInfo (
    var stockFocusLabelList: List<HotFocusStock>? = null,
    var totalCount: Int? = null,
)
