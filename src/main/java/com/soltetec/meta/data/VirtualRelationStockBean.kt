/*
 * Gives a list of VirtualRelationStockBeanItem its own ArrayList type; each override only forwards
 * to the ArrayList implementation, so behaviour is unchanged.
 */
package com.soltetec.meta.data

class VirtualRelationStockBean : ArrayList<VirtualRelationStockBeanItem>() {

    override fun contains(element: VirtualRelationStockBeanItem) = super.contains(element)

    override val size: Int
        get() = super.size

    override fun indexOf(element: VirtualRelationStockBeanItem) = super.indexOf(element)

    override fun lastIndexOf(element: VirtualRelationStockBeanItem) = super.lastIndexOf(element)

    override fun removeAt(index: Int) = super.removeAt(index)

    override fun remove(element: VirtualRelationStockBeanItem) = super.remove(element)

}
