/*
 * Fills the base plate grid with ETF plates fetched from the quote list API and shows six
 * placeholder cells until the response replaces them. It passes true for showDrawable, so the
 * title loses its compound drawables. After the base initViews builds the adapter, it attaches a
 * click handler that opens the rank screen for the tapped plate and records a tracking event.
 */
package app.stock.adapter

import app.config2.AppInfo
import app.navigation.Bundles
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteRankPage
import com.soltetec.newstar.module.quote.quote.quotelist.rank.QuoteRankActivity
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.ETFPlate
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import rx.Observable

class EtfPlateListFragment(title: String,
                           val source: String) : BasePlateListFragment<ETFPlate>(title, true) {

    override fun createAdapter(): BaseQuickAdapter<ETFPlate, BaseViewHolder> =
        EtfPlateAdapter().apply {
            setNewData(placeholderItems())
        }

    override fun createDataObservable(): Observable<List<ETFPlate>> =
        HttpApiFactory.getQuoteListApi()
            .getMGETF(AppInfo.getPackageName(), "etf_module")
            .map { it.data.list }

    override fun initViews() {
        super.initViews()
        (adapter as EtfPlateAdapter).clickListener = { plate, index ->
            if(!plate.code.isNullOrEmpty()){
                // Plates without a code are ignored; the rank screen receives the plate's code as
                // its extra and this fragment's source unchanged.
                context.startActivity(Bundles.createIntent(
                    context, QuoteRankActivity::class.java,
                    "title" to plate.name,
                    "rankPage" to QuoteRankPage.MG_ETF_PLATE_COMPONENT,
                    "extra" to plate.code,
                    "source" to source))
                // location_ranking is 1-based: the third cell, index 2, is tracked as 3.
                SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                    .withElementContent("click_ETFplate_UStab")
                    .withParam("location_ranking", index + 1)
                    .track()
            }
        }
    }

    // Six empty items shown until the real data arrives
    fun placeholderItems(): List<ETFPlate> =
        listOf(
            ETFPlate(),
            ETFPlate(),
            ETFPlate(),
            ETFPlate(),
            ETFPlate(),
            ETFPlate()
        )
}
