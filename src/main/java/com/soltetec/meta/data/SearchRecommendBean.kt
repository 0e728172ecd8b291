/*
 * Carries the stock recommendations for one search tab and parcels itself for passing between
 * Android components. isShow holds visibility, and isTabName holds one of the TAB constants below.
 * The list is written as a 0/1 null flag, then a size, then each SearchStockBean's own fields with
 * no class marker. For that reason it is read back through SearchStockBean.CREATOR directly.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 搜索股票得推荐
 * */
data class SearchRecommendBean(var isShow: Boolean = false,
                               var isTabName: Int = 0, //Tab选中标志（1 涨跌幅、2成交额 3北向资金）
                               var data: MutableList<SearchStockBean>? = mutableListOf()) : Parcelable {

    /**
     * These values are stored in isTabName.
     */
    companion object {
        // Tab标志
        const val TAB_NORTH_RECOMMEND_STOCK = 3
        const val TAB_RISE_FALL_STOCK = 1 //涨跌幅
        const val TAB_MAIN_RECOMMEND_STOCK = 2 //主力换手率
        const val TAB_HOT_RECOMMEND_STOCK = 4 //人气榜
        const val TAB_NORTH_PERFORMANCE_STOCK = 6 //权重股
        const val TAB_NORTH_TECHNOLOGY_STOCK = 7 //科技股
        const val TAB_NORTH_NATIONAL_STOCK = 5 //国企

        @JvmField
        val CREATOR: Parcelable.Creator<SearchRecommendBean> =
                object : Parcelable.Creator<SearchRecommendBean> {
                    override fun createFromParcel(parcel: Parcel): SearchRecommendBean {
                        // Fields are read in write order: isShow as a nonzero int, then the tab
                        // value, then the list. A list of two entries arrives as 1, 2 and then two
                        // records. An empty list arrives as 1, 0 and reads back empty, while a
                        // null list arrives as a single 0.
                        return SearchRecommendBean(
                                (parcel.readInt() != 0),
                                parcel.readInt(),
                                if (parcel.readInt() == 0) null else ArrayList<SearchStockBean>().apply {
                                    (1..parcel.readInt()).map { add(SearchStockBean.CREATOR.createFromParcel(parcel)) }
                                }
                        )
                    }

                    override fun newArray(size: Int): Array<SearchRecommendBean?> {
                        return arrayOfNulls(size)
                    }

                }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(if (isShow) {
                1
            } else {
                0
            })
            // The tab value is written as a raw int, so any number round-trips, not only the
            // defined TAB constants.
            writeInt(isTabName)
            if (data == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(data!!.size)
                data?.forEach { it.writeToParcel(out, flags) }
            }
        }
    }


    /**
     * 是否是北向资金选中"Tab"标志
     * */
    fun isNorthRecommendTab() = isTabName == TAB_NORTH_RECOMMEND_STOCK


    /**
     * 是否是涨跌幅度选中"Tab"标志
     * */
    fun isRiseFallTab() = isTabName == TAB_RISE_FALL_STOCK


    /**
     * 是否是人气榜涨跌幅度选中"Tab"标志
     * */
    fun isHotRecommendTab() = isTabName == TAB_HOT_RECOMMEND_STOCK

}
