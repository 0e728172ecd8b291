package net.ellazo

import com.sina.ggt.httpprovider.entity.Result

import io.reactivex.Observable

import retrofit2.http.GET

/**
 * Resource groups service; only what app.me.MeRepository reads (ApiServices.getResourceService().groupsGroupId).
 */
interface ResourceApi {

    /** The resource group list, fetched without parameters. */
    @get:GET("groups/groupId")
    val groupsGroupId: Observable<Result<List<Any>>>
}
