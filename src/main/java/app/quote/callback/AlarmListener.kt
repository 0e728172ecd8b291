/*
 * View callbacks for loading, error, empty and content states, plus a nullable quote alarm list.
 */
package app.quote.callback

import mvp.BaseView
import com.sina.ggt.httpprovider.data.QuoteAlarm

interface AlarmListener: BaseView {

    fun showError()

    fun showEmpty()

    fun showContent()

    fun onAlarmUpdate(alarmOrder: List<QuoteAlarm>?)

    fun showLoading()
}
