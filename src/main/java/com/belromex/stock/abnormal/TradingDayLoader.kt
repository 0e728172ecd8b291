/*
 * Shows a trading-day calendar dialog, first from a per-day cache and then from the network.
 * showCalendar calls showCalendarDialog, which may show the cached list for today's date at once.
 * It then cancels any earlier request and asks CategoryRules for 365 SH trading days.
 * mapTradingDays turns the epoch-second values into date strings. TradingListObserver then caches
 * that list under today's date and shows the dialog. Only one request is tracked for all callers,
 * so a new call cancels any request still pending.
 */
package com.belromex.stock.abnormal

import androidx.fragment.app.FragmentActivity
import api.CategoryRules
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belromex.common.data.LibResult
import com.belromex.stock.abnormal.calendar.CalendarDialog
import debug.DebugLog
import io.reactivex.disposables.Disposable
import java.util.Collections
import app.mvvm.ResultObserver
import app.calendar2.TimeSelectListener
import app.quote.util2.KvStore

/**
 * 交易日加载服务
 */
class TradingDayLoader {

    companion object {
        private val service = CategoryRules()
        /**
         * Holds the single in-flight request. Each call replaces it, and cancelLoading clears it.
         */
        private var disposable: Disposable? = null

        /**
         * 取消数据加载
         */
        fun cancelLoading() {
            disposable.disposeSafely()
            disposable = null
        }

        /**
         * 显示日历选择器
         * 包含网络请求获取交易日列表
         */
        fun showCalendar(
            activity: FragmentActivity?,
            year: Int,
            month: Int,
            dayOfMonth: Int,
            selectListener: TimeSelectListener?
        ) {
            showCalendarDialog(activity, year, month, dayOfMonth, selectListener, silentLoading = false)
        }

        /**
         * 显示日历选择器
         * 包含网络请求获取交易日列表
         */
        private fun showCalendarDialog(
            activity: FragmentActivity?,
            year: Int,
            month: Int,
            dayOfMonth: Int,
            selectListener: TimeSelectListener?,
            silentLoading: Boolean
        ){
            // Returns without loading anything when the activity is null or finishing.
            activity?.takeIf { !it.isFinishing } ?: return

            val todayDate = AbnormalHelper.formatDate(System.currentTimeMillis() )

            // showCalendar always passes false, so its calls always try the cache first. A silent
            // call would only refresh the cache without showing anything.
            if (!silentLoading) {
                // 先展示缓存数据，后加载网络数据
                KvStore.getStringOrDefault("trading_list", todayDate, "")?.run {
                    try {
                        // Bad cached JSON is caught and printed, and a null or empty list shows
                        // nothing here. In both cases the network result is left to show the
                        // dialog.
                        Gson().fromJson<List<String>>(this, object : TypeToken<List<String>>() {}.type)?.takeIf { it.isNotEmpty() }?.run {
                            CalendarDialog.showCalendar(
                                activity.supportFragmentManager,
                                this,
                                emptyList(),
                                year,
                                month,
                                dayOfMonth,
                                selectListener
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // 取消之前的订阅
            cancelLoading()

            // 创建新的订阅
            disposable = service.getTradingDays("sh", 365)
                .map(::mapTradingDays)
                .subscribeWith(
                    TradingListObserver(
                        todayDate,
                        silentLoading,
                        activity,
                        year,
                        month,
                        dayOfMonth,
                        selectListener
                    )
                )
        }

        private fun Disposable?.disposeSafely() {
            this?.takeIf { !it.isDisposed }?.dispose()
        }

        /**
         * Code and message are always copied. data is filled only when the code is 200 and the
         * response data is non-null, and stays null otherwise.
         */
        private fun mapTradingDays(it: LibResult<MutableList<Long>>): LibResult<List<String>> {
            val result = LibResult<List<String>>()
            result.code = it.code
            result.message = it.message
            if (it.code == 200) {
                it.data?.let { days ->
                    // 按时间倒序排列后格式化
                    Collections.sort(days, Collections.reverseOrder())
                    val tradingList = days.map { data ->
                        AbnormalHelper.formatDate(data.toLong() * 1000)
                    }.reversed().toMutableList()
                    result.data = tradingList
                }
            }
            return result
        }

        private class TradingListObserver(
            val date: String,
            val silentLoading: Boolean,
            val activity: FragmentActivity,
            val year: Int,
            val month: Int,
            val dayOfMonth: Int,
            val selectListener: TimeSelectListener?
        ) : ResultObserver<LibResult<List<String>>>() {
            override fun onNext(t: LibResult<List<String>>) {
                // On success the list is stored under today's date, so a later call that day can
                // show it from the cache. In non-silent mode the dialog is shown here as well,
                // even if the cached one was already shown.
                if (t.code == 200 && t.data != null) {
                    t.data?.let {
                        KvStore.putString("trading_list", date, Gson().toJson(it))
                        if (!silentLoading) {
                            CalendarDialog.showCalendar(
                                activity.supportFragmentManager,
                                it,
                                emptyList(),
                                year,
                                month,
                                dayOfMonth,
                                selectListener
                            )
                        }
                    }
                } else if (!silentLoading) {
                    // A failed result is only logged in non-silent mode, and in silent mode it is
                    // dropped.
                    DebugLog.log(t.message)
                }
            }
        }
    }


}
