/*
 * Pull-to-refresh listener that forwards each refresh gesture to the fragment's presenter as a
 * silent reload. The cast throws if that presenter is not an IndustryDetailPresenter.
 */
package app.quote.industry

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter as RefreshListener
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.soltetec.newstar.module.quote.quote.quotelist.feihushen.detail.FhsQuoteListDetailFragment

class IndustryDetailRefreshListener(val fragment: FhsQuoteListDetailFragment) : RefreshListener() {
    override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
        super.onRefresh(refreshLayout)
        (fragment.presenter as IndustryDetailPresenter).reloadData()
    }
}
