/*
 * Gives a distinct type for a list of RiseFallBeanItem entries. Every override here only calls the
 * ArrayList implementation, so list behavior is unchanged.
 */
package com.soltetec.meta.data

/**
 * Element equality for contains, indexOf and remove comes from the data class equals of
 * RiseFallBeanItem.
 */
class RiseFallBean : ArrayList<RiseFallBeanItem>(){
    override fun contains(element: RiseFallBeanItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: RiseFallBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: RiseFallBeanItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: RiseFallBeanItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): RiseFallBeanItem {
        return super.removeAt(index)
    }


}
