/*
 * Multi-item-type counterpart of the load-more adapter. The base starts with a null data list, and
 * each load-more request calls loader.onStart3(). loader is lateinit, so a request arriving before
 * it is set throws UninitializedPropertyAccessException.
 */
package com.nortevio.archmeta.recyclerview.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import app.callback2.ActionCallbacks

/**
 * 带加载更多功能的Adapter基类，用于加载更多多种类型的RecyclerView
 */
abstract class LoadMoreMultiAdapter<T : MultiItemEntity, K : BaseViewHolder> :
    BaseMultiItemQuickAdapter<T, K>(null),
    BaseQuickAdapter.RequestLoadMoreListener {
    lateinit var loader: ActionCallbacks

    override fun onLoadMoreRequested() {
        loader.onStart3()
    }
}
