/*
 * Per-stock records kept in a plain ArrayList; each override below passes straight to the
 * superclass, so the list behaves exactly like an ArrayList.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.data

class IndividualStockFundBean: ArrayList<IndividualStockFundBeanItem>(){
    /**
     * Lookup and removal compare items by data class equality, so items with equal fields count as
     * the same.
     */
    override fun contains(element: IndividualStockFundBeanItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: IndividualStockFundBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: IndividualStockFundBeanItem): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): IndividualStockFundBeanItem {
        return super.removeAt(index)
    }

    override fun remove(element: IndividualStockFundBeanItem): Boolean {
        return super.remove(element)
    }
}
