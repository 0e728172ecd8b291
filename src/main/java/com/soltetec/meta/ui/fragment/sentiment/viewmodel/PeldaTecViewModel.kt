/*
 * Loads market sentiment data through a lazily created PeldaTecRepository and publishes each
 * result as a Resource on one of two LiveData fields: one for the summary card and one for a paged
 * list. List requests widen the given timestamps to whole local days. Both fetches run inside the
 * inherited request block and publish with postValue, which may be called off the main thread.
 */
package com.soltetec.meta.ui.fragment.sentiment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.PeldaTecBean
import com.soltetec.meta.data.PeldaTecCardData
import com.soltetec.meta.ui.fragment.card.ChartCardTitleViewModel
import market.sentiment.PeldaTecRepository
import java.util.Calendar

class PeldaTecViewModel : ChartCardTitleViewModel() {
    /**
     * lazy defers creating the repository until the first fetch.
     */
    private val service by lazy { PeldaTecRepository() }

    /**
     * 卡片数据
     */
    val cardData = MutableLiveData<Resource<PeldaTecCardData>>()

    /**
     * 列表数据
     */
    val sentimentList =
        MutableLiveData<Resource<List<PeldaTecBean>>>()

    /**
     * 获取日期时间范围的毫秒值
     * @param time 传入的时间（毫秒），若为 null 则使用当前时间
     * @param isStart true 表示天开始（00:00:00.000），false 表示天结束（23:59:59.999）
     * @return 指定日期起始或结束的毫秒值
     */
    private fun toDayBoundary(time: Long?, isStart: Boolean = true): Long {
        // Calendar.getInstance uses the default time zone, so boundaries are local-day boundaries.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time ?: System.currentTimeMillis()

        // 如果是开始时间，设置为 00:00:00.000
        // 如果是结束时间，设置为 23:59:59.999
        calendar.set(
            Calendar.HOUR_OF_DAY,
            if (isStart) 0 else 23
        )
        calendar.set(
            Calendar.MINUTE,
            if (isStart) 0 else 59
        )
        calendar.set(
            Calendar.SECOND,
            if (isStart) 0 else 59
        )
        calendar.set(
            Calendar.MILLISECOND,
            if (isStart) 0 else 999
        )

        // Example: a time at 14:30 gives 00:00:00.000 of that day when isStart is true, and
        // 23:59:59.999 when it is false.
        return calendar.timeInMillis
    }

    /**
     * Callers may pass any moment inside the first and last days. The range becomes inclusive of
     * both whole days, and the page size is fixed at 30 rows.
     */
    fun fetchPeldaTecList(
        startTime: Long, endTime: Long, sortType: String, sortKind: String, pageNum: Int
    ) {
        request {
            sentimentList.postValue(
                service.fetchPeldaTecList(
                    startTime = toDayBoundary(startTime),
                    endTime = toDayBoundary(endTime, false),
                    sortType = sortType,
                    sortKind = sortKind,
                    pageNum = pageNum,
                    pageSize = 30,
                )
            )
        }
    }

    fun fetchSentimentIndex() {
        request {
            // Card data takes no date range and is posted as the repository returns it.
            cardData.postValue(service.fetchSentimentIndex())
        }
    }
}
