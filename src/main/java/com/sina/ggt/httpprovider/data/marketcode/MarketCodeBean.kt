/*
 * A mutable list of MarketCodeBeanItem that can be used anywhere an ArrayList is expected, because
 * it extends ArrayList.
 */
package com.sina.ggt.httpprovider.data.marketcode

class MarketCodeBean : ArrayList<MarketCodeBeanItem>(){
        /**
         * Each override here only calls the ArrayList version, so lookups and removal match items
         * by data-class equality on all four fields.
         */
        override fun contains(element: MarketCodeBeanItem): Boolean {
                return super.contains(element)
        }

        override fun indexOf(element: MarketCodeBeanItem): Int {
                    return super.indexOf(element)
        }

        override val size: Int
                get() = super.size
        override fun lastIndexOf(element: MarketCodeBeanItem): Int {
                return super.lastIndexOf(element)
        }

        override fun remove(element: MarketCodeBeanItem): Boolean {
                return super.remove(element)
        }

        override fun removeAt(index: Int): MarketCodeBeanItem {
                return super.removeAt(index)
        }
}
