package app.quote.listeners

import com.nortevio.mvp.framework.model.IModel
import com.lorneza.data.result.ComexListResult
import com.lorneza.data.result.FdResult
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.FutureIndexData
import com.sina.ggt.httpprovider.data.ListDataResult
import f60.e_2
import app.holder2.a_2

internal class QuoteListRepository : IModel {

    fun fetchFutureIndexList(): e_2<FdResult<ListDataResult<FutureIndexData>>> =
        HttpApiFactory.getNewStockApi().futureIndexList.C(
            a_2.b()
        )

    /**
     * A null sort or order is sent as an empty string. The first argument is always null.
     */
    fun fetchComexList(sort: String?, order: String?): e_2<FdResult<ComexListResult>> =
        HttpApiFactory.getQuoteListApi().getComexList(
            null,
            sort.orEmpty(),
            order.orEmpty()
        ).C(a_2.b())

}
