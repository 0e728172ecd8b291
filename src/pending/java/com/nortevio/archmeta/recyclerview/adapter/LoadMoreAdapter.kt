/*
 * Adapter base that answers each load-more request by calling loader.onStart3(); loader must be
 * set before the first request, or the access throws.
 */
package com.nortevio.archmeta.recyclerview.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.callback2.ActionCallbacks

/**
 * 带加载更多功能的Adapter基类
 */
abstract class LoadMoreAdapter<T, K : BaseViewHolder> : BaseQuickAdapter<T, K>(0),
    BaseQuickAdapter.RequestLoadMoreListener {
    lateinit var loader: ActionCallbacks

    override fun onLoadMoreRequested() {
        loader.onStart3()
    }
}
