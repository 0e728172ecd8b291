/*
 * Gives a list of MainStockFundBeanItem entries its own class; every override just calls the
 * ArrayList version, so it behaves as a plain list.
 */
package com.soltetec.meta.data

/**
 * 主体资金流
 */

class MainStockFundBean:
  java.util.ArrayList<com.soltetec.meta.data.MainStockFundBeanItem>() {
  override val size: Int
    get() = super.size
  override fun contains(element: MainStockFundBeanItem): Boolean {
    return super.contains(element)
  }

  override fun indexOf(element: MainStockFundBeanItem): Int {
    return super.indexOf(element)
  }

  override fun lastIndexOf(element: MainStockFundBeanItem): Int {
    return super.lastIndexOf(element)
  }

  /**
   * Removes only the first equal item.
   */
  override fun remove(element: MainStockFundBeanItem): Boolean {
    return super.remove(element)
  }
}
