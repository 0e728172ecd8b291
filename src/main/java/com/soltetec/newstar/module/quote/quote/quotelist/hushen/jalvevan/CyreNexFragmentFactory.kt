/*
 * Supplies the lazy initializer that builds the detail fragment, always passing argument 1.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan

import com.soltetec.newstar.module.quote.quote.cyrenex.CyreNexDetailFragment

object CyreNexFragmentFactory : () -> CyreNexDetailFragment {
    override fun invoke(): CyreNexDetailFragment {
        return CyreNexDetailFragment.newInstance(1)
    }
}
