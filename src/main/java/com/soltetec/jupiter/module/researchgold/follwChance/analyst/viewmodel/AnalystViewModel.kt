/*
 * Exposes analyst data to the UI. Each public method passes its arguments to a lazily created
 * AnalystRepository inside a request block and posts the returned Resource into its own LiveData
 * field, which observers read. No method returns a value, so callers must observe the matching
 * field to get results. The fields are independent, so calls can be made in any order, and each
 * post replaces the previous value of its field.
 */
package com.soltetec.jupiter.module.researchgold.follwChance.analyst.viewmodel

import androidx.lifecycle.MutableLiveData
import app.research.analyst.AnalystRepository
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.data.Analyst
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.data.AnalystProfile
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.data.AnalystRecord
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.data.FollowAnalystRequestBody
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.data.ReportDistribution
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.data.ReportInfo

class AnalystViewModel : LifecycleViewModel() {
    /**
     * Built on first access, which happens inside the first request block rather than when the
     * view model is constructed.
     */
    private val repository by lazy { AnalystRepository() }

    val analystList: MutableLiveData<Resource<List<Analyst>>> = MutableLiveData()
    val myFollowedAnalysts: MutableLiveData<Resource<List<Analyst>>> = MutableLiveData()
    /**
     * Pairs the analyst id with the outcome so an observer can tell which analyst a follow or
     * unfollow result belongs to, e.g. (42, result) after followAnalyst(42, 1).
     */
    val followResult: MutableLiveData<Pair<Long, Resource<Boolean>>> = MutableLiveData()
    val followStatus: MutableLiveData<Resource<Int>> = MutableLiveData()
    val reportList: MutableLiveData<Resource<List<ReportInfo>>> = MutableLiveData()
    val analystProfile: MutableLiveData<Resource<AnalystProfile>> = MutableLiveData()
    val analystRecord: MutableLiveData<Resource<AnalystRecord>> = MutableLiveData()
    val reportDistribution: MutableLiveData<Resource<List<ReportDistribution>>> = MutableLiveData()

    /**
     * 获取机构
     */
    fun fetchAnalystList(pageNo: Int, pageSize: Int) {
        // postValue hands the Resource to observers on the main thread; if several posts land
        // before it dispatches, observers see only the last one.
        request { analystList.postValue(repository.fetchAnalystList(pageNo, pageSize)) }
    }

    /**
     * 获取机构简介
     */
    fun fetchAnalystProfile(analystId: Long) {
        request { analystProfile.postValue(repository.fetchAnalystProfile(analystId)) }
    }

    /**
     * 获取机构战绩
     */
    fun fetchAnalystRecord(analystId: Long) {
        request { analystRecord.postValue(repository.fetchAnalystRecord(analystId)) }
    }

    /**
     * 获取关注状态
     */
    fun fetchFollowStatus(analystId: Long) {
        request { followStatus.postValue(repository.fetchFollowStatus(analystId)) }
    }

    /**
     * 获取我关注的机构列表
     */
    fun fetchMyFollowedAnalystList(pageNo: Int, pageSize: Int) {
        request { myFollowedAnalysts.postValue(repository.fetchMyFollowedAnalystList(pageNo, pageSize)) }
    }

    /**
     * 研报分布
     */
    fun fetchReportDistribution(
        analystId: Long,
        pageNum: Int,
        pageSize: Int,
        sortKind: String,
        sortType: String
    ) {
        // The sort arguments are forwarded as given; this view model applies no paging or sorting
        // of its own.
        request { reportDistribution.postValue(repository.fetchReportDistribution(analystId, pageNum, pageSize, sortKind, sortType)) }
    }

    /**
     * 研报列表
     */
    fun fetchReportListAll(analystId: Long, pageNum: Int, pageSize: Int) {
        request { reportList.postValue(repository.fetchReportListAll(analystId, pageNum, pageSize)) }
    }

    /**
     * 关注或取关机构
     */
    fun followAnalyst(analystId: Long, followType: Int) {
        // followType goes into the body's status field unchanged; its value is not checked here.
        val body = FollowAnalystRequestBody(analystId = analystId, status = followType)
        request {
            val result = repository.followAnalyst(body)
            // The id comes from the method argument, not from the response, so it is present even
            // when the result is an error.
            followResult.postValue(analystId to result)
        }
    }
}
