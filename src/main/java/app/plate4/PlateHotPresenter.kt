/*
 * Loads one page of hot plate data and passes it to the view, with refreshType choosing between
 * the refreshed-data and more-data callbacks.
 */
package app.plate4

import app.base.DefaultResourceObserver
import app.result.BasePresenter
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.plate.PlateHotModel

class PlateHotPresenter (model:PlateHotDataModel , view:PlateHotView2) : BasePresenter<PlateHotDataModel, PlateHotView2>(model, view) {

    fun loadPlateHotData(
            page: String,
            pageSize: String,
            period: String,
            type: String,
            refreshType: Int
    ) {

        // The subscription is registered through addDisposable, and its callbacks run on the main
        // thread because the model observes there.
        addDisposable(model.getPlateHotData(page, pageSize, period, type)
                .subscribeWith(object : DefaultResourceObserver<Result<PlateHotModel>>() {
                    override fun onNext(t: Result<PlateHotModel>) {

                        // A result that is not isNewSuccess counts as a load error. Otherwise
                        // refreshType 1 shows refreshed data and any other value, for example 2,
                        // shows more data; data may be null.
                        if (!t.isNewSuccess) {
                            //desc：显示加载错误
                            this@PlateHotPresenter.view.showLoadError()
                        } else {
                            if (refreshType == 1) {
                                this@PlateHotPresenter.view.showRefreshedData(t.data)
                            } else {
                                this@PlateHotPresenter.view.showMoreData(t.data)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        this@PlateHotPresenter.view.showLoadError()
                    }
                }))

    }
}
