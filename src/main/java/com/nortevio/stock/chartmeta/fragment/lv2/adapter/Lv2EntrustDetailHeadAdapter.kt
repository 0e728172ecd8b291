/*
 * Binds one title and content pair from EntrustDetailHeadData into a row of the given layout
 * through BaseAdapter's convert hook.
 */
package com.nortevio.stock.chartmeta.fragment.lv2.adapter

import android.widget.TextView
import com.nortevio.stock.chartmeta.R
import com.nortevio.stock.chartmeta.fragment.adapter.BaseAdapter
import com.nortevio.stock.chartmeta.fragment.adapter.BaseViewHolder
import com.nortevio.stock.chartmeta.model.EntrustDetailHeadData

internal class Lv2EntrustDetailHeadAdapter(layoutId: Int) : BaseAdapter<BaseViewHolder, EntrustDetailHeadData>(layoutId) {


    override fun convert(holder: BaseViewHolder?, data: EntrustDetailHeadData?) {
        val tv_title = holder?.getView(R.id.tv_title) as TextView?
        val tv_content = holder?.getView(R.id.tv_content) as TextView?

        tv_title?.run {
            text = data?.title ?: ""
        }

        tv_content?.run {
            // A null item shows an empty title but "--" as content, so the row still reads as
            // holding no value.
            text = data?.content ?: "--"
        }

    }


}
