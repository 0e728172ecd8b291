/*
 * Gives rank lists a BaseQuickAdapter base whose convert binds nothing, so subclasses must fill
 * each row.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import androidx.annotation.LayoutRes

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

open class BaseQuoteRankAdapter<T>(@LayoutRes layoutResId: Int) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: T) {

    }
}
