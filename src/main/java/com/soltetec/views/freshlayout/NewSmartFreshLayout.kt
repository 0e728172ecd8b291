/*
 * Extends SmartRefreshLayout so that each non-null refresh or load-more listener is wrapped before
 * the base layout receives it. When the library fires a wrapper, a companion helper first calls
 * NetworkToasts.showNetworkErrorIfOffline with the layout's context. If that returns true, the
 * pending refresh or load-more is finished after a delay and the app's listener is not called.
 * Otherwise the call is forwarded to the app's listener with this layout as its argument.
 */
package com.soltetec.views.freshlayout

import android.content.Context
import android.util.AttributeSet
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.quote.util.NetworkToasts
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener as ApiModule
import com.scwang.smartrefresh.layout.listener.OnRefreshListener as CloudSyncer

/**
 * Function: 新的视图
 */
class NewSmartFreshLayout: SmartRefreshLayout {
    companion object{
        /**
         * When the check returns true, load-more is finished with a 1000 ms delay so the footer
         * stops without the listener running.
         */
        private fun handleLoadMore(layout: NewSmartFreshLayout, listener: ApiModule, refreshLayout: RefreshLayout) {
            if (NetworkToasts.showNetworkErrorIfOffline(layout.context)) {
                layout.finishLoadMore(1000)
            } else {
                listener.onLoadMore(layout);
            }
        }

        /**
         * Uses a 2000 ms finish delay, where the load-more path uses 1000 ms.
         */
        private fun handleRefresh(layout: NewSmartFreshLayout, listener: CloudSyncer, refreshLayout: RefreshLayout) {
            if (NetworkToasts.showNetworkErrorIfOffline(layout.context)) {
                layout.finishRefresh(2000)
            } else {
                listener.onRefresh(layout);
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : this(context, null)

    override fun setOnLoadMoreListener(listener: ApiModule?): RefreshLayout {
       // A null listener is passed through unwrapped, so the base layout's listener can still be
       // cleared.
       if(listener==null){
           return super.setOnLoadMoreListener(listener)
       }else{
           val oldListener:ApiModule = object:ApiModule{
               override fun onLoadMore(refreshLayout: RefreshLayout) {
                   handleLoadMore(this@NewSmartFreshLayout, listener, refreshLayout)
               }
           }
           return super.setOnLoadMoreListener(oldListener)
       }
    }

    /**
     * Same wrapping as setOnLoadMoreListener, for the refresh listener.
     */
    override fun setOnRefreshListener(listener: CloudSyncer?): RefreshLayout {
      if(listener==null){
         return  super.setOnRefreshListener(listener)
      }else{
          val oldListener:CloudSyncer = object:CloudSyncer{
              override fun onRefresh(refreshLayout: RefreshLayout) {
                  handleRefresh(this@NewSmartFreshLayout, listener, refreshLayout)
              }
          }
         return  super.setOnRefreshListener(oldListener)
      }
    }



}
