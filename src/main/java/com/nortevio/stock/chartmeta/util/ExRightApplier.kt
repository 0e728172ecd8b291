/*
 * Writes ex-right labels into exRightContent of chart bars, only for daily, weekly and monthly
 * lines. Each label is the formatted ex-right date, two spaces, then its content. Other line types
 * and empty inputs leave the bars untouched, and the weekly and monthly search relies on bars
 * being in ascending tradeDate order.
 */
package com.nortevio.stock.chartmeta.util

import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.QuoteData
import com.lorneza.data.fq.BfqInfo
import formatter.formatDate

class ExRightApplier {
    companion object {
        fun applyExRight(exRights: List<BfqInfo>, quoteData: List<QuoteData>, lineType: LineType) {
            if (exRights.isEmpty() || quoteData.isEmpty())
                return

            if (lineType == LineType.k1d || lineType == LineType.k1w || lineType == LineType.k1M) {
                // 周线、月线：标注在首个日期不早于除权日的K线上
                if (lineType == LineType.k1w || lineType == LineType.k1M) {
                    // Each ex-right goes on the first bar at or after its time. With bars at 100
                    // and 200 and an ex-right at 150, the 200 bar is labeled. An ex-right before
                    // the first bar labels bar 0, one after the last bar labels none, and a later
                    // ex-right landing on the same bar overwrites the earlier label.
                    for (exRightItem in exRights) {
                        for ((index, quoteBean) in quoteData.withIndex()) {
                            when {
                                index == 0 && quoteData[index].tradeDate.millis >= exRightItem.time -> {
                                    quoteBean.exRightContent = "${formatDate(exRightItem.time)}  ${exRightItem.content}"
                                    break
                                }
                                index > 0 && quoteData[index - 1].tradeDate.millis < exRightItem.time && quoteBean.tradeDate.millis >= exRightItem.time-> {
                                    quoteBean.exRightContent = "${formatDate(exRightItem.time)}  ${exRightItem.content}"
                                    break
                                }
                            }
                        }
                    }
                } else {
                    // Daily bars are labeled only when tradeDate matches the ex-right time to the
                    // millisecond.
                    for (exRightItem in exRights) {
                        for (quoteBean in quoteData) {
                            if (quoteBean.tradeDate.millis == exRightItem.time) {
                                quoteBean.exRightContent = "${formatDate(exRightItem.time)}  ${exRightItem.content}"
                                break
                            }
                        }
                    }
                }
            }
        }
    }
}
