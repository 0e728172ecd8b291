/*
 * Loads shape data for a symbol and relays a chart status flag: fetchSymbolShapeData passes the
 * repository result to symbolShapeData, and postStatusEvent posts a ChartOptions carrying the flag
 * and an empty string on the default EventBus.
 */
package com.soltetec.meta.ui.fragment.shape

import androidx.lifecycle.MutableLiveData
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.SymbolShapeBean
import app.live.ChartOptions
import org.greenrobot.eventbus.EventBus
import app.meta.repository.MetaRepository

class SymbolShapeViewModel : LifecycleViewModel() {

    private object SymbolShapeRepositoryFactory : () -> MetaRepository {
        override fun invoke(): MetaRepository {
            return MetaRepository()
        }
    }

    private val metaRepository: MetaRepository by lazy(SymbolShapeRepositoryFactory)

    val symbolShapeData = MutableLiveData<Resource<SymbolShapeBean>>()

    fun fetchSymbolShapeData(category: String, code: String) {
        request {
            // postValue accepts calls from any thread, whatever thread request runs this block on.
            symbolShapeData.postValue(metaRepository.fetchSymbolShapeData(category, code))
        }
    }

    fun postStatusEvent(status: Boolean) {
        EventBus.getDefault().post(ChartOptions(status, ""))
    }

}
