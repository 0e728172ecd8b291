package com.soltetec.base.routerservice

import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.template.IProvider
import com.soltetec.base.webview.data.Share

import share.ArticleShareBean

interface ShareRouterService : IProvider {

    /**
     * Only this method defaults extra to null. The others in this interface require it explicitly,
     * even as null.
     */
    fun shareRealTimePreviewDialog(fragment: Fragment,  title: String?, articleId: Long?, extra: Map<String, Any>? = null)

    fun showShareDialog(activity: FragmentActivity, title: String?, articleId: Long?,  extra: Map<String, Any>?)
    /**
     * share and bean are both nullable, so either may be absent.
     */
    fun shareWithBean(
        activity: FragmentActivity,
        share: Share?, bean: ArticleShareBean?,
        shareAction: Map<String, Any>?,
        shareData: Map<String, Any>?,
    )

    /**
     * activity is nullable here and in the next two methods, unlike shareSimple and
     * shareWithExtra.
     */
    fun shareByType(activity: FragmentActivity?, share: Share, shareStyle: Int, extra: Map<String, Any>?)

    fun shareWithId(activity: FragmentActivity?, title: String?, articleId: Long?, shareStyle: Int, extra: Map<String, Any>?)
    fun shareFromView(activity: FragmentActivity?, shootView: View, shareStyle: Int, extra: Map<String, Any>?)

    fun shareSimple(activity: FragmentActivity, share: Share)

    /**
     * 携带埋点参数
     */
    fun shareWithExtra(
        activity: FragmentActivity,
        share: Share,
        shareAction: Map<String, Any>?
    )
}
