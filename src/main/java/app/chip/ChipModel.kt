/*
 * Fetches chip details from the chip API using the caller's query map. Results are delivered on
 * the Android main thread, so subscribers can update views directly.
 */
package app.chip

import com.nortevio.mvp.framework.model.IModel
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.ChipData
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class ChipModel : IModel {
    fun fetchChipDetail2(map: Map<String, Any>): Observable<Result<ChipData>> {
        return HttpApiFactory.getChipApi().fetchChipDetail(map)
                .observeOn(AndroidSchedulers.mainThread())
    }
}
