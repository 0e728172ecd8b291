/*
 * Loads the data for a stock home and diagnosis screen and exposes each result on its own
 * MutableLiveData for the UI to observe. Most fetch methods make one call to a lazily built
 * MetaRepository. They then post the result, either from a coroutine on viewModelScope or inside
 * the inherited request helper. A second path is push-driven: fetchHomeDiagnosisDanMuList opens a
 * stock-abnormal subscription, turns each non-ST push into a HomeDiagnosisDanmuBean on
 * individualStockLiveData, and unSubscribe stops it. The only state shared between calls is that
 * subscription reference, so the one-shot fetches may be called in any order and repeated.
 */
package com.soltetec.meta.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ads.AdTypeV2
import app.meta.repository.MetaRepository
import ads.BannerAdLoader
import com.nortevio.stock.chartmeta.model.DDXDataBeanModel
import com.nortevio.stock.chartmeta.model.FundPlayBean
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.CloudInfo
import com.soltetec.meta.data.HistoryToday
import com.soltetec.meta.data.HomeDiagnosisDanmuBean
import com.soltetec.meta.data.HomeDiagnosisPeopleInfo
import com.soltetec.meta.data.MarginFinanceBean
import com.soltetec.meta.data.MetaAnalysisBean
import com.soltetec.meta.data.MetaEventBean
import com.soltetec.meta.data.MetaHomeStockRecommendList
import com.soltetec.meta.data.MetaMainFundBean
import com.soltetec.meta.data.MetaRecommendStockBean
import com.soltetec.meta.data.MetaSunRainBean
import com.soltetec.meta.data.PrologueRequest
import com.soltetec.meta.data.QuestionData
import com.soltetec.meta.data.QuestionInfo
import com.soltetec.meta.data.RankStockDetailData
import com.soltetec.meta.data.RiseFallBean
import com.sina.ggt.httpprovidermeta.data.IndustryEarningsRank
import com.sina.ggt.httpprovider.data.MainFundBean
import com.sina.ggt.httpprovider.data.optional.fennero.AnalysisBean
import com.sina.ggt.httpprovidermeta.data.optional.fennero.Bubble
import com.sina.ggt.httpprovider.data.quote.IndividualStockResult
import com.sina.ggt.mqttprovider.stockabnormal.StockAbnormalConnectionApi
import com.sina.ggt.mqttprovider.stockabnormal.StockAbnormalMessageListener
import com.sina.ggt.mqttprovider.stockabnormal.StockAbnormalSubscription
import kotlinx.coroutines.launch
import resource.ui.onDataSuccess

/**
 * 股票首页相关model
 */
class MetaDiagnosisModel : DiagnosisViewModel() {

    /**
     * Built on first use and then shared by every fetch method, so a model that never fetches
     * never creates a repository.
     */
    private val metaRepository: MetaRepository by lazy { MetaRepository() }

    /**
     * 盯盘推送
     */
    var individualStockLiveData: MutableLiveData<HomeDiagnosisDanmuBean> = MutableLiveData()
    /**
     * Holds the live abnormal-stock subscription. It stays null until fetchHomeDiagnosisDanMuList
     * runs and is replaced on each later call.
     */
    private var stockAbnormalSubscription: StockAbnormalSubscription? = null


    /**
     * 阴晴符号数据
     */
    val marketSunRainData = MutableLiveData<Resource<MetaSunRainBean>>()

    /**
     * 市场解析数据
     */
    val marketAnalysisData = MutableLiveData<Resource<MetaAnalysisBean>>()

    /**
     * 市场解析--大事件数据
     */
    val marketEventData = MutableLiveData<Resource<MetaEventBean>>()

    /**
     * 首页推荐股票数据
     */
    val recommendStockData = MutableLiveData<Resource<MetaRecommendStockBean>>()


    /**
     * 历史上的今天数据
     */

    val historyToday = MutableLiveData<Resource<HistoryToday>>()


