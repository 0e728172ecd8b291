/*
 * Callbacks through which the presenter delivers plate ranking rows and ends loading.
 */
package module.stockcloud

import mvp.BaseView
import com.sina.ggt.httpprovidermeta.data.StockCloudPlateDetailRankModel

interface StockCloudDetailView: BaseView {

    fun showPlateDetail(list: List<StockCloudPlateDetailRankModel>)

    fun hideLoading()


}
