/*
 * Uses the same launch path as QuoteRankActivity but shows a QuoteRankPlateFragment. It forwards
 * only rankPage, sortConfig, extra and source, so bkSource, bkType and title never reach that
 * fragment.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import android.os.Bundle
import androidx.core.os.bundleOf
import app.result.BasePresenter
import com.soltetec.common.data.R
import com.soltetec.jupiter.R.id
import com.soltetec.newstar.module.quote.quote.quotelist.model.RankSortConfig
import com.soltetec.newstar.module.quote.view.RefreshTitleBar
import com.soltetec.newstar.provider.framework.NBBaseActivity

class QuoteRankPlateActivity : NBBaseActivity<BasePresenter<*, *>>() {
    private var source = "other"
    override fun getBrandColor(): Int {
        return getThemeColor(R.color.white)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quote_rank)
        findViewById<RefreshTitleBar>(id.title_bar).setTitle(intent.getStringExtra("title"))

        // The !! on rankPage in the bundle throws if the Intent lacks it, so callers must always
        // pass it.
        val rankPage = intent.getSerializableExtra("rankPage")
        val sortConfig = intent.getParcelableExtra<RankSortConfig>("sortConfig")
            ?: RankSortConfig()
        // extra may be null at this point. It becomes "" only when it is put into the bundle.
        val extra = intent.getStringExtra("extra")

        //这里获取进入的来源
        if (intent.hasExtra("source")) {
            // source stays "other" only when the key is absent. A key that is present but holds
            // null gives "" instead.
            source = intent.getStringExtra("source").orEmpty()
        }

        val fragment = QuoteRankPlateFragment::class.java.newInstance().apply {
            arguments = bundleOf(
                "rankPage" to rankPage!!,
                "sortConfig" to sortConfig,
                "extra" to extra.orEmpty(),
                "source" to source
            )
        }
        showFragment(fragment)
    }
}
