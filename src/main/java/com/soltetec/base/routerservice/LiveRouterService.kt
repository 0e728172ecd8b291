package com.soltetec.base.routerservice

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * @description 直播服务
 */
interface LiveRouterService : IProvider {
    fun showLiveFragment(fragmentManager: FragmentManager, source: Int)
    /**
     * Every argument after context is nullable, so a room may be opened with only an id.
     */
    fun openLiveRoom(context: Context, id: String?, title: String?, coverImg: String?, author: String?, desc: String?, jumpType: String?, right: String?, activityIntro: String?)
    fun openLiveReplay(context: Context, id: String?, title: String?)
    /**
     * liveTime is the only non-null argument after context.
     */
    fun openLiveDetail(context: Context, id: String?, title: String?, coverUrl: String?, liveTime: Long)
}
