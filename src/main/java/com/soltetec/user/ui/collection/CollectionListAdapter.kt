/*
 * List adapter that inflates user_collection_item_layout for each String item, with convert as the
 * per-row binding hook.
 */
package com.soltetec.user.ui.collection

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.user.R

class CollectionListAdapter : BaseQuickAdapter<String,BaseViewHolder>(R.layout.user_collection_item_layout){
    override fun convert(helper: BaseViewHolder, item: String) {

    }


}
