package com.soltetec.newstar.module.message.model

import com.nortevio.mvp.framework.model.BaseModel
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.CommonArticleInfo
import com.sina.ggt.httpprovidermeta.data.MessageSettingInfo
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovidermeta.data.me.message.PushMessageNotReadResult
import com.sina.ggt.httpprovidermeta.data.me.message.PushMessageResult
import com.sina.ggt.httpprovider.utils.ParamsCreatorV2
import app.config2.AppInfo
import app.holder2.AppServiceHolder
import request.RequestParamsHelper
import rx.Observable as Observable2
import app.share3.UserHelper

class MessageModel : BaseModel() {

    /**
     * Each page holds a fixed 10 items. The token is read from the current user on every call, so
     * a new login affects the next page fetched.
     */
    fun getAutoMessage(page: Int): Observable2<PushMessageResult> {
        return HttpApiFactory.getQuoteApiRx1().getAutoMessage(UserHelper.getInstance().getUser().token,
                RequestParamsHelper.getServiceId().toString(), page, 10).observeOn(AppServiceHolder.getHandler())
    }

    /**
     * Results are observed on AppServiceHolder.handler, like every other request in this model.
     */
    fun fetchPushMessageNotReadList(): Observable2<PushMessageNotReadResult> {
        // The service id is passed here as the raw value. The other requests convert it to a
        // string.
        return HttpApiFactory.getNewStockApi().fetchPushMessageNotReadList(
                1,
                UserHelper.getInstance().getUser().token,
                RequestParamsHelper.getServiceId().toLong()
        ).observeOn(AppServiceHolder.getHandler())
    }

    //获取消息权限信息
    fun getMessageSettings(): Observable2<Result<MessageSettingInfo>> {
        return HttpApiFactory.getQuoteApiRx1().getMessageSettings(UserHelper.getInstance().getUser().token, RequestParamsHelper.getServiceId().toString(), RequestParamsHelper.getClientType()).observeOn(AppServiceHolder.getHandler())
    }

    // 修改消息推送权限
    fun updatePushStatus(symbol: Int, is_noon: Int, is_evening: Int): Observable2<Result<Any>> {
        return HttpApiFactory.getQuoteApiRx1().updatePushStatus(UserHelper.getInstance().getUser().token,
                RequestParamsHelper.getServiceId().toString(), RequestParamsHelper.getClientType(), symbol,
                is_noon, is_evening)
                .observeOn(AppServiceHolder.getHandler())
    }

    //获取最新福利文章消息
    fun getRecentBenefitArticleMsg(): Observable2<Result<CommonArticleInfo>> {
        // The signed API takes one parameter map built from token, app code and service id, not
        // separate arguments.
        val signApiParams = ParamsCreatorV2.Builder()
                .withToken(UserHelper.getInstance().getUser().token)
                .withAppCode(AppInfo.getPackageName())
                .withServiceId(RequestParamsHelper.getServiceId().toString())
                .build()
        return HttpApiFactory.getSignApi().getRecentBenefitArticleMsg(signApiParams.createParams())
                .observeOn(AppServiceHolder.getHandler())

    }

}
