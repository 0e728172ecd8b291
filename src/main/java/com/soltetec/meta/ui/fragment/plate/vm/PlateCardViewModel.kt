/*
 * Loads hot-sector and industry-sector data from PlateRepository and puts each result into its own
 * LiveData, reporting success or failure through the parent's sendApiSuccess and sendApiError.
 * Each fetch runs inside the parent's request block, and formatUpdateTime builds the update label
 * shown with the data.
 */
package com.soltetec.meta.ui.fragment.plate.vm

import androidx.lifecycle.MutableLiveData
import app.plate.PlateRepository
import app.util.DateTimeUtils
import com.soltetec.meta.ui.fragment.card.ChartCardTitleViewModel
import com.soltetec.meta.ui.fragment.plate.data.HotPlateResultBean
import com.soltetec.meta.ui.fragment.plate.data.NormalPlateResultBean
import resource.ui.onCallback

/**
 * 热门板块/行业板块接口数据分发
 * */
class PlateCardViewModel : ChartCardTitleViewModel() {

    private val api by lazy { PlateRepository() }

    // 热门板块结果
    val hotPlate = MutableLiveData<HotPlateResultBean?>()

    // 行业板块结果
    val normalPlate = MutableLiveData<NormalPlateResultBean?>()

    fun fetchHotPlate(prodCode: String, sectorType: String) = request {
        val resource = api.getHotPlate(prodCode = prodCode, sectorType = sectorType)
        resource.onCallback {
            onSuccess {
                // Success is reported before the value is set, and an error leaves hotPlate at its
                // previous value.
                sendApiSuccess()
                hotPlate.value = resource.data
            }
            onError {
                sendApiError()
            }
        }
    }

    fun fetchNormalPlate(prodCode: String) = request {
        val resource = api.getNormalPlate(prodCode)
        resource.onCallback {
            onSuccess {
                sendApiSuccess()
                normalPlate.value = resource.data
            }
            onError {
                sendApiError()
            }
        }
    }

    /**
     * 时间戳格式化成“日期 更新”
     * */
    fun formatUpdateTime(updateTime: Long?): String {
        // A null timestamp gives an empty string; otherwise the month-day text from DateTimeUtils
        // is followed by a space and 更新.
        return if (updateTime == null) {
            ""
        } else {
            val mdDate = DateTimeUtils.formatMonthDayGmt8(updateTime)
            "$mdDate 更新"
        }
    }

}
