/*
 * View callbacks for loading radar categories: toggling the loading state and receiving the
 * fetched list.
 */
package app.radar

import com.soltetec.jupiter.module.home.data.RadarCategoryInfo

interface RadarCallback {
    // 显示加载中的UI
    fun showLoading()

    // 隐藏加载中的UI
    fun hideLoading()

    fun showCategories(categories: List<RadarCategoryInfo>)

}
