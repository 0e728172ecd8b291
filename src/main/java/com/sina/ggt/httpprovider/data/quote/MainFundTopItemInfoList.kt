/*
 * Holds a list of MainFundTopTodayResp. Each override only forwards to ArrayList, so it behaves
 * exactly like ArrayList under its own named type.
 */
package com.sina.ggt.httpprovider.data.quote

class MainFundTopItemInfoList : ArrayList<MainFundTopTodayResp>() {
    override val size: Int
        get() = super.size

    override fun contains(element: MainFundTopTodayResp): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: MainFundTopTodayResp): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: MainFundTopTodayResp): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes the first entry equal to the element; the data class compares all five fields.
     */
    override fun remove(element: MainFundTopTodayResp): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): MainFundTopTodayResp {
        return super.removeAt(index)
    }
}
