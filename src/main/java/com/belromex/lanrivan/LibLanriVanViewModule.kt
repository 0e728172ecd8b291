/*
 * Loads quote data for a market and symbol through the repository and publishes it on three
 * LiveData streams for observers. Each fetch runs its request inside bindScope. Where a second
 * block is given, it posts the same fallback as the failed-result branch: a zeroed PkSySj for the
 * panel fetch and null for the handicap fetch.
 */
package com.belromex.lanrivan

import androidx.lifecycle.MutableLiveData

import com.belromex.common.mvvm.LifecycleViewModel
import com.belromex.lanrivan.data.Handicap
import com.belromex.lanrivan.data.PkSySj
import com.belromex.lanrivan.data.ZTGeneData

import repository.LanriVanRepository

class LibLanriVanViewModule : LifecycleViewModel() {

    /**
     * The repository is built on the first fetch, so a view model that is never asked for data
     * never creates one.
     */
    private val repository  by lazy {
        LanriVanRepository()
    }
    val ztGeneLiveData = MutableLiveData<ZTGeneData>()
    val pkSySjLiveData = MutableLiveData<PkSySj>()
    val handicapLiveData = MutableLiveData<Handicap>()


    fun fetchSySjData(market : String , symbol : String){
        bindScope({
            val result = repository.getSySj(market,symbol)
            if(result?.isNewSuccess == true && result.data != null){
                pkSySjLiveData.postValue(result.data)
            }else{
                // A failed or empty result still posts PkSySj(0.0, 0.0) rather than leaving the
                // old value.
                pkSySjLiveData.postValue(PkSySj(0.0,0.0))
            }
        },{
            pkSySjLiveData.postValue(PkSySj(0.0,0.0))
        })
    }

    fun fetchHandicapLabel(market : String , symbol : String){
        bindScope({
            val result = repository.getHandicapLabel(market,symbol)
            if(result?.isNewSuccess == true && result.data != null){
                handicapLiveData.postValue(result.data)
            }else{
                // Posting null lets observers clear the label instead of keeping data from an
                // earlier symbol.
                handicapLiveData.postValue(null)
            }
        },{
            handicapLiveData.postValue(null)
        })
    }

    fun fetchZTJYData(market : String , symbol: String){
        bindScope({
            val result = repository.getZtJy(market,symbol)
            // Unlike the other two fetches, this one checks isSuccess rather than isNewSuccess. It
            // posts nothing otherwise, so observers keep the previous value.
            if(result?.isSuccess == true && result.data != null){
                ztGeneLiveData.postValue(result.data)
            }
        })
    }
}
