/*
 * Gives a named list type for ProfitabilityItemBean; every override just delegates to ArrayList,
 * so it behaves as a plain ArrayList.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

import java.util.ArrayList

/**
 * Methods not overridden here, such as add and get, also come unchanged from ArrayList.
 */
class ProfitabilityBean : ArrayList<ProfitabilityItemBean>() {
    override val size: Int
        get() = super.size

    override fun contains(element: ProfitabilityItemBean): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: ProfitabilityItemBean): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ProfitabilityItemBean): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 until size.
     */
    override fun removeAt(index: Int): ProfitabilityItemBean {
        return super.removeAt(index)
    }

    /**
     * Removes only the first equal element and returns false when none matches.
     */
    override fun remove(element: ProfitabilityItemBean): Boolean {
        return super.remove(element)
    }
}
