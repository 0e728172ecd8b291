/*
 * Implements PlateDataSource by forwarding each query to a remote API and switching delivery to
 * the Android main thread. The plate list comes from HttpApiFactory.getBaseEduApi() instead of the
 * injected PlateVaneApi, and only the bubble data is reshaped before delivery.
 */
package app.plate3

import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.plate.PlateBubble
import com.sina.ggt.httpprovider.data.plate.PlateHotModel
import com.sina.ggt.httpprovider.data.plate.PlateIntroModel
import com.sina.ggt.httpprovider.data.plate.PlateListModel
import com.sina.ggt.httpprovider.plate.PlateVaneApi
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class PlateRepository(val api: PlateVaneApi) : PlateDataSource {

    override fun getPlateListData(page: String, pageSize: String, period: String, sort: String): Observable<Result<PlateListModel>> {
        return HttpApiFactory.getBaseEduApi().getPlateListData(page, pageSize, period, sort).observeOn(AndroidSchedulers.mainThread())
    }

    override fun getPlateHotData(page: String, pageSize: String, period: String, type: String): Observable<Result<PlateHotModel>> {
        return api.getPlateHotData(page, pageSize, period, type).observeOn(AndroidSchedulers.mainThread())
    }

    override fun getPlateIntroData(): Observable<Result<PlateIntroModel>> {
        return api.getPlateIntroData().observeOn(AndroidSchedulers.mainThread())
    }

    override fun getPlateBubbleData(period: String): Observable<Result<PlateBubble>> {
        // The map runs before observeOn and changes the Result's data in place before passing the
        // same object on; failed results and null data pass through untouched.
        return api.getPlateBubbleData(period).map {
            if (it.isNewSuccess) {
                it.data?.let { data ->
                    if (!data.list.isNullOrEmpty()) {
                        // 最多保留前20个，再按涨跌幅升序排列
                        if (data.list!!.size > 20) {
                            data.list = data.list!!.subList(0, 20)
                        }
                        // Example: 25 items become the first 20 in server order, which are then
                        // sorted ascending, such as -2.1, 0.3, 4.5; compareValues puts null rates
                        // first.
                        data.list = data.list!!.sortedWith(Comparator { o1, o2 -> compareValues(o1.pxChangeRate, o2.pxChangeRate) })
                    }
                }
            }
            it
        }.observeOn(AndroidSchedulers.mainThread())
    }

}
