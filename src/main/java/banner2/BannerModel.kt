/*
 * Wraps the menu API's banner list request in an Observable that callers subscribe to, with its
 * threads already chosen.
 */
package banner2

import com.nortevio.mvp.framework.model.BaseModel
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.BannerData
import com.sina.ggt.httpprovider.data.BannerParams
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BannerModel  : BaseModel() {

    fun fetchBanners(bannerParams: BannerParams): Observable<Result<List<BannerData>>> {
        // The request runs on the io scheduler, and its results reach subscribers on the Android
        // main thread.
        return HttpApiFactory.getMenuApi().getBannerList(bannerParams).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread())
    }
}
