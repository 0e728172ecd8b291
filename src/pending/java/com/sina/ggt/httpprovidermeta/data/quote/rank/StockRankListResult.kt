/*
 * Holds a list of ranking rows plus a nullable count and update time.
 */
package com.sina.ggt.httpprovidermeta.data.quote.rank

import java.util.ArrayList

class StockRankListResult {

    var infos: ArrayList<StockRankInfoBean>? = null
    var count: Long? = null
    var lastUpdateTime: Long? = null
}
