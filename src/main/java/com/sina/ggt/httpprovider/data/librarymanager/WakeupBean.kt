/*
 * Holds a list of wakeup items. Every override below only calls the ArrayList implementation, so
 * it behaves exactly like a plain ArrayList.
 */
package com.sina.ggt.httpprovider.data.librarymanager

/**
 * contains, indexOf, lastIndexOf and remove(element) match items with WakeupBeanItem's data-class
 * equals, which compares all five fields.
 */
class WakeupBean : ArrayList<WakeupBeanItem>() {
    override fun contains(element: WakeupBeanItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: WakeupBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: WakeupBeanItem): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): WakeupBeanItem {
        return  super.removeAt(index)
    }

    override fun remove(element: WakeupBeanItem): Boolean {
        return super.remove(element)
    }
}
