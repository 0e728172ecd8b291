/*
 * Wraps one rank list response: a total count, the row list and the last update time, all
 * nullable.
 */
package com.sina.ggt.httpprovider.data.quote.rank

import java.util.ArrayList

class StockRankListResult {

    var count: Long? = null
    var infos: ArrayList<StockRankInfoBean>? = null
    var lastUpdateTime: Long? = null

}
