/*
 * Callbacks the plate ranking presenter uses to show results and end loading.
 */
package app.color

import mvp.BaseView
import com.sina.ggt.httpprovidermeta.data.StockCloudPlateRankModel

interface StockCloudPlateView : BaseView {

    fun showPlateRank(datas: List<StockCloudPlateRankModel>)

    fun hideLoading()
}
