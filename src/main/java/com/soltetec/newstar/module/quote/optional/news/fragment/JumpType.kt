/*
 * Enumerates two jump targets, each carrying a mutable integer code: 1 and 2.
 */
package com.soltetec.newstar.module.quote.optional.news.fragment

enum class JumpType(var jumpType: Int) {

    NEW_OR_NOTICE_DETAIL(1),

    STOCK_DETAIL_ACTIVITY(2);
}
