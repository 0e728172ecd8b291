/*
 * An ArrayList of MainFundTopTodayResp under its own type name. Every override calls straight
 * through to super, so removal, search, contains and size behave exactly as in ArrayList. Elements
 * are matched by their equals.
 */
package com.sina.ggt.httpprovidermeta.data.quote

import com.sina.ggt.httpprovider.data.quote.MainFundTopTodayResp

class MainFundTopItemInfoList : ArrayList<MainFundTopTodayResp>() {

    override fun removeAt(index: Int): MainFundTopTodayResp {
        return super.removeAt(index)
    }

    /**
     * Removes only the first equal element and returns false when none matches.
     */
    override fun remove(element: MainFundTopTodayResp): Boolean {
        return super.remove(element)
    }

    /**
     * Returns -1 when no element is equal, the same as indexOf.
     */
    override fun lastIndexOf(element: MainFundTopTodayResp): Int {
        return super.lastIndexOf(element)
    }

    override fun indexOf(element: MainFundTopTodayResp): Int {
        return super.indexOf(element)
    }

    override fun contains(element: MainFundTopTodayResp): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size
}