    /**
     * Margin financing list for one market and symbol, filled by getMarginFinanceList with the
     * whole Resource so observers also see its status.
     */
    val marginFinanceData = MutableLiveData<Resource<List<MarginFinanceBean>>>()

    /**
     * 每日排行--个股的排行数据
     */
    val rankStockDetailData = MutableLiveData<Resource<RankStockDetailData>>()

    /**
     * 体检报告风筝-体检人数和订阅人数
     */
    val diagnosisPeopleInfoData = MutableLiveData<Resource<HomeDiagnosisPeopleInfo>>()

    /**
     * 体检报告风筝-飘窗数据
     */
    val diagnosisDanmuData = MutableLiveData<Resource<List<HomeDiagnosisDanmuBean>>>()

    /**
     * 行业收益率排名
     */
    val industryEarningsRankLiveData = MutableLiveData<IndustryEarningsRank>()

    /**
     * 涨跌排行数据
     */
    val riseFallData = MutableLiveData<Resource<RiseFallBean>>()

    /**
     * 体检报告-自选体检获取数据
     */
    val fenneRoData = MutableLiveData<Resource<AnalysisBean>>()

    /**
     * 自选体检气泡
     */
    val optionalDiagnosisBubble = MutableLiveData<List<Bubble>>()

    /**
     * 首页独立出来的体检报告，推荐股数据
     */
    val stockRecommendList = MutableLiveData<Resource<MetaHomeStockRecommendList>>()

    /**
     * K线主力资金数据
     */
    val mainFundData = MutableLiveData<MainFundBean>()

    /**
     * K线北向资金数据--stub 没用
     */
    val ddxData = MutableLiveData<DDXDataBeanModel>()

    /**
     * K线北向资金打点数据--stub 没用
     */
    val fundPlayData = MutableLiveData<ArrayList<FundPlayBean>>()

    /**
     * 实时主力资金数据
     */
    val metaMainFundData = MutableLiveData<MetaMainFundBean>()

    /**
     *
     * 云影息,撸指南，工具合并接口
     *
     */
    val cloudListData = MutableLiveData<Resource<List<CloudInfo>>>()

    /**
     *
     * 配置的引导词提情接口
     *
     */
    val hitListData = MutableLiveData<Resource<List<QuestionInfo>>>()

    /**
     *
     * banner
     *
     */
    var banner = MutableLiveData<VasterBannerData>()

    /**
     *
     * 配置的提情推荐问题数据
     *
     */
    val recommendListData = MutableLiveData<Resource<List<QuestionData>>>()

    /**
     * 拉取推荐股票数据
     */
    private fun fetchHomeStockRecommendList() {

        // Runs through the inherited request helper instead of launching on viewModelScope
        // directly, and posts the repository's Resource unchanged.
        request(
            block = {
                stockRecommendList.postValue(metaRepository.fetchHomeStockRecommendList())
            })
    }


    /**
     *获取自选分析概览数据
     */
    private fun fetchFenneRoOverview() {

        request(
            block = {
                fenneRoData.postValue(metaRepository.fetchOptionAnalysisOverViewData())
            })
    }

    /**
     * 获取自选诊断气泡数据
     */
    private fun fetchOptionalDiagnosisBubble() {
        // Unlike the neighbouring fetches, this one publishes only the bubble list, not a
        // Resource, so observers of optionalDiagnosisBubble get no loading or error state.
        request(
            block = {
                metaRepository.fetchOptionalDiagnosisBubble().onDataSuccess {
                    // Assigned with value rather than postValue, so observers receive it
                    // synchronously, which LiveData only allows from the main thread.
                    optionalDiagnosisBubble.value = this.bubbles
                }
            })
    }

    /**
     * 拉取体检人数、自选气泡、推荐股及云资讯数据
     */
    fun fetchHomeDiagnosisData() {
        // Only starts four independent fetches and waits for none of them, so each result lands on
        // its own LiveData in whatever order the requests finish.
        fetchHomeDiagnosisPeopleInfo()
        fetchOptionalDiagnosisBubble()
        fetchHomeStockRecommendList()
        fetchCloud()
    }

