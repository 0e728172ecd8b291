/*
 * Drives the plate screen by subscribing to PlateDataSource streams and turning each Result into
 * PlateView callbacks. Each load method hands its subscription to addSubscription, and every
 * observer splits outcomes the same way: isNewSuccess sends the data to a loaded callback, while a
 * failed Result or an error goes to a failure callback. Because PlateRepository observes on the
 * main thread, these view calls arrive there.
 */
package app.plate3

import app.base.DefaultResourceObserver
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.plate.PlateBubble
import com.sina.ggt.httpprovider.data.plate.PlateHotModel
import com.sina.ggt.httpprovider.data.plate.PlateIntroModel
import com.sina.ggt.httpprovider.data.plate.PlateListModel
import presenter.BasePresenter2

class PlatePresenter(model: PlateDataSource, view: PlateView) : BasePresenter2<PlateDataSource, PlateView>(model, view) {

    /**
     * isLoadMore only picks which failure callback runs; a successful page always goes to
     * onPlateListLoaded, which leaves the view to tell a refresh from an append.
     */
    fun loadPlateList(page: String, pageSize: String, period: String, sort: String, isLoadMore: Boolean) {
        addSubscription(model.getPlateListData(page, pageSize, period, sort).subscribeWith(object : DefaultResourceObserver<Result<PlateListModel>>() {

            override fun onNext(t: Result<PlateListModel>) {
                //隐藏列表loading
                view.hideListLoading()

                if (t.isNewSuccess) {
                    view.onPlateListLoaded(t.data)
                } else {
                    if (isLoadMore) {
                        view.onPlateListLoadMoreFailed()
                    } else {
                        view.onPlateListRefreshFailed()
                    }
                }
            }

            override fun onError(e1: Throwable) {
                // super.onError runs first, and then the loading indicator is hidden so that a
                // failed request does not leave it showing.
                super.onError(e1)
                //隐藏列表loading
                view.hideListLoading()
                if (isLoadMore) {
                    view.onPlateListLoadMoreFailed()
                } else {
                    view.onPlateListRefreshFailed()
                }
            }

        }))
    }

    /**
     * mode 1 replaces the hot list, and any other value, such as 2, appends through
     * onPlateHotMoreLoaded. Failures use one callback whatever the mode.
     */
    fun loadPlateHot(page: String, pageSize: String, period: String, type: String, mode: Int) {
        addSubscription(model.getPlateHotData(page, pageSize, period, type).subscribeWith(object : DefaultResourceObserver<Result<PlateHotModel>>() {

            override fun onNext(t: Result<PlateHotModel>) {
                if (t.isNewSuccess) {
                    //mode=1 完全刷新
                    //其余情况，只是加载更多
                    if (mode == 1) {
                        view.onPlateHotLoaded(t.data)
                    } else {
                        view.onPlateHotMoreLoaded(t.data)
                    }
                } else {
                    view.onPlateHotFailed()
                }
            }

            override fun onError(e1: Throwable) {
                super.onError(e1)
                view.onPlateHotFailed()
            }

        }))
    }

    fun loadPlateIntro() {
        addSubscription(model.getPlateIntroData().subscribeWith(object : DefaultResourceObserver<Result<PlateIntroModel>>() {

            override fun onNext(t: Result<PlateIntroModel>) {
                if (t.isNewSuccess) {
                    view.onPlateIntroLoaded(t.data)
                } else {
                    view.onPlateIntroFailed()
                }
            }

            override fun onError(e1: Throwable) {
                super.onError(e1)
                view.onPlateIntroFailed()
            }

        }))
    }

    /**
     * The checks run in a fixed order and the first match wins: null data hides the bubble, then
     * hide == true hides it, then a null or empty list reports empty, and only after that is the
     * list shown.
     */
    fun loadPlateBubble(period: String) {
        addSubscription(model.getPlateBubbleData(period).subscribeWith(object : DefaultResourceObserver<Result<PlateBubble>>() {

            override fun onNext(t: Result<PlateBubble>) {
                if (t.isNewSuccess) {
                    //当data为空时，隐藏气泡
                    if (t.data == null) {
                        view.onBubbleHidden()
                        return
                    }

                    val data = t.data as PlateBubble
                    //当hide为true时，隐藏气泡
                    if (data.hide == true) {
                        view.onBubbleHidden()
                        return
                    }

                    //当list为空时
                    if (data.list.isNullOrEmpty()) {
                        view.onBubbleListEmpty()
                        return
                    }

                    //其余情况显示后台返回的list
                    view.onBubbleListLoaded(data.list!!)

                } else {
                    view.onBubbleFailed()
                }
            }

            override fun onError(e1: Throwable) {
                super.onError(e1)
                view.onBubbleFailed()
            }

        }))
    }

}
