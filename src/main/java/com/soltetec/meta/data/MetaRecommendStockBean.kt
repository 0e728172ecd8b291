/*
 * Provides a named ArrayList type for MetaRecommendStockBeanItem. Each override only calls the
 * ArrayList version, so it behaves exactly like a plain ArrayList.
 */
package com.soltetec.meta.data

class MetaRecommendStockBean : ArrayList<MetaRecommendStockBeanItem>(){
  override val size: Int
    get() = super.size

  override fun contains(element: MetaRecommendStockBeanItem): Boolean {
    return super.contains(element)
  }

  override fun indexOf(element: MetaRecommendStockBeanItem): Int {
    return super.indexOf(element)
  }

  override fun lastIndexOf(element: MetaRecommendStockBeanItem): Int {
    return super.lastIndexOf(element)
  }

  /**
   * Throws IndexOutOfBoundsException for an index outside 0 until size, as ArrayList does.
   */
  override fun removeAt(index: Int): MetaRecommendStockBeanItem {
    return super.removeAt(index)
  }

  override fun remove(element: MetaRecommendStockBeanItem): Boolean {
    return super.remove(element)
  }
}
