/*
 * Binds each BoardListInfo into item_special_history_rank: its name, its selection date followed
 * by "入选", and its maximum change rate as a percentage from QuoteHelper. llRoot and toSpecialStock
 * are registered as child clicks for the adapter's child-click listener.
 */
package com.soltetec.newstar.module.special.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.sina.ggt.httpprovider.data.special.BoardListInfo
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import app.format2.DateFormats
import quote.plate.QuoteHelper
import extensions.toDoubleOrZero
import extensions.toLongOrZero

class SpecialHistoryRankAdapter: BaseQuickAdapter<BoardListInfo, BaseViewHolder>(R.layout.item_special_history_rank) {

    override fun convert(helper: BaseViewHolder, item: BoardListInfo) {
        helper.addOnClickListener(R.id.llRoot, R.id.toSpecialStock)
        helper.setText(R.id.tvStockName, item.name)
        helper.setText(R.id.tvIntime, DateFormats.formatMonthDay(item.inTime.toLongOrZero()) + "入选")
        // A null rate shows "--" instead of a formatted percentage.
        if (item.maxChangeRate == null) {
            helper.setText(R.id.tvChangeRate, "--")
        }else {
            helper.setText(R.id.tvChangeRate, QuoteHelper.formatScaledPercent(item.maxChangeRate, 100.0))
        }
        helper.setTextColor(R.id.tvChangeRate, QuoteHelper.getChangeColor(mContext, item.maxChangeRate.toDoubleOrZero()))
    }

}
