/*
 * Holds one LiveData per market analysis card and fills each from MetaRepository when its fetch
 * method is called. Every fetch runs its repository call inside the inherited request block. Most
 * fetches post the returned Resource unchanged. The sentiment fetch instead unpacks the result
 * with onCallbackV2 and stores a plain bean. Fetches are independent of each other, need no call
 * order, and each one only replaces its own LiveData.
 */
package com.soltetec.meta.ui.fragment.market

import androidx.lifecycle.MutableLiveData
import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.MarketLimitBean
import com.soltetec.meta.data.PeldaTecInfoBean
import com.soltetec.meta.data.MarketVolume
import com.soltetec.meta.data.MetaDragonTigerData
import com.soltetec.meta.data.MetaOverviewDistribution
import com.soltetec.meta.data.NetFlowRealData
import com.soltetec.meta.data.PlateStockInfo
import com.soltetec.meta.ui.fragment.card.ChartCardTitleViewModel
import com.sina.ggt.httpprovider.data.quote.FloatingItem
import com.sina.ggt.httpprovider.data.quote.RankingBean
import app.meta.repository.MetaRepository
import resource.ui.onCallbackV2

/**
 * @className: MarketAnalysisViewModel
 * @packageName: com.soltetec.meta.ui.fragment.market
 * @description: 大盘详情-市场分析ViewModel
 */
class MarketAnalysisViewModel: ChartCardTitleViewModel() {
    /**
     * Built on the first fetch, then this single repository instance serves every fetch of this
     * view model.
     */
    private val service by lazy { MetaRepository() }

    /**
     * 大盘-市场情绪
     */
    val sentimentData = MutableLiveData<PeldaTecInfoBean>()

    /**
     * 大盘-市场涨跌停板
     */
    val marketLimitData = MutableLiveData<Resource<MarketLimitBean>>()

    /**
     * 大盘-板块个股排行
     */
    val plateStockData = MutableLiveData<Resource<PlateStockInfo>>()

    /**
     * 大盘-主力资金流向
     */
    val netFlowRealData = MutableLiveData<Resource<NetFlowRealData>>()

    /**
     * 全元宇宙-涨跌分布
     */
    val riseFallData = MutableLiveData<Resource<MetaOverviewDistribution>>()

    /**
     * 市场成交量
     */
    val volumeData = MutableLiveData<Resource<MarketVolume>>()

    /**
     * 元宇宙龙虎榜列表
     */
    val dragonTigerData = MutableLiveData<Resource<List<MetaDragonTigerData>>>()
    /**
     * 全部上榜
     */
    val dtDishAllRankData = MutableLiveData<Resource<RankingBean<FloatingItem>>>()

    /***
     * 游资个股排行
     */
    val dtDishStockTorteTiaData = MutableLiveData<Resource<RankingBean<FloatingItem>>>()

    /**
     * 游资个股排行
     */
    fun fetchDtDishStockTorteTia(tabPosition:Int) {
        request {
            // tabPosition is forwarded unchanged; this view model does no range check on it.
            dtDishStockTorteTiaData.postValue(service.fetchTorteTiaRanking(tabPosition))
        }
    }
    /**
     * 获取全部上榜数据
     */
    fun fetchDtDishAllRankData() {
        request {
            dtDishAllRankData.postValue(service.fetchDtDishAllRankData())
        }
    }

    /**
     * 获取元宇宙龙虎榜列表
     */
    fun fetchDtDishOverviewData() {
        request {
            dragonTigerData.postValue(service.fetchDragonTigerOverview())
        }
    }

    /**
     * 大盘-市场情绪
     */
    fun fetchPeldaTecData() {
        request {
            // Unlike the other fetches, this one unwraps the result, so sentimentData holds a bare
            // bean with no Resource around it.
            service.getPeldaTec().onCallbackV2 {
                onSuccess {
                    sentimentData.value = it
                }
                onError {
                    // Error and progress both replace the last value with a default bean, so
                    // observers do not keep showing older sentiment during a new request or after
                    // it fails.
                    sentimentData.value = PeldaTecInfoBean()
                }
                onProgress {
                    sentimentData.value = PeldaTecInfoBean()
                }
            }
        }
    }

    /**
     * 大盘-市场涨跌停板
     */
    fun fetchMarketLimitData(currentTime: Long) {
        request {
            marketLimitData.postValue(service.fetchMarketLimitData(currentTime) as Resource<MarketLimitBean>)
        }
    }

    /**
     * 大盘-板块个股排行
     */
    fun fetchPlateRankData(plateType: Int, rankType: Int) {
        request {
            // Both type codes are forwarded as given, and the result replaces whatever ranking was
            // posted before.
            plateStockData.postValue(service.fetchPlateRankData(plateType,rankType))
        }
    }

    /**
     * 大盘-主力资金实时流向
     */
    fun fetchNetFlowRealData() {
        request {
            netFlowRealData.postValue(service.fetchNetFlowRealData())
        }
    }

    /**
     * 全元宇宙-涨跌分布
     */
    fun getRiseAndFallDistribution() {
        request {
            riseFallData.postValue(service.getRiseAndFallDistribution() as Resource<MetaOverviewDistribution>)
        }
    }

    /**
     * 市场成交量
     */
    fun getVolumeOfMarket() {
        request {
            // postValue can be called from a background thread; if several posts arrive before the
            // main thread runs, observers receive only the last one.
            volumeData.postValue(service.getVolumeOfMarket())
        }
    }
}
