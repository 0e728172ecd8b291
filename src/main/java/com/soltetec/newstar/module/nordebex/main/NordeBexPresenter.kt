/*
 * Presenter for the NordeBex screen. It fetches a promotional banner list and the home-page data
 * and passes successful results to the view. The banner request is bound to the given activity
 * through AutoDispose and is disposed at ON_DESTROY. The home request is not bound to any
 * lifecycle and delivers its result on the handler from AppServiceHolder. Neither failure path
 * calls the view.
 */
package com.soltetec.newstar.module.nordebex.main

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import autodispose.AutoDisposeHelper
import banner2.BannerModel
import app.banner4.ActivityStatus
import app.banner4.AdType
import app.banner4.BannerPosition
import app.banner4.ShownStatus
import resource.ui.ApiException
import app.base.DefaultResourceObserver
import app.base.ResultSubscriber
import app.holder2.AppServiceHolder
import request.RequestParamsHelper
import app.result.BasePresenter
import app.share3.UserHelper
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.BannerData
import com.sina.ggt.httpprovider.data.BannerParams
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovidermeta.data.nordebex.NordeBexHomeResult
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class NordeBexPresenter(model: NordeBexModel?, view: NordeBexView?) : BasePresenter<NordeBexModel, NordeBexView>(model, view) {

    /**
     * 加载实时推广
     */
    @SuppressLint("CheckResult")
    fun loadBanner(nordeBexActivity: NordeBexActivity) {
        // The arguments are positional; the nulls leave those fields unset. A missing token is
        // sent as an empty string instead of null.
        val banner = BannerParams(
            RequestParamsHelper.getPackageName(),
            ActivityStatus.ACTIVITY_STATUS_NOW.type,
            UserHelper.getInstance().getToken().orEmpty(),
            AdType.ACTIVITY_TYPE.type,
            null,
            null,
            null,
            null,
            null,
            ShownStatus.SHOWN_STATUS.status,
            UserHelper.getInstance().getUserType(),
            BannerPosition.BANNER_GOD_EYE.position,
            null,
            null
        )
        // Binding the request to ON_DESTROY of nordeBexActivity stops callbacks from reaching the
        // view after the activity is destroyed. The returned subscriber is discarded, which is why
        // CheckResult is suppressed.
        BannerModel().fetchBanners(banner)
            .`as`(AutoDisposeHelper.autoDisposable(AndroidLifecycleScopeProvider.from(nordeBexActivity, Lifecycle.Event.ON_DESTROY)))
            .subscribeWith(object : DefaultResourceObserver<Result<List<BannerData>>>() {
                override fun onNext(result: Result<List<BannerData>>) {
                    // Only a successful, non-empty list reaches the view; an empty or failed
                    // result makes no view call.
                    if (result.isNewSuccess() && !result.data.isNullOrEmpty()) {
                        view?.onBannerLoaded(result.data)
                    }
                }
            })
    }

    /**
     * 获取天眼首页数据
     */
    fun loadNordeBexHome(marketId: String?, date: String?, seq: Long) {
        HttpApiFactory.getNordeBexApi()
            .getNordeBexHomeData(date, seq)
            .observeOn(AppServiceHolder.getHandler())
            .subscribe(object : ResultSubscriber<NordeBexHomeResult>() {
                override fun onNext(result: NordeBexHomeResult) {
                    view!!.showHomeData(result)
                }

                override fun onError(exception: ApiException?) {
                    // This only delegates to ResultSubscriber's default handling; the view is not
                    // notified of the error.
                    super.onError(exception)
                }
            })
    }

}
