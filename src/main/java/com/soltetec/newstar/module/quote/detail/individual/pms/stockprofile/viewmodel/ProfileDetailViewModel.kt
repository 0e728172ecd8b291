/*
 * Fetches a stock's profile details and publishes them as a list of ProfileData rows through
 * detailLiveData. loadProfileDetail cancels any earlier request, runs the API call and maps the
 * Result through ProfileDetailExtractor. On each emission it builds rows for the intraday alarm,
 * the tags and the chip summary using the private text helpers. Errors post null, so observers
 * must treat null as no data. The single profileDisposable is shared by loadProfileDetail and
 * onCleared, which disposes it when the ViewModel is cleared.
 */
package com.soltetec.newstar.module.quote.detail.individual.pms.stockprofile.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nortevio.arch.LifecycleViewModel
import app.base.DefaultResourceObserver
import com.soltetec.newstar.module.quote.detail.individual.pms.StockTagType
import pms.ui.ProfileData
import quote.plate.QuoteHelper
import stock.format.DateFormatUtils
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.quote.IndividualStockResult
import com.sina.ggt.httpprovider.stockpms.CaSummary
import com.sina.ggt.httpprovider.stockpms.ProfileDetailNetBean
import com.sina.ggt.httpprovider.stockpms.Tag
import io.reactivex.disposables.Disposable

class ProfileDetailViewModel : LifecycleViewModel() {

    /**
     * Holds only the latest in-flight request, so a new load or onCleared can dispose it.
     */
    private var profileDisposable: Disposable? = null

    /**
     * 详情数据
     */
    val detailLiveData = MutableLiveData<List<ProfileData>>()

    /**
     * 筹码描述：获利比例、平均成本和摘要
     */
    private fun caSummaryText(caSummary: CaSummary): String {
        // A missing winRate or mean leaves an empty slot instead of failing, so the line keeps its
        // labels with blank values.
        val winRateText = caSummary.winRate?.let { QuoteHelper.formatNumber(it.toDouble(), 2, "%%") } ?: ""
        val meanText = caSummary.mean?.let { QuoteHelper.formatNumber(it.toDouble()) } ?: ""
        val summaryText = caSummary.summaryStr ?: ""
        return "\u83b7\u5229\u6bd4\u4f8b $winRateText \u5e73\u5747\u6210\u672c $meanText $summaryText"
    }

    private fun caShapesText(caSummary: CaSummary): String? {
        return caSummary.shapes
    }

    private fun describeTag(tag: Tag): String? {
        return tag.tagDesc
    }

    private fun nameOfTag(tag: Tag): String {
        return tag.tagName ?: "--"
    }

    /**
     * 异动内容，按方向着色
     */
    private fun alarmContentText(alarm: IndividualStockResult): String {
        val timeText = alarm.alarmTime?.let { DateFormatUtils.formatHms(it.toLong()) } ?: ""
        val typeName = alarm.typeName ?: ""
        val displayData = alarm.displayData ?: ""
        // Only the exact strings "up" and "down" get their own font colors; any other or null
        // direction falls to the neutral color. The font tag takes effect only where the text is
        // shown as HTML.
        return when (alarm.typeDirection) {
            "up" -> "$timeText \u89e6\u53d1\u4e2a\u80a1\u5f02\u52a8 <font color='#ED3437'>$typeName $displayData</font>"
            "down" -> "$timeText \u89e6\u53d1\u4e2a\u80a1\u5f02\u52a8 <font color='#0B9452'>$typeName $displayData</font>"
            else -> "$timeText \u89e6\u53d1\u4e2a\u80a1\u5f02\u52a8 <font color='#666666'>$typeName $displayData</font>"
        }
    }

    private fun alarmTitleText(alarm: IndividualStockResult): String? {
        return alarm.typeName
    }

    /**
     * 获取详情数据(盘中异动、形态、关注)
     */
    fun loadProfileDetail(stockCode: String?) {
        // A null code returns before cancelling, so an earlier request keeps running and its
        // result can still post.
        if (stockCode == null) return
        //取消订阅
        cancelSubscription(profileDisposable)
        profileDisposable = HttpApiFactory.getPMSApi().getProfileDetailData(stockCode)
                .map(ProfileDetailExtractor)
                .subscribeWith(object : DefaultResourceObserver<ProfileDetailNetBean?>() {
                    override fun onNext(t: ProfileDetailNetBean) {
                        t?.let { profileDetailNetBean ->
                            detailLiveData.postValue(arrayListOf<ProfileData>().apply {
                                profileDetailNetBean.alarmNew?.let { alarmNew: IndividualStockResult ->
                                    //异动
                                    add(ProfileData(StockTagType.YD, alarmTitleText(alarmNew), alarmContentText(alarmNew), alarmNew))
                                }
                                profileDetailNetBean.dimension?.tags?.let { tags: List<Tag> ->
                                    //关注（数据是List)
                                    tags.forEach { tag: Tag ->
                                        add(ProfileData(StockTagType.XG, nameOfTag(tag), describeTag(tag), null))
                                    }
                                }
                                profileDetailNetBean.caSummary?.let { caSummary: CaSummary ->
                                    //筹码
                                    add(ProfileData(StockTagType.CM, caShapesText(caSummary), caSummaryText(caSummary), null))
                                }
                            })
                        } ?: detailLiveData.postValue(null)
                    }

                    // After the base handling, null is posted so observers replace the previous
                    // list instead of keeping it.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        detailLiveData.postValue(null)
                    }
                })

    }

    override fun onCleared() {
        super.onCleared()
        cancelSubscription(profileDisposable)
    }

    /**
     * 取消网络请求
     */
    private fun cancelSubscription(disposable: Disposable?) {
        // The isDisposed check lets this run on a null or already finished request without effect.
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }

}
