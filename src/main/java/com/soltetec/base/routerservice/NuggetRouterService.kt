package com.soltetec.base.routerservice

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * @description 该组件的对外路由服务接口
 *
 */
interface NuggetRouterService : IProvider {
    /**
     * 打开钻石书详情
     */
    fun openNuggetDetail(context: Context, nuggetId: String?, source: String?)

    /**
     * 打开钻石书TAB
     */
    fun openNuggetTab(context: Context, type: Int, needUpdate: String?)

    /**
     * 打开钻石书列表
     */
    fun openNuggetList(context: Context, type: Int, bottomType: Int, url: String?, subtitle: String?, loadMore: Boolean?)

    /**
     * 打开钻石书专题
     */
    fun openNuggetTopic(context: Context, id: String?)

    /**
     * 打开钻石书搜索页面
     */
    fun openNuggetSearch(context: Context, source: String, searchSource: String?)

    /**
     * 打开钻石书作者主页
     */
    fun openNuggetAuthor(context: Context, id: String?)

    /**
     * 打开钻石书视频
     */
    fun openNuggetVideo(context: Context, id: String?)

    /**
     * 打开钻石书分类页
     */
    fun openNuggetCategory(context: Context, id: String?)

    /**
     * 打开钻石书合集
     */
    fun openNuggetCollection(context: Context, collectionId: String, collectionType: String?)

    /**
     * 打开钻石书用户
     */
    fun openNuggetUser(context: Context, id: String?)

    /**
     * 打开钻石书评论详情
     */
    fun openNuggetReply(context: Context, commentId: String, nuggetType: String?)

    /**
     * 打开钻石书评论列表
     */
    fun openNuggetComment(context: Context, id: String, nuggetType: String?, dataList: String?)

    /**
     * 打开钻石书新闻
     */
    fun openNuggetNews(context: Context, id: String?)

    /**
     * 打开钻石书详情页 - 新钻石书
     */
    fun openNuggetPage(context: Context, type: Int, id: String?)

    /**
     * 钻石书 - 直播
     */
    fun openNuggetLive(context: Context, liveId: String?)

    /**
     * 钻石书 - 打开钻石书详情页 - 热点
     */
    fun openNuggetHot(context: Context, dataValue: String?)
}
