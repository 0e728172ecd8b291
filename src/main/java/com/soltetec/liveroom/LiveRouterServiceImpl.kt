/*
 * Router service, registered under an ARouter path, that maps live-room requests onto a report
 * dialog, a replay list, the live play screen and a detail player. Only openLiveRoom builds data:
 * it turns its string arguments into a VideoRequestParams before starting the play activity. The
 * other methods pass their arguments straight through.
 */
package com.soltetec.liveroom

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.soltetec.base.data.VideoRequestParams
import com.soltetec.base.routerservice.LiveRouterService
import com.soltetec.pelnoro.ui.activity.PelnoRoListActivity
import com.soltetec.pelnoro.ui.activity.PelnoRoPlayActivity
import com.soltetec.liveroom.ui.dialog.LiveReportDialog
import com.soltetec.alrivan.ui.activity.AlriVanPlayActivity
import java.util.Locale
import app.liveroom.LiveRoomRepository
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import support.toIntOrZero

@Route(path = "/liveComponent/service/liveService")
class LiveRouterServiceImpl : LiveRouterService {

    private val liveService by lazy { LiveRoomRepository() }

    /**
     * Nothing is set up when the router initializes this service.
     */
    override fun init(context: Context?) {

    }

    override fun showLiveFragment(fragmentManager: FragmentManager, type: Int) {
        // The type reaches the dialog unchanged, together with the fragment manager that hosts it.
        LiveReportDialog().show(type, fragmentManager)
    }

    override fun openLiveReplay(context: Context, columnCode: String?, source: String?) {
        PelnoRoListActivity.start(context, columnCode, source)
    }

    override fun openLiveRoom(
            context: Context,
            columnCode: String?,
            sortTimestamp: String?,
            subjectCodeList: String?,
            type: String?,
            symbol: String?,
            market: String?,
            newsId: String?,
            source: String?,
    ) {
        // The sortTimestamp is parsed and incremented by one, e.g. "41" gives 42; null, empty or
        // non-numeric values give null.
        val idValue = try {
            sortTimestamp?.let { if (it.isEmpty()) null else it.toLong() + 1 }
        } catch (e: NumberFormatException) {
            null
        }
        // Only the exact string "1" selects 105. Null or any other value, such as "2" or "01",
        // selects 102.
        val pageType = if ("1" == type) {
            105
        } else {
            102
        }
        // The related stock is the market followed by the symbol, upper-cased with the device
        // locale; missing parts become empty strings, e.g. "sh" and "600000" give "SH600000".
        val params = VideoRequestParams(
                sortTimestamp = idValue,
                relatedStocks = ((market ?: "") + (symbol ?: "")).uppercase(Locale.getDefault()),
                type = toIntOrZero(pageType),
                subjectCodeList = subjectCodeList ?: "",
                columnCode = columnCode ?: "",
                newsId = newsId,
                source = source,
        )
        // Blank strings, never nulls, reach the activity for the subject codes and column, while
        // newsId, source and the parsed timestamp may still be null.
        PelnoRoPlayActivity.start(context, params)
    }

    override fun openLiveDetail(
            context: Context,
            newsId: String?,
            symbol: String?,
            market: String?,
            timeStamp: Long,
    ) {
        // The timestamp moves to second place here, ahead of newsId, although it is the last
        // parameter of this method.
        AlriVanPlayActivity.launch(context, timeStamp, newsId, symbol, market)
    }
}
