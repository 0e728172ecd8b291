/*
 * Shows a calendar dialog of trading days, first from a list cached under today's date and then
 * from a fresh request. Each path reads the cached JSON and shows it, then requests the days, maps
 * the timestamps to ascending date strings, writes them back to the cache and shows the dialog
 * again. showTradingDaysWithLimit uses HttpApiFactory, millisecond timestamps and the
 * "trading_list_with_limit" namespace; showTradingDays uses LimitUpModel, second timestamps and
 * "trading_list". Both share one pendingRequest, so starting either disposes the other's in-flight
 * request. With silent set, the cache read, dialogs and toasts are skipped and only the cache is
 * refreshed.
 */
package app.util3

import androidx.fragment.app.FragmentActivity
import app.base.DefaultResourceObserver
import app.cache2.KvStore
import cm.ActivityBackHelper
import app.common.ToastUtil
import app.date.DateFormatter
import app.limitup.LimitUpModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.soltetec.newstar.base.calendar.CalendarDialog
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Collections

class TradingCalendarLoader {
    companion object TradingDaysPresenter {
        private val repository = LimitUpModel()
        /**
         * Only the newest request lives here; clearPendingRequest disposes it.
         */
        private var pendingRequest: Disposable? = null

        fun showTradingDaysWithLimit(activity: FragmentActivity?, currentDay: Calendar?, silent: Boolean, offset: Int?, callback: ActivityBackHelper?) {
            // Nothing is requested when the activity is missing or finishing, or when no day was
            // given.
            if (activity == null || activity.isFinishing || currentDay == null) return
            val year = currentDay.get(Calendar.YEAR)
            // Calendar months start at 0, so January is passed on as 1.
            val month = currentDay.get(Calendar.MONTH) + 1
            val today = currentDay.get(Calendar.DAY_OF_MONTH)
            // The cache key comes from the clock, not from currentDay, so a list cached yesterday
            // is not read today.
            val todayKey = DateFormatter.formatYYMMDDTime(System.currentTimeMillis())
            // Show the days cached for today first, then refresh them from the server.
            if (!silent) {
                // A missing or empty list shows nothing here, and a parse failure is only printed,
                // so the request below still goes out.
                val cachedJson = KvStore.getStringOr("trading_list_with_limit", todayKey, "")
                try {
                    val days: List<String>? = Gson().fromJson(cachedJson, DaysTypeToken().type)
                    if (!days.isNullOrEmpty()) {
                        CalendarDialog.showCalendar(activity.supportFragmentManager, days, emptyList(), year, month, today, callback)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Disposing the earlier request first keeps its observer from caching or showing a
            // stale list after this one starts.
            disposeRequest(pendingRequest)
            // offset defaults to 365. The map step comes after observeOn, so date formatting runs
            // on the main thread.
            pendingRequest = HttpApiFactory.getDragonTigerApi().fetchTradingDaysWithLimit("sh", "pre", offset ?: 365).subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).map { DayListMapper(it) }.subscribeWith(
                DaysObserver(todayKey, silent, activity, year, month, today, callback)
            )
        }

        fun showTradingDays(activity: FragmentActivity?, year: Int, month: Int, day: Int, callback: ActivityBackHelper?) {
            showTradingDaysCached(activity, year, month, day, callback, false)
        }

        private fun showTradingDaysCached(activity: FragmentActivity?, year: Int, month: Int, day: Int, callback: ActivityBackHelper?, silent: Boolean) {
            if (activity == null || activity.isFinishing) return
            val todayKey = DateFormatter.formatYYMMDDTime(System.currentTimeMillis())
            if (!silent) {
                val cachedJson = KvStore.getStringOr("trading_list", todayKey, "")
                try {
                    val days: List<String>? = Gson().fromJson(cachedJson, LegacyDaysTypeToken().type)
                    if (!days.isNullOrEmpty()) {
                        CalendarDialog.showCalendar(activity.supportFragmentManager, days, emptyList(), year, month, day, callback)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            disposeRequest(pendingRequest)
            // No schedulers are set here, so the threads depend on what requestTradingDays
            // returns.
            pendingRequest = repository.requestTradingDays("sh", 365).map { LegacyDayListMapper(it) }.subscribeWith(
                LegacyDaysObserver(todayKey, silent, activity, year, month, day, callback)
            )
        }

        private fun disposeRequest(pendingRequest: Disposable?) {
            // The parameter shadows the field; null and already-disposed requests are skipped.
            if (pendingRequest != null && !pendingRequest.isDisposed) {
                pendingRequest.dispose()
            }
        }

        private object DayListMapper : (Result<MutableList<Long>>) -> Result<List<String>> {
            override fun invoke(result: Result<MutableList<Long>>): Result<List<String>> {
                val mapped = Result<List<String>>()
                mapped.code = result.code
                mapped.message = result.message
                // code and message are always copied, while data is filled only on isNewSuccess
                // with a non-null list, so a failed result still carries its message for the
                // toast.
                if (result.isNewSuccess()) {
                    val days = result.data
                    if (days != null) {
                        // Sorting descending in place and then reversing the formatted list yields
                        // ascending dates, e.g. [300, 100, 200] becomes the dates for 100, 200,
                        // 300.
                        Collections.sort(days, Collections.reverseOrder())
                        mapped.data = days.map { DateFormatter.formatYYMMDDTime(it ?: 0L) }.reversed().toMutableList()
                    }
                }
                return mapped
            }
        }

        private class DaysObserver(
            private val dateKey: String,
            private val silent: Boolean,
            private val activity: FragmentActivity,
            private val year: Int,
            private val month: Int,
            private val day: Int,
            private val callback: ActivityBackHelper?
        ) : DefaultResourceObserver<Result<List<String>>>() {
            override fun onNext(result: Result<List<String>>) {
                // Only a success with data touches the cache; a silent failure is dropped without
                // a toast.
                if (result.isNewSuccess() && result.data != null) {
                    val list: List<String> = result.data!!
                    KvStore.putString("trading_list_with_limit", dateKey, Gson().toJson(list))
                    if (!silent) {
                        CalendarDialog.showCalendar(activity.supportFragmentManager, list, emptyList(), year, month, day, callback)
                    }
                } else if (!silent) {
                    ToastUtil.showToast(result.message)
                }
            }

            override fun onError(e: Throwable) {
                // Only delegates to DefaultResourceObserver; no toast or dialog is added.
                super.onError(e)
            }
        }

        private object LegacyDayListMapper : (Result<List<Long>>) -> Result<List<String>> {
            override fun invoke(result: Result<List<Long>>): Result<List<String>> {
                val mapped = Result<List<String>>()
                mapped.code = result.code
                mapped.message = result.message
                // Success is judged by code 200 here instead of isNewSuccess.
                if (result.code == 200) {
                    val days = result.data
                    if (days != null) {
                        // Same ordering as DayListMapper; each value is multiplied by 1000 before
                        // formatting, e.g. 5 becomes 5000.
                        Collections.sort(days, Collections.reverseOrder())
                        // The timestamps here are in seconds.
                        mapped.data = days.map { DateFormatter.formatYYMMDDTime(it * 1000) }.reversed().toMutableList()
                    }
                }
                return mapped
            }
        }

        private class LegacyDaysObserver(
            private val dateKey: String,
            private val silent: Boolean,
            private val activity: FragmentActivity,
            private val year: Int,
            private val month: Int,
            private val day: Int,
            private val callback: ActivityBackHelper?
        ) : DefaultResourceObserver<Result<List<String>>>() {
            override fun onNext(result: Result<List<String>>) {
                // Mirrors DaysObserver but checks code 200 and writes the "trading_list"
                // namespace.
                if (result.code == 200 && result.data != null) {
                    val list: List<String> = result.data!!
                    KvStore.putString("trading_list", dateKey, Gson().toJson(list))
                    if (!silent) {
                        CalendarDialog.showCalendar(activity.supportFragmentManager, list, emptyList(), year, month, day, callback)
                    }
                } else if (!silent) {
                    ToastUtil.showToast(result.message)
                }
            }
        }

        /**
         * Gson needs these TypeToken subclasses to recover the List<String> element type lost to
         * erasure.
         */
        private class DaysTypeToken : TypeToken<List<String>>()
        private class LegacyDaysTypeToken : TypeToken<List<String>>()

        fun clearPendingRequest() {
            /**
             * Disposing stops a late response from caching or opening a dialog on the activity the
             * observer holds.
             */
            disposeRequest(pendingRequest)
            pendingRequest = null
        }
    }
}
