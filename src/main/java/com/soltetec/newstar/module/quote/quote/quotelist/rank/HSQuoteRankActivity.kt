/*
 * Opens the rank screen from an intent that may carry a sort config and a sector. It chooses the
 * title and shows a rank fragment that receives both values under the keys sortConfig and
 * sectorType. Only the KC_BOARD sector also sends a tracking event.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import com.sina.ggt.sensorsdata.track
import android.os.Bundle
import com.soltetec.common.data.R
import com.soltetec.jupiter.R as JupiterR
import com.soltetec.newstar.module.quote.view.RefreshTitleBar
import com.soltetec.newstar.provider.framework.NBBaseActivity
import com.sina.ggt.httpprovider.data.quote.rank.NewRankSortConfig
import com.sina.ggt.httpprovider.data.quote.rank.StockRankListedSectorType
import app.banner3.BasePresenter

class HSQuoteRankActivity : NBBaseActivity<BasePresenter<*, *>>() {

    override fun getBrandColor(): Int {
        return getThemeColor(R.color.white)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quote_rank)
        // A missing sortConfig stays null, so the fragment takes its own default sort (最新价);
        // a missing sector falls back to ALL, so the screen still opens without extras.
        val sortConfig: NewRankSortConfig? =
            intent.getParcelableExtra<NewRankSortConfig>("sortConfig")
        val sectorType =
            intent.getParcelableExtra<StockRankListedSectorType>("sectorType") ?: StockRankListedSectorType.ALL

        // 科创板打点
        val moduleTitle = if (StockRankListedSectorType.KC_BOARD.listedSector == sectorType.listedSector) {
            track(
                "enter_market_module",
                "module_title" to "kcb_cfg",
                "page_source" to "market",
                "click_type" to "title",
            )
            "科创板成分股"
        } else {
            "热门榜单"
        }

        val titleBar = findViewById<RefreshTitleBar>(JupiterR.id.title_bar)
        titleBar.setTitle(moduleTitle)
        titleBar.setupRefresh()
        // The fragment is built by reflection through its no-argument constructor, then gets its
        // arguments before showFragment attaches it.
        HSQuoteRankFragment::class.java.newInstance()
            .apply {
                val bundle = Bundle()
                bundle.putParcelable("sortConfig", sortConfig)
                bundle.putParcelable("sectorType", sectorType)
                arguments = bundle
            }.also { showFragment(it) }
    }
}