    /**
     * 获取市场阴晴数据
     */
    fun fetchMarketSunRainData() {
        // The cast is unchecked because of generic erasure: it does no runtime check, and a null
        // payload inside the Resource reaches observers as null.
        viewModelScope.launch {
            // The repository types the data as nullable; observers read it as the plain bean.
            @Suppress("UNCHECKED_CAST")
            marketSunRainData.postValue(metaRepository.fetchMarketSunRainData() as Resource<MetaSunRainBean>)
        }
    }

    /**
     * 获取市场解析数据
     */
    fun fetchMarketAnalysisData(page: Int, limit: Int) {
        viewModelScope.launch {
            // Same unchecked cast as the sun-rain fetch; page and limit pass straight through to
            // the repository, so paging is decided by the caller.
            @Suppress("UNCHECKED_CAST")
            marketAnalysisData.postValue(metaRepository.fetchMarketAnalysisData(page, limit) as Resource<MetaAnalysisBean>)
        }
    }

    /**
     * 获取大事件数据
     */

    fun fetchMarketEventData(page: Int, limit: Int) {
        viewModelScope.launch {
            // Posts the repository Resource as is; each call replaces the previous page on
            // marketEventData rather than appending.
            marketEventData.postValue(metaRepository.fetchBigEventData(page, limit))
        }
    }

    /**
     * 获取首页推荐股票数据
     */
    fun fetchRecommendStockData(count: Int = 30) {
        // When the caller gives no count, 30 stocks are requested.
        viewModelScope.launch {
            recommendStockData.postValue(metaRepository.fetchRecommendStockData(count))
        }
    }

    /**
     * 获取历史上的今天数据
     */

    fun historyToday() {
        viewModelScope.launch {
            historyToday.postValue(metaRepository.historyToday())
        }
    }

