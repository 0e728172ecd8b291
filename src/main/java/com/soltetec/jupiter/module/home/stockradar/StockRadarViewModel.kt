/*
 * Loads stock radar data through a repository and streams live radar and trade-clear events over a
 * subscription API. Each fetch method runs its work inside request and posts the result into its
 * own private LiveData. Observers read that LiveData through the matching public getter. Watchlist
 * stocks come from the app service rather than the repository. The two subscribe methods each keep
 * one subscription handle, and the nested listeners filter incoming messages before invoking the
 * caller's callback.
 */
package com.soltetec.jupiter.module.home.stockradar

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.home.repository.HomeRepository
import app.news2.RouterServices
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.home.data.RadarCategoryInfo
import com.soltetec.jupiter.module.home.data.RadarStockInfo
import com.soltetec.jupiter.module.home.data.RadarTypeBean
import com.soltetec.jupiter.module.home.data.RequestBodyParams
import com.sina.ggt.httpprovider.data.quote.StockAbnormalStatus
import com.sina.ggt.httpprovider.data.stockradar.StockRadarBean
import com.sina.ggt.httpprovider.data.stockradar.StockRadarBeanItem
import com.sina.ggt.mqttprovider.stockabnormal.StockAbnormalConnectionApi
import com.sina.ggt.mqttprovider.stockabnormal.StockAbnormalMessageListener
import com.sina.ggt.mqttprovider.stockabnormal.StockAbnormalSubscription
import stock.format.StockMarketUtils

class StockRadarViewModel : LifecycleViewModel() {

    /**
     * Created on first access, so the repository is only built once a fetch method runs.
     */
    private val service by lazy { HomeRepository() }

    /**
     * Each fetch method writes to exactly one of these holders, and the getters below return these
     * same mutable instances.
     */
    private val stockRadarLiveData = MutableLiveData<Resource<StockRadarBean>>()
    private val radarItemsLiveData = MutableLiveData<Resource<ArrayList<StockRadarBeanItem>>>()
    private val optionalStocksLiveData = MutableLiveData<List<RadarStockInfo>>()
    private val radarTypeLiveData = MutableLiveData<Resource<RadarTypeBean>>()

    /**
     * Kept so that a later subscribe or unsubscribe call can cancel the earlier stream.
     */
    private var radarSubscription: StockAbnormalSubscription? = null
    private var tradeClearSubscription: StockAbnormalSubscription? = null

    val optionalStocks: MutableLiveData<List<RadarStockInfo>> get() = optionalStocksLiveData

    val radarTypeData: MutableLiveData<Resource<RadarTypeBean>> get() = radarTypeLiveData

    val stockRadarData: MutableLiveData<Resource<StockRadarBean>> get() = stockRadarLiveData

    val radarItems: MutableLiveData<Resource<ArrayList<StockRadarBeanItem>>> get() = radarItemsLiveData

    /**
     * 获取自选股
     */
    fun fetchOptionalStocks() {
        request {
            // If the app service or its stock list is null, an empty list is posted instead, so
            // observers always receive a list. Invalid stocks are dropped, and each remaining one
            // keeps only market and symbol. For example, three watchlist entries with one failing
            // isValid yield two RadarStockInfo.
            optionalStocksLiveData.postValue(
                RouterServices.appService
                    ?.getStockList()
                    ?.filter { StockMarketUtils.isValid(it) }
                    ?.map {
                        RadarStockInfo().apply {
                            market = it.market
                            symbol = it.symbol
                        }
                    }
                    ?: ArrayList()
            )
        }
    }

    /**
     * 获取异动类型
     */
    fun fetchRadarTypes() {
        request {
            radarTypeLiveData.postValue(service.fetchRadarTypeData())
        }
    }

    /**
     * 获取异动雷达
     * @param timestamp 信号时间戳
     * @param limit 返回数据条数
     */
    fun fetchStockRadar(timestamp: Long, limit: Int) {
        request {
            stockRadarLiveData.postValue(service.fetchStockRadarData(timestamp, limit))
        }
    }

    /**
     * 查询异动数据（按分类或自选股查询）
     * @param timestamp 结束时间戳
     * @param limit 单页展示数据长度
     * @param categories 异动知识分类条件
     * @param stocks 自选股查询条件
     */
    fun fetchFilteredStockRadar(timestamp: Long, limit: Int, categories: List<RadarCategoryInfo>?,
                            stocks: List<RadarStockInfo>?) {
        request {
            // Null categories or stocks stay null in the body. Non-null ones are copied into new
            // mutable lists, so later changes to the caller's lists do not alter this request.
            radarItemsLiveData.postValue(service.fetchRadarStockList(RequestBodyParams(endTime = timestamp, limit = limit, categories = categories?.toMutableList(), stocks = stocks?.toMutableList())))
        }
    }

    /**
     * 全市场订阅异动雷达
     */
    fun subscribeStockRadar(callback: ((item: StockRadarBeanItem) -> Unit)?) {
        // Cancels any previous radar subscription first, so repeated calls do not leave the
        // earlier listener attached.
        unsubscribeStockRadar()
        radarSubscription = StockAbnormalConnectionApi.subscribeStockRadar(RadarListener(callback))
    }

    /**
     * 全市场订阅异动暂停、异动恢复状态
     */
    fun subscribeTradeClearStatus(callback: ((reset: Boolean) -> Unit)?) {
        // Same replace-on-resubscribe order as the radar subscription.
        unsubscribeTradeClearStatus()
        tradeClearSubscription = StockAbnormalConnectionApi.subscribeTradeClearStatue(TradeClearListener(callback))
    }

    /**
     * 全市场取消订阅异动雷达
     */
    fun unsubscribeStockRadar() {
        // Does nothing before the first subscribe, since the handle is still null; the handle is
        // not cleared afterwards.
        radarSubscription?.unSubscribe()
    }

    /**
     * 全市场取消订阅异动暂停、异动恢复状态
     */
    fun unsubscribeTradeClearStatus() {
        tradeClearSubscription?.unSubscribe()
    }

    class RadarListener(private val callback: ((item: StockRadarBeanItem) -> Unit)?) :
        StockAbnormalMessageListener() {
        override fun onReceiveStockRadarData(item: StockRadarBeanItem?) {
            // TextUtils.isEmpty is true for both a null and an empty symbol, so such items never
            // reach the callback; a null callback drops every item.
            if (item != null && !TextUtils.isEmpty(item.symbol)) {
                callback?.invoke(item)
            }
        }
    }

    class TradeClearListener(private val callback: ((reset: Boolean) -> Unit)?) :
        StockAbnormalMessageListener() {
        override fun onReceiveStockAbnormalStatus(status: StockAbnormalStatus?) {
            // Only the reset flag is forwarded; a null status is ignored.
            status?.let { callback?.invoke(status.isReset) }
        }
    }
}
