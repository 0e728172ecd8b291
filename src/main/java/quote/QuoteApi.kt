package quote

import com.lorneza.app.stock.protobuf.quote.Service
import com.lorneza.data.StockDetail
import com.lorneza.data.StockFundamental
import com.lorneza.data.fq.BfqInfo
import com.lorneza.data.fq.FqInfo
import com.lorneza.data.result.BfqResult
import com.lorneza.data.result.FdResult
import com.lorneza.data.result.FqResult
import com.lorneza.data.result.StockInfoResult
import com.sina.ggt.httpprovider.RetrofitFactory2
import com.soltetec.domainconfig.ServiceDomain
import java.lang.reflect.Method
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable
import rx.schedulers.Schedulers

/**
 * HTTP quote client (RxJava 1) on the quote host [ServiceDomain.QUOTE_RX1_TYPE]: stock detail, stock
 * names, fundamentals and fq/bfq factors come as JSON; minute and k-line data as protobuf
 * [Service] responses. Times named `time` are the formatted request time
 * (timeutil.TimeUtils.toRequestTime), except [getFutureKline], which takes epoch seconds.
 */
interface QuoteApi {

    @GET("go-gmg-quote-server/api/1/stock/quote/detail")
    fun getStockDetail(
        @Query("token") token: String?,
        @Query("symbol") symbol: String?,
        @Query("exchange") exchange: String?
    ): Observable<FdResult<StockDetail>>

    /** [symbols]: comma-joined "symbol.exchange" list; the result is keyed the same way. */
    @GET("go-gmg-quote-server/api/1/stock/quote/stocks")
    fun getStocks(@Query("token") token: String?, @Query("symbols") symbols: String?): Observable<FdResult<StockInfoResult>>

    @GET("go-gmg-quote-server/api/1/stock/quote/fundamental")
    fun fetchFundamental(@Query("symbol") symbol: String?, @Query("market") market: String?): Observable<FdResult<StockFundamental>>

    /** Ex-rights (bfq) factors. */
    @GET("go-gmg-quote-server/api/1/stock/quote/bfq")
    fun fetchBfq(@Query("code") code: String?, @Query("market") market: String?): Observable<BfqResult<List<BfqInfo>>>

    /** Price-adjustment (fq) factors. */
    @GET("go-gmg-quote-server/api/1/stock/quote/fq")
    fun fetchFq(@Query("code") code: String?, @Query("market") market: String?): Observable<FqResult<List<FqInfo>>>

    @GET("go-stock-quotation-server/api/1/quote/minWithStatistics")
    fun getMinWithStatistics(
        @Query("market") market: String?,
        @Query("code") code: String?,
        @Query("count") count: String?,
        @Query("time") time: String?
    ): Observable<Service.ResponseMinWithStatistics>

    @GET("go-stock-quotation-server/api/1/quote/min")
    fun getMinData(
        @Query("market") market: String?,
        @Query("time") time: String?,
        @Query("count") count: Int,
        @Query("code") code: String?
    ): Observable<Service.ResponseMin>

    /** Minute k-lines ([period] e.g. from LineTypes.toPeriodName), [count] bars back from [time]. */
    @GET("go-stock-quotation-server/api/1/quote/kline/min")
    fun getMinuteKline(
        @Query("market") market: String?,
        @Query("code") code: String?,
        @Query("period") period: String?,
        @Query("begin") begin: Long,
        @Query("count") count: String?,
        @Query("time") time: String?
    ): Observable<Service.ResponseKline>

    /** [type]: "KLINE", "KLINEA" (hfq) or "KLINEB" (qfq). */
    @GET("go-stock-quotation-server/api/1/quote/kline")
    fun getKline(
        @Query("type") type: String?,
        @Query("market") market: String?,
        @Query("code") code: String?,
        @Query("period") period: String?,
        @Query("begin") begin: Long,
        @Query("count") count: String?,
        @Query("time") time: String?
    ): Observable<Service.ResponseKline>

    /** Like [getKline] for bars after [begin]; [time] is in epoch seconds. */
    @GET("go-stock-quotation-server/api/1/quote/kline/future")
    fun getFutureKline(
        @Query("type") type: String?,
        @Query("market") market: String?,
        @Query("code") code: String?,
        @Query("period") period: String?,
        @Query("begin") begin: Long,
        @Query("count") count: String?,
        @Query("time") time: Long
    ): Observable<Service.ResponseKline>

    companion object {
        @Volatile
        private var instance: QuoteApi? = null

        @JvmStatic
        fun getInstance(): QuoteApi = instance ?: synchronized(this) {
            instance ?: create().also { instance = it }
        }

        @JvmStatic
        fun getService(): QuoteApi = getInstance()

        @JvmStatic
        fun getQuoteService(): QuoteApi = getInstance()

        @JvmStatic
        fun stockApi(): QuoteApi = getInstance()

        @JvmStatic
        fun fqApi(): QuoteApi = getInstance()

        private fun create(): QuoteApi {
            val builder = RetrofitFactory2.createRetrofit(ServiceDomain.QUOTE_RX1_TYPE).newBuilder()
            // Protobuf bodies first: Gson would claim every type.
            builder.converterFactories().add(0, ProtoConverterFactory)
            return builder.addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build().create(QuoteApi::class.java)
        }
    }
}

/** Reads response types that have a static `parseFrom(byte[])` (the [Service] messages). */
private object ProtoConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        val parseFrom: Method = (type as? Class<*>)?.methods
            ?.firstOrNull { it.name == "parseFrom" && it.parameterTypes.contentEquals(arrayOf(ByteArray::class.java)) }
            ?: return null
        return Converter<ResponseBody, Any> { body -> body.use { parseFrom.invoke(null, it.bytes()) } }
    }
}
