/*
 * Holds a list of PlateConceptBeanItem entries, and every override here only forwards to
 * ArrayList, so it behaves like a plain ArrayList of items.
 */
package com.soltetec.meta.data

class PlateConceptBean : ArrayList<PlateConceptBeanItem>(){
    override fun contains(element: PlateConceptBeanItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: PlateConceptBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: PlateConceptBeanItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Throws IndexOutOfBoundsException for any index outside zero to size minus one.
     */
    override fun removeAt(index: Int): PlateConceptBeanItem {
        return super.removeAt(index)
    }

    override fun remove(element: PlateConceptBeanItem): Boolean {
        return super.remove(element)
    }
}
