/*
 * Holds one column's mutable sort type. Equality and hashCode use only sortType, so the hash
 * changes whenever sortType is reassigned.
 */
package app.sortview

/**
 * sortType：0 默认，1 降序，2 升序
 */
class NorthSortConfig(var sortType: Int = 0) {

    override fun equals(other: Any?): Boolean {
        return this === other || (other is NorthSortConfig && this.sortType == other.sortType)
    }

    override fun hashCode(): Int {
        return sortType
    }

    override fun toString(): String {
        return "NorthSortConfig(sortType=$sortType)"
    }
}
