/*
 * Multi-item quick adapter that acts as its own load-more listener and passes each load-more
 * request to a settable ActionCallbacks delegate through onStart3.
 */
package com.nortevio.arch.recyclerview.adapter

import app.callback2.ActionCallbacks
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

abstract class LoadMoreMultiAdapter<T : MultiItemEntity, K : BaseViewHolder> protected constructor() : BaseMultiItemQuickAdapter<T, K>(null), BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Must be assigned before the list first asks for more items, because reading it while unset
     * throws UninitializedPropertyAccessException.
     */
    lateinit var loadMoreDelegate: ActionCallbacks
    override fun onLoadMoreRequested() {
        loadMoreDelegate.onStart3()
    }
}