    /**
     * 获取融资融券数据
     */
    fun getMarginFinanceList(market: String, symbol: String) {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            marginFinanceData.postValue(metaRepository.fetchMarginFinanceList(market, symbol) as Resource<List<MarginFinanceBean>>)
        }
    }


    /**
     * @param tradeDay 日期
     * @param code  股票代码
     */
    fun rankStockDetail(tradeDay: String?, code: String) {
        // A null tradeDay is passed through to the repository unchanged; code is always required.
        viewModelScope.launch {
            rankStockDetailData.postValue(metaRepository.rankStockDetail(tradeDay, code))
        }
    }


    /**
     * 获取体检报告风筝人数
     */
    fun fetchHomeDiagnosisPeopleInfo() {
        viewModelScope.launch {
            diagnosisPeopleInfoData.postValue(metaRepository.fetchHomeDiagnosisPeopleInfo())
        }
    }


    /**
     * 获取体检报告首页飘散数据
     */
    fun fetchHomeDiagnosisDanMuList() {
        // The push subscription is (re)opened before the list request starts, so live pushes on
        // individualStockLiveData can arrive before diagnosisDanmuData is filled.
        subscribeDanmuStockSubscribe()
        viewModelScope.launch {
            diagnosisDanmuData.postValue(metaRepository.fetchHomeDiagnosisDanMuList())
        }
    }

    /**
     * 获取行业收益率排名
     */
    fun fetchIndustryEarningsRank(symbol: String, market: String) {
        // Kept as a Resource only locally; the LiveData below carries the bare payload.
        viewModelScope.launch {
            val result: Resource<IndustryEarningsRank> =
                metaRepository.fetchIndustryEarningsList(symbol, market)
            // Observers see only result.data, so loading and error status are dropped for this
            // screen element.
            industryEarningsRankLiveData.postValue(result.data)
        }
    }

    /**
     * 涨跌排行
     */
    fun fetchRiseFallData(category: String, size: Int) {
        viewModelScope.launch {
            riseFallData.postValue(metaRepository.fetchRiseFallStockList(category, size))
        }
    }


    /**
     * 主力资金
     */
    fun fetchMainFundData(
        symbol: String,
        market: String,
        startTime: Long,
        windowSize: Int,
        partSize: Long,
        dataKey: String,
        queueSize: Int,
        isRealTime: Boolean? = null,
    ) {
        // Hands both target LiveData objects and all window and queue parameters to the inherited
        // fetchMainFundDataBlock; isRealTime defaults to null when the caller omits it.
        viewModelScope.launch {
            fetchMainFundDataBlock(
                isRealTime, mainFundData, metaMainFundData,
                symbol, market, startTime, windowSize, partSize, dataKey, queueSize
            )
        }
    }


    /**
     * 订阅弹窗相关数据
     */
    private fun subscribeDanmuStockSubscribe() {
        // Cancelling the previous subscription before storing the new one keeps this model from
        // holding more than one listener when the danmu list is fetched repeatedly.
        stockAbnormalSubscription?.unSubscribe()
        stockAbnormalSubscription =
            StockAbnormalConnectionApi.subscribeStockAbnormal(object :
                StockAbnormalMessageListener() {
                override fun onReceiveStockAbnormalList(result: IndividualStockResult?) {
                    result?.let {
                        // Lowercasing makes the ST check case-insensitive: "ST Foo" and "St Foo"
                        // both become "st ..." and are skipped. A null name becomes "", which does
                        // not start with "st" and so passes the filter.
                        val lowercaseName = it.name?.lowercase() ?: ""
                        //不推st开关
                        val isSt = lowercaseName.startsWith("st")
                        if (!isSt) {
                            // The same text serves as both question and reply. It is the raw stock
                            // name followed by the fixed suffix, and replyType is fixed at 3 for
                            // every pushed item.
                            val diagnosisDanMu = "${result.name}涨停分析"
                            val individualStockLiveDataBean =
                                HomeDiagnosisDanmuBean(
                                    market = it.market,
                                    symbol = it.symbol,
                                    prodName = it.name,
                                    question = diagnosisDanMu,
                                    reply = diagnosisDanMu,
                                    replyType = 3
                                )
                            // Each push overwrites the previous value, so an observer that is not
                            // active keeps only the latest stock.
                            individualStockLiveData.value = individualStockLiveDataBean
                        }
                    }
                }
            })
    }


    /**
     * 取消订阅
     */
    fun unSubscribe() {
        // Stops pushes from the current subscription but keeps the reference. A later
        // fetchHomeDiagnosisDanMuList calls unSubscribe on it again before replacing it.
        stockAbnormalSubscription?.unSubscribe()
    }


    /**
     * 请求top弹窗广告
     */
    fun requestBanner(position: String, adType: String = AdTypeV2.POPUP_TYPE.type) {
        // position and adType go to the loader unchanged, with adType defaulting to the popup
        // type. Each callback overwrites the banner with value, so the latest loaded ad wins.
        BannerAdLoader.fetchBanner(position, adType) {
            banner.value = it
        }
    }

    /**
     *
     * 云影息
     *
     **/
    fun fetchCloud() {
        // Called both on its own and from fetchHomeDiagnosisData, so cloudListData may be posted
        // twice when both are used.
        request(
            block = {
                cloudListData.postValue(metaRepository.fetchCloud())
            })
    }

    /**
     *
     * 配置的推荐引导词
     *
     **/
    fun fetchHintList(position: String) {
        request(
            block = {
                hitListData.postValue(metaRepository.fetchHintList(position))
            })
    }

    /**
     *
     * 配置的提情接口
     *
     **/
    fun fetchRecommendListData(answerId: String?, extraStr: String?, recommendType: Int?) {
        // The request object is built inside the block from the three arguments exactly as given,
        // nulls included.
        request(
            block = {
                val metaPrologueRequest =
                    PrologueRequest(answerId, extraStr, recommendType)
                recommendListData.postValue(metaRepository.queryPrologueRecommendData(metaPrologueRequest))
            })
    }

}
