/*
 * Holds the data for a home money-trend section: a ranking result wrapped in Resource and a single
 * icon entry, each exposed as LiveData for observers. Each fetch method runs its work inside the
 * inherited request block. Ranking data comes from a lazily built HomeRepository, while icon data
 * comes from the user service through a BaseRepository callback.
 */
package com.soltetec.jupiter.module.home.moneytrend

import androidx.lifecycle.MutableLiveData
import app.base.onCallbackV2
import app.config2.AppInfo
import app.domain.ApiServices
import app.home.icons.HomeIconType
import app.home.repository.HomeRepository
import kotlin.collections.firstOrNull
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.sina.ggt.httpprovider.data.IconListInfo
import com.sina.ggt.httpprovider.data.quote.RankingBean
import com.sina.ggt.httpprovider.data.quote.SecurityItem
import w8.BaseRepository

class HomeMoneyTrendViewModel : LifecycleViewModel() {
    /**
     * 资金趋势数据
     */
    val rankingData: MutableLiveData<Resource<RankingBean<SecurityItem>>> = MutableLiveData()

    /**
     * icon数据
     */
    val iconList: MutableLiveData<IconListInfo> = MutableLiveData()

    /**
     * 资金趋势数据
     */
    fun fetchHomeMoneyTrendData() {
        request {
            // postValue hands the Resource to observers on the main thread, whichever thread this
            // block runs on.
            rankingData.postValue(service.fetchHomeMoneyTrendData())
        }
    }

    /**
     * 获取icon数据
     */
    fun fetchPositionInfo(){
        request {
            BaseRepository().request { ApiServices.userService.getIconListSuspend(HomeIconType.JFZG_JH_TG1.code, AppInfo.appKey) }.onCallbackV2 {
                setValueSuccessCallback {
                    // An empty list or an error leaves iconList unchanged, so observers keep any
                    // earlier icon; otherwise only the first entry is published.
                    if(it.isNotEmpty()){
                        iconList.value = it.firstOrNull()
                    }
                }
                setErrorCallback {

                }
            }
        }
    }

    /**
     * Built on first access, so no repository exists until fetchHomeMoneyTrendData runs.
     */
    private val service: HomeRepository by lazy { HomeRepository() }
}
