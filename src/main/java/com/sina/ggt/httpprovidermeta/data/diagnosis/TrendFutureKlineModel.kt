/*
 * Bundles an optional stock message with three optional kline lists, named future, goal and
 * similarity.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

import java.util.ArrayList

/**
 * All four properties are mutable and default to null, so readers must null-check each list before
 * use.
 */
data class TrendFutureKlineModel(var stockMessage : TrendStockMessage? = null,
                                 var futureKline: ArrayList<TrendKline>? = null,
                                 var goalKline: ArrayList<TrendKline>? = null,
                                 var similarityKline: ArrayList<TrendKline>? = null)
