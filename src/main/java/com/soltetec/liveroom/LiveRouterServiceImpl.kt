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

/**
 * Callers look this service up by this exact path string.
 */
@Route(path = "/liveComponent/service/liveService")
class LiveRouterServiceImpl : LiveRouterService {

    private val liveService by lazy { LiveRoomRepository() }

    override fun init(context: Context?) {

    }

    override fun showLiveFragment(fragmentManager: FragmentManager, type: Int) {
        LiveReportDialog().show(type, fragmentManager)
    }

    override fun openLiveReplay(context: Context, type: String?, title: String?) {
        PelnoRoListActivity.start(context, type, title)
    }

    override fun openLiveRoom(
            context: Context,
            pageCode: String?,
            id: String?,
            qrLink: String?,
            type: String?,
            stockCode: String?,
            stockName: String?,
            analysts: String?,
            channels: String?,
    ) {
        // The id is parsed and incremented by one, e.g. "41" gives 42; null, empty or non-numeric
        // ids give null.
        val idValue = try {
            id?.let { if (it.isEmpty()) null else it.toLong() + 1 }
        } catch (e: NumberFormatException) {
            null
        }
        // Only the exact string "1" selects 105; any other value, including null, selects 102.
        val pageType = if ("1" == type) {
            105
        } else {
            102
        }
        // The symbol is the name followed by the code, upper-cased with the device locale; missing
        // parts become empty strings, e.g. "ab" and "600000" give "AB600000".
        val params = VideoRequestParams(
                sortTimestamp = idValue,
                relatedStocks = ((stockName ?: "") + (stockCode ?: "")).uppercase(Locale.getDefault()),
                type = toIntOrZero(pageType),
                subjectCodeList = qrLink ?: "",
                columnCode = pageCode ?: "",
                newsId = analysts,
                source = channels,
        )
        PelnoRoPlayActivity.start(context, params)
    }

    override fun openLiveDetail(
            context: Context,
            title: String?,
            content: String?,
            qrLink: String?,
            subColumnId: Long,
    ) {
        AlriVanPlayActivity.launch(context, subColumnId, title, content, qrLink)
    }
}
