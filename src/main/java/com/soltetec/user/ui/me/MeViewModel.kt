package com.soltetec.user.ui.me

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.me.MeRepository
import app.me.UserModel
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.user.data.RecordDetailData
import com.sina.ggt.httpprovider.data.IconListInfo
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * 我的页：服务图标、陪伴天数；诊断记录页：诊断记录分页与资讯已读。
 */
class MeViewModel : LifecycleViewModel() {

    private val meRepository by lazy { MeRepository() }
    private val userModel by lazy { UserModel() }
    private val disposables = CompositeDisposable()

    /** The "我的" service icons; null or empty when the request failed. */
    val iconListData = MutableLiveData<List<IconListInfo>?>()

    private val daysTogetherData = MutableLiveData<Int?>()

    /** One page of diagnosis records of the requested type. */
    val diagnosisRecordData = MutableLiveData<Resource<List<RecordDetailData>>>()

    /** Result of marking a record's information as read. */
    val diagnosisInformationData = MutableLiveData<Resource<Any>>()

    /** Set once the welfare entry has been announced on this page; see [resetWelfareTrigger]. */
    private var welfareNotified = false

    fun loadIconList() {
        disposables.add(
            meRepository.getIconList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    iconListData.value = if (isOk(result)) result.getResultData() else null
                }, {
                    iconListData.value = null
                })
        )
    }

    /** Days the user has been with the digital human, shown under the avatar. */
    fun getUnreadCount(): LiveData<Int?> = daysTogetherData

    fun loadUnreadCount() {
        disposables.add(
            userModel.getUnreadCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    // A failed request keeps the count already shown.
                    if (isOk(result)) daysTogetherData.value = result.getResultData()
                }, { it.printStackTrace() })
        )
    }

    /** Each time the page is created the welfare entry may be announced again. */
    fun resetWelfareTrigger() {
        welfareNotified = false
    }

    /**
     * @param type record type, "1" or "2" (tab position + 1)
     */
    fun fetchDiagnosisRecordDetail(type: String, pageIndex: Int) {
        request {
            diagnosisRecordData.postValue(
                meRepository.fetchDiagnosisRecordDetail(type, pageIndex) ?: Resource.error("", null)
            )
        }
    }

    fun readDiagnosisInformation(tradingDay: String?, symbol: String?, type: String?) {
        request {
            diagnosisInformationData.postValue(
                meRepository.readDiagnosisInformation(tradingDay.orEmpty(), symbol.orEmpty(), type.orEmpty())
                    ?: Resource.error("", null)
            )
        }
    }

    private fun isOk(result: Result<*>?): Boolean =
        result != null && (result.isSuccess || result.isNewSuccess)

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
