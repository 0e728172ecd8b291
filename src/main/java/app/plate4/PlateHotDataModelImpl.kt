/*
 * Forwards the request to PlateVaneApi unchanged and moves emissions to the Android main thread,
 * so subscribers such as PlateHotPresenter can update views directly.
 */
package app.plate4

import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.plate.PlateHotModel
import com.sina.ggt.httpprovider.plate.PlateVaneApi
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class PlateHotDataModelImpl(private val api: PlateVaneApi) : PlateHotDataModel {

    override fun getPlateHotData(
        page: String,
        pageSize: String,
        period: String,
        type: String
    ): Observable<Result<PlateHotModel>> {

        return api.getPlateHotData(page, pageSize, period, type)
                .observeOn(AndroidSchedulers.mainThread())

    }
}
