/*
 * Describes one tab: its name, its TextView and a mutable sort type. equals and hashCode use all
 * three fields.
 */
package app.live

import android.widget.TextView

/**
 * Tab 栏目条目
 */
class TabColumn(val name: String, val textView: TextView, var sortType: Int) {
    override fun toString(): String {
        return "TabColumnBean(name=$name, textView=$textView, sortType=$sortType)"
    }

    /**
     * For Android views, textView uses View's inherited equals, which compares identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabColumn) return false

        if (name != other.name) return false
        if (textView != other.textView) return false
        if (sortType != other.sortType) return false

        return true
    }

    /**
     * sortType is part of the hash, so changing it while the instance is a hash-map key or set
     * member makes later lookups miss.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + textView.hashCode()
        result = 31 * result + sortType
        return result
    }


}
