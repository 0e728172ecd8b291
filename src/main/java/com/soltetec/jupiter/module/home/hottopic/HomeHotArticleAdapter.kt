/*
 * Shows hot-article rows through the BaseViewBindingAdapter bindItem hook. Each row gets its title
 * and fire icon set, and a click on the row root passes the item and its position to the
 * onItemClick callback that the owner supplies.
 */
package com.soltetec.jupiter.module.home.hottopic

import android.text.TextUtils
import app.support.numbers.setVisibleOrGone
import com.nortevio.arch.mvvm.BaseViewBindingAdapter
import com.soltetec.jupiter.databinding.HomeHotArticleLayoutBinding
import com.soltetec.jupiter.module.home.data.HotArticleItemBean

class HomeHotArticleAdapter (
    private val onItemClick: (HotArticleItemBean, Int) -> Unit
) : BaseViewBindingAdapter<HotArticleItemBean, HomeHotArticleLayoutBinding>(){
    override fun bindItem(viewBinding: HomeHotArticleLayoutBinding, item: HotArticleItemBean, position: Int) {
        viewBinding.bindTitleAndFire(item)
        // The listener is replaced on every bind, so a reused row view reports the item it holds
        // now. The position is the value captured at bind time.
        viewBinding.root.setOnClickListener { onItemClick(item, position) }
    }

    private fun HomeHotArticleLayoutBinding.bindTitleAndFire(bean: HotArticleItemBean){
        // A null or empty title clears the text and hides ivFire; with a title present,
        // ivFire shows only for fire == 1.
        if (TextUtils.isEmpty(bean.title)) {
            ivFire.setVisibleOrGone(false)
            textTitle.text = ""
        } else {
            ivFire.setVisibleOrGone(bean.fire == 1)
            textTitle.text = bean.title
        }
    }

}
