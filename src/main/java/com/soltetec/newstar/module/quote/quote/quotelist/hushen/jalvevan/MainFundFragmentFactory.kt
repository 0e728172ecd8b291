/*
 * Serves as the lazy initializer for the main-fund fragment, returning what newInstance() builds
 * on each invoke.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan

import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.mainfund.MarketMainFundFragment

object MainFundFragmentFactory : () -> MarketMainFundFragment {
    override fun invoke(): MarketMainFundFragment {
        return MarketMainFundFragment.newInstance()
    }
}
