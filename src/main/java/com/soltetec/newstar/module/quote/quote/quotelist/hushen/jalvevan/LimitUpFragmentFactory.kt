/*
 * Serves as the lazy initializer for the limit-up fragment, returning what create() builds on each
 * invoke.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan

import com.soltetec.newstar.module.quote.quote.quotelist.limitup.LimitUpWindDirectionFragment

object LimitUpFragmentFactory : () -> LimitUpWindDirectionFragment {
    override fun invoke(): LimitUpWindDirectionFragment {
        return LimitUpWindDirectionFragment.create()
    }
}
