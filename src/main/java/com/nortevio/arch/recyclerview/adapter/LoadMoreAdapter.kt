/*
 * Load-more adapter that forwards each load-more request to loader.onStart3; loader must be
 * assigned before the first request.
 */
package com.nortevio.arch.recyclerview.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.callback2.ActionCallbacks

abstract class LoadMoreAdapter<T, K : BaseViewHolder> protected constructor() : BaseQuickAdapter<T, K>(0),
    BaseQuickAdapter.RequestLoadMoreListener {

    lateinit var loader: ActionCallbacks

    override fun onLoadMoreRequested() {
        loader.onStart3()
    }

}
