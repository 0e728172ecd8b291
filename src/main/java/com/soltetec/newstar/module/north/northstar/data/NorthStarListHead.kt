package com.soltetec.newstar.module.north.northstar.data

/**
 * One column header of the north-star list. [sortField] is the server's sort key (see
 * [NorthStarHeadType]); only headers with [needSort] can be tapped to sort, cycling desc / asc.
 */
class NorthStarListHead(
    val needSort: Boolean,
    val sortField: String
) {
    /** One of the [NorthStarHeadSort] values. */
    var sortType: String = NorthStarHeadSort.NS_SORT_DEFAULT

    fun isSortTypeDefault(): Boolean = sortType == NorthStarHeadSort.NS_SORT_DEFAULT

    fun isSortTypeAsc(): Boolean = sortType == NorthStarHeadSort.NS_TYPE_ASC

    /** Property form of [isSortTypeAsc()], for callers that pass it on as a value. */
    @get:JvmName("sortTypeAsc")
    val isSortTypeAsc: Boolean
        get() = isSortTypeAsc()
}
