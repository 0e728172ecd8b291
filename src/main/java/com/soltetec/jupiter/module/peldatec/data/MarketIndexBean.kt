/*
 * A list of MarketIndexBeanItem under its own type name.
 */
package com.soltetec.jupiter.module.peldatec.data

class MarketIndexBean : ArrayList<MarketIndexBeanItem>(){
    /**
     * Both overrides only call ArrayList, so they match by the data-class equals: all eleven
     * fields must be equal.
     */
    override fun remove(element: MarketIndexBeanItem): Boolean {
        return super.remove(element)
    }
    override fun contains(element: MarketIndexBeanItem): Boolean {
        return super.contains(element)
    }
}
