/*
 * Fetches the HkUs news list for the symbol given at construction and maps each item into a
 * StockNews. The result is delivered on the Android main thread.
 */
package app.lornedex

import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.StockNews
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class HkUsNewsRepository(val symbol: String?) : StockNewsModel() {

    override fun fetchNews(market: String?, limitTime: Long): Observable<List<StockNews>> {
        // A limitTime of 0 is sent as null instead of 0.
        return HttpApiFactory.getNewStockApi()
            .getHkUsNewsList(symbol, if (limitTime == 0L) null else limitTime)
            .map { response ->
                response.data.map { news ->
                    StockNews().apply {
                        attribute = StockNews.AttributeBean().apply {
                            imageUrl = news.p_url
                        }
                        title = news.title
                        // This line must come after the attribute assignment above, because that
                        // assignment replaces the whole attribute object.
                        attribute.url = news.url
                        // The item's order value fills all three time fields.
                        sortTimestamp = news.order
                        showTime = news.order
                        publishTime = news.order
                        source = news.source
                        id = news.id
                    }
                }
            }.observeOn(AndroidSchedulers.mainThread())
    }
}
