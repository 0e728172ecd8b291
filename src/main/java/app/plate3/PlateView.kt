/*
 * Screen callbacks that PlatePresenter drives: loaded, more-loaded, empty, hidden and failed
 * outcomes for the plate list, hot plates, intro and bubble. hideListLoading comes before every
 * plate list outcome.
 */
package app.plate3

import com.sina.ggt.httpprovider.data.plate.PlateHotModel
import com.sina.ggt.httpprovider.data.plate.PlateIntroModel
import com.sina.ggt.httpprovider.data.plate.PlateListModel
import com.sina.ggt.httpprovider.data.plate.PlateWindAirItem
import mvp.BaseView

interface PlateView : BaseView {

    fun onPlateListLoaded(model: PlateListModel?)

    fun onPlateListRefreshFailed()

    fun onPlateListLoadMoreFailed()

    fun onPlateHotLoaded(model: PlateHotModel?)

    fun onPlateHotMoreLoaded(model: PlateHotModel?)

    fun onPlateHotFailed()

    fun onPlateIntroLoaded(model: PlateIntroModel?)

    fun onPlateIntroFailed()

    fun onBubbleHidden()

    /**
     * Receives a non-empty list of at most 20 items, ordered by pxChangeRate ascending.
     */
    fun onBubbleListLoaded(list: List<PlateWindAirItem>)

    fun onBubbleListEmpty()

    fun hideListLoading()

    fun onBubbleFailed()
}
