/*
 * Sends a plate entry to the stock rank page for that plate's component stocks. It passes the
 * plate's market, name and code along with fixed tracking tags.
 */
package app.plate2

import android.content.Context
import app.quote2.StockRankNavigator
import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteRankPage
import com.sina.ggt.httpprovider.data.plate.PlateListModel

fun jumpToPlate(plate: PlateListModel.BasePeriod?, context: Context?) {
    openPlateList(plate, context)
}

fun openPlateList(plate: PlateListModel.BasePeriod?, context: Context?) {
    // Nothing opens when either the plate or the context is missing.
    if (plate == null || context == null) return
    StockRankNavigator.openRankPage(
        plate.prodMarket,
        context,
        plate.prodName,
        QuoteRankPage.BK_PLATE_COMPONENT,
        plate.code,
        "bkfxb_bklist",
        "plate_wind_list",
        "platetab_list"
    )
}
