/*
 * Opens a rank list screen. It reads the title, rank page, sort config, plate fields and source
 * from the launching Intent and fills in defaults for missing values. It then passes them under
 * the same keys as arguments to a QuoteRankFragment and shows that fragment.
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

class QuoteRankActivity : NBBaseActivity<BasePresenter<*, *>>() {
    /**
     * Set from the Intent in onCreate. It stays "other" when the source extra is absent or null.
     */
    private var source = "other"
    private var bkSource = ""
    private var bkType = ""

    override fun getBrandColor(): Int {
        return getThemeColor(R.color.white)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quote_rank)
        findViewById<RefreshTitleBar>(id.title_bar).setTitle(intent.getStringExtra("title"))

        // rankPage has no default: the !! in the bundle below throws if the caller left it out, so
        // every launch must supply it.
        val rankPage = intent.getSerializableExtra("rankPage")
        val sortConfig =
            intent.getParcelableExtra<RankSortConfig>("sortConfig") ?: RankSortConfig()
        // extra, title, bkSource and bkType become "" when absent, so the fragment never receives
        // null strings for them.
        val extra = intent.getStringExtra("extra").orEmpty()
        val title = intent.getStringExtra("title").orEmpty()
        source = intent.getStringExtra("source") ?: "other"
        bkSource = intent.getStringExtra("bkSource").orEmpty()
        bkType = intent.getStringExtra("bkType").orEmpty()

        val fragment = QuoteRankFragment::class.java.newInstance().apply {
            arguments = bundleOf(
                "rankPage" to rankPage!!,
                "sortConfig" to sortConfig,
                "extra" to extra,
                "source" to source,
                "bkSource" to bkSource,
                "bkType" to bkType,
                "title" to title,
            )
        }
        showFragment(fragment)
    }
}
