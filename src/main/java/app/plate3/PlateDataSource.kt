/*
 * Model contract that the plate presenter reads from: four queries for the plate list, hot plates,
 * intro and bubble data. Each returns an Observable of Result, with paging, period and sort passed
 * as strings.
 */
package app.plate3

import com.nortevio.mvp.framework.model.IModel
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.plate.PlateBubble
import com.sina.ggt.httpprovider.data.plate.PlateHotModel
import com.sina.ggt.httpprovider.data.plate.PlateIntroModel
import com.sina.ggt.httpprovider.data.plate.PlateListModel
import io.reactivex.Observable

interface PlateDataSource : IModel {

    fun getPlateListData(page: String, pageSize: String, period: String, sort: String): Observable<Result<PlateListModel>>

    fun getPlateHotData(page: String, pageSize: String, period: String, type: String): Observable<Result<PlateHotModel>>

    fun getPlateIntroData(): Observable<Result<PlateIntroModel>>

    fun getPlateBubbleData(period: String): Observable<Result<PlateBubble>>

}
