/*
 * Fetches a finance report indicator for a stock through a lazily created API service and posts
 * the outcome to chartData, so observers can tell three cases apart: report data, an empty bean,
 * or null.
 */
package com.belromex.stock.finance

import androidx.lifecycle.MutableLiveData
import com.belromex.common.mvvm.RxViewModel
import com.belromex.stock.finance.data.LibHsFinanceChartBean
import api2.ApiServiceCreator
import api2.StockFinanceApiService

class LibHsFinanceModel : RxViewModel() {
  private val apiLazy = lazy { ApiServiceCreator.createService(StockFinanceApiService::class.java) }
  private val api: StockFinanceApiService by apiLazy
  val chartData: MutableLiveData<LibHsFinanceChartBean>? = MutableLiveData()

  /**
   * 沪深财务报表
   */
  fun getHsFinancialReportData(symbol: String?, maker: String?, fieldCode: String?, reportType: Int) {
    bindScope(logicBlock = {
      val result =
          api.fetchFinanceReportIndicator(symbol, maker, fieldCode, reportType)
      if (result?.isNewSuccess == true) {
        // A successful reply without report_data yields an empty bean rather than null, while a
        // failed reply or a thrown error posts null.
        if (result.data?.report_data.isNullOrEmpty()) {
          chartData?.postValue(LibHsFinanceChartBean())
        } else {
          chartData?.postValue(result.data)
        }
      } else {
        chartData?.postValue(null)
      }

    }, onError = {
      chartData?.postValue(null)
    })
  }
}
