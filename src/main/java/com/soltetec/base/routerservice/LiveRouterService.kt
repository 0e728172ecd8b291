package com.soltetec.base.routerservice

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * @description 直播服务
 */
interface LiveRouterService : IProvider {
    fun showLiveFragment(fragmentManager: FragmentManager, type: Int)
    /**
     * Every argument after context is nullable, so a room may be opened with only a columnCode.
     */
    fun openLiveRoom(context: Context, columnCode: String?, sortTimestamp: String?, subjectCodeList: String?, type: String?, symbol: String?, market: String?, newsId: String?, source: String?)
    fun openLiveReplay(context: Context, columnCode: String?, source: String?)
    /**
     * timeStamp is the only non-null argument after context.
     */
    fun openLiveDetail(context: Context, newsId: String?, symbol: String?, market: String?, timeStamp: Long)
}
