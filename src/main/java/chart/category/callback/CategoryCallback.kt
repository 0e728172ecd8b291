/*
 * Receives a CategoryInfo whenever a category is picked or switched.
 */
package chart.category.callback

import com.nortevio.stock.chartmeta.model.CategoryInfo

/**
 * Desc: 选择板块回调
 */
interface CategoryCallback {
    fun onCategorySelected(categoryInfo: CategoryInfo)

    fun onCategoryChanged(categoryInfo: CategoryInfo)
}
