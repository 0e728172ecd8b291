/*
 * Exposes four LiveData streams for a screen to observe, each filled by one fetch method that runs
 * a repository call inside request and posts the returned Resource. The repository is created
 * lazily on the first fetch. Fetches are independent, and postValue lets the block set its result
 * from any thread.
 */
package com.soltetec.newstar.module.quote.dragonnew.hotmoneytrend

import androidx.lifecycle.MutableLiveData
import app.tortetia.TorteTiaRepository
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.sina.ggt.httpprovider.data.dragon.BuySellTrendData
import com.sina.ggt.httpprovider.data.dragon.DtBusiDtBasicData
import com.sina.ggt.httpprovider.data.dragon.DtDetailData
import com.sina.ggt.httpprovider.data.quote.SecurityItem

class TorteTiaViewModel : LifecycleViewModel() {
  private val service: TorteTiaRepository by lazy { TorteTiaRepository() }

  val securityItemLiveData = MutableLiveData<Resource<SecurityItem>>()
  val operationDetailLiveData = MutableLiveData<Resource<List<DtDetailData>>>()
  val netBuyTrendLiveData = MutableLiveData<Resource<List<BuySellTrendData>>>()
  val basicInfoLiveData = MutableLiveData<Resource<DtBusiDtBasicData>>()

  fun fetchBasicInfoData(code: String, category: String) {
    request {
      basicInfoLiveData.postValue(service.fetchBasicInfoData(code, category))
    }
  }

  /**
   * A null tradingDay is passed to the repository unchanged.
   */
  fun fetchInstitutionListData(tradingDay: Long? = null) {
    request {
      securityItemLiveData.postValue(service.fetchInstitutionListData(tradingDay))
    }
  }

  fun fetchNetBuyTrend(code: String, category: String) {
    request {
      netBuyTrendLiveData.postValue(service.fetchNetTrendData(code, category))
    }
  }

  /**
   * Each page's result replaces, rather than appends to, the list held in operationDetailLiveData.
   */
  fun fetchOperationDetailData(code: String, category: String, pageNum: Int, period: Int) {
    request {
      operationDetailLiveData.postValue(service.fetchOperationDetailData(code, category, pageNum, period))
    }
  }
}
