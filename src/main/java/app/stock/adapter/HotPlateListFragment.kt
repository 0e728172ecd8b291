/*
 * Fills the base plate grid with hot plates of the given plateType, keeping the six with the
 * highest profit, and shows six placeholder cells until they load. For example, profits 5, -1, 3
 * are ordered 5, 3, -1, and when fewer than six plates arrive, all of them are kept. After the
 * base initViews creates the adapter, a click handler routes each tap by the plate's exchange.
 * Hong Kong and US plates each open the rank screen with their own rank page and tracking element,
 * while plates with no code or another exchange do nothing.
 */
package app.stock.adapter

import app.navigation.Bundles
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteRankPage
import com.soltetec.newstar.module.quote.quote.quotelist.rank.QuoteRankActivity
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.GMHotPlate
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import quote.plate.QuoteHelper
import rx.Observable

class HotPlateListFragment(title: String,
                           private val plateType: Int,
                           val source: String) : BasePlateListFragment<GMHotPlate>(title) {

    override fun createAdapter(): BaseQuickAdapter<GMHotPlate, BaseViewHolder> =
        HotPlateAdapter().apply {
            setNewData(placeholderItems())
        }

    // Top six plates by profit, highest first
    override fun createDataObservable(): Observable<List<GMHotPlate>> =
        HttpApiFactory.getQuoteListApi()
            .getGMHotPlate(plateType)
            .map { it.data.list.sortedByDescending { item -> item.profit }.take(6) }

    override fun initViews() {
        // super.initViews must run first, since it assigns the adapter that is cast here.
        super.initViews()
        (adapter as HotPlateAdapter).clickListener = { plate, index ->
            if(!plate.code.isNullOrEmpty()){
                // The Hong Kong check runs before the US check, so a plate matching both takes the
                // Hong Kong branch.
                when {
                    QuoteHelper.isHk(plate.exchange) -> {
                        // context!! throws if context is null when the tap arrives.
                        context!!.startActivity(Bundles.createIntent(
                            context, QuoteRankActivity::class.java,
                            "title" to plate.name,
                            "rankPage" to QuoteRankPage.GG_PLATE_COMPONENT,
                            "extra" to plate.code,
                            "source" to source))
                        // location_ranking is index + 1, a 1-based position in the grid.
                        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                            .withElementContent("click_specific_topplate_HKtab")
                            .withParam("location_ranking", index + 1)
                            .track()
                    }
                    QuoteHelper.isUs(plate.exchange) -> {
                        context!!.startActivity(Bundles.createIntent(
                            context, QuoteRankActivity::class.java,
                            "title" to plate.name,
                            "rankPage" to QuoteRankPage.MG_PLATE_COMPONENT,
                            "extra" to plate.code,
                            "source" to source))
                        // The US branch tracks an element named with view_ rather than click_,
                        // with the same 1-based position.
                        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                            .withElementContent("view_specific_topplate_UStab")
                            .withParam("location_ranking", index + 1)
                            .track()
                    }
                }
            }
        }
    }

    // Six empty items shown until the real data arrives
    fun placeholderItems(): List<GMHotPlate> =
        listOf(
            GMHotPlate(),
            GMHotPlate(),
            GMHotPlate(),
            GMHotPlate(),
            GMHotPlate(),
            GMHotPlate()
        )
}
