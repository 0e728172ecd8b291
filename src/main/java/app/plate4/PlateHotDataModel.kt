/*
 * Model contract that fetches one page of hot plate data as an observable Result, with every
 * argument passed as a string.
 */
package app.plate4

import com.nortevio.mvp.framework.model.IModel
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.plate.PlateHotModel
import io.reactivex.Observable

interface PlateHotDataModel : IModel {

    fun getPlateHotData(page: String, pageSize: String, period: String, type: String): Observable<Result<PlateHotModel>>
}
