/*
 * Wraps the four group-management calls of the stock API: add, rename, delete and reorder. Each
 * call sends the current user token and a timestamp read at call time. Each runs on the IO
 * scheduler and delivers its Result on the Android main thread, so subscribers may update views
 * directly.
 */
package com.soltetec.newstar.module.quote.setting.fragment.model

import com.nortevio.mvp.framework.model.BaseModel
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.optional.optionalManager.AddOptionGroupBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import request.RequestParamsHelper
import app.share3.UserHelper

/**
 * @description :分组设置额网络请求
 */
class OptionGroupModel : BaseModel() {

    //添加分组
    fun addOptionGroup(groupName: String): Observable<Result<AddOptionGroupBean>> {
        // Unlike the other calls, whose body type is Any, this response carries an
        // AddOptionGroupBean.
        return HttpApiFactory.getNewStockApiRx2().addOptionalGroup(groupName, UserHelper.getInstance().getToken(), RequestParamsHelper.getTimestamp().toString())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
    //改名
    fun updateOptionGroup(groupName: String, groupId: Int): Observable<Result<Any>> {
        // The id is sent as a string and comes before the new name in this request.
        return HttpApiFactory.getNewStockApiRx2().updateOptionalGroup(groupId.toString(), groupName, UserHelper.getInstance().getToken(), RequestParamsHelper.getTimestamp().toString())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    //删除分组
    fun deleteOptionGroup(CurrentGroupId: Int): Observable<Result<Any>> {
        return HttpApiFactory.getNewStockApiRx2().deleteOptionalGroup(CurrentGroupId.toString(), UserHelper.getInstance().getToken(), RequestParamsHelper.getTimestamp().toString())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    //排序分组
    fun sortOptionGroup(groupIds: String): Observable<Result<Any>> {
        // groupIds is passed as one string that is already formatted; this method does no joining
        // of ids.
        return HttpApiFactory.getNewStockApiRx2().sortOptionalGroup(groupIds, UserHelper.getInstance().getToken(), RequestParamsHelper.getTimestamp().toString())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
