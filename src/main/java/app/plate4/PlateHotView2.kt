/*
 * View callbacks that PlateHotPresenter drives: refreshed or more data, chosen by refreshType, and
 * a load error on failure; data may be null.
 */
package app.plate4

import mvp.BaseView
import com.sina.ggt.httpprovider.data.plate.PlateHotModel

interface PlateHotView2 : BaseView {

    /**
     *@desc: 展示请求的数据
     */
    fun showRefreshedData(data: PlateHotModel?)

    /**
     *@desc: 展示请求的数据
     */
    fun showMoreData(data: PlateHotModel?)

    /**
     *@desc: 展示请求失败
     */
    fun showLoadError()
}
