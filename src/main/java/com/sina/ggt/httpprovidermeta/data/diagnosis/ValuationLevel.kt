/*
 * Gives a named mutable list type for ValuationLevelItem entries. Each override below only
 * forwards to ArrayList, so it behaves exactly as a plain ArrayList.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

import java.util.ArrayList

class ValuationLevel : ArrayList<ValuationLevelItem>() {
    /**
     * Shifts later elements left and returns the removed one; an index outside 0 until size throws
     * IndexOutOfBoundsException.
     */
    override fun removeAt(index: Int): ValuationLevelItem {
        return super.removeAt(index)
    }

    override fun lastIndexOf(element: ValuationLevelItem): Int {
        return super.lastIndexOf(element)
    }

    override fun indexOf(element: ValuationLevelItem): Int {
        return super.indexOf(element)
    }

    override fun contains(element: ValuationLevelItem): Boolean {
        return super.contains(element)
    }

    override fun remove(element: ValuationLevelItem): Boolean {
        return super.remove(element)
    }

    override val size: Int
        get() = super.size
}
