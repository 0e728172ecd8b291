/*
 * Declares the ARouter provider that shares text with a time, a Share object, or a captured view,
 * from either a fragment or a FragmentActivity. Most methods also take an optional mutable extra
 * map. Only shareWithProperties has a body. It forwards straight to showShareDialog with
 * shareAction as the extra map, so implementers need not write it.
 */
package com.soltetec.base.routerservice

import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.template.IProvider
import com.soltetec.base.webview.data.Share

import share.ArticleShareBean

interface ShareRouterService : IProvider {

    /**
     * This is the only method declaring a default value, so callers may omit extra.
     */
    fun share(fragment: Fragment, content: String?, time: Long?, extra: MutableMap<String, Any>? = null)

    fun showShareDialog(activity: FragmentActivity, share: Share, extra: MutableMap<String, Any>?)
    fun showArticleMore(
        activity: FragmentActivity,
        share: Share?, bean: ArticleShareBean?,
        shareAction: MutableMap<String, Any>?,
        shareData: MutableMap<String, Any>?,
    )

    /**
     * activity is nullable here and in the next two methods, unlike share and
     * shareWithProperties.
     */
    fun shareToPlatform(activity: FragmentActivity?, share: Share, shareStyle: Int, extra: MutableMap<String, Any>?)

    fun shareNewsFlashToChannel(activity: FragmentActivity?, content: String?, time: Long?, shareStyle: Int, extra: MutableMap<String, Any>?)
    fun shareFromView(activity: FragmentActivity?, shootView: View, shareStyle: Int, extra: MutableMap<String, Any>?)

    fun shareNewsFlash(activity: FragmentActivity, content: String?, time: Long?, extra: MutableMap<String, Any>?)

    /**
     * Unlike every other method here, this one takes no extra map.
     */
    fun share(activity: FragmentActivity, share: Share)

    /**
     * 携带埋点参数
     */
    fun shareWithProperties(
        activity: FragmentActivity,
        share: Share,
        shareAction: MutableMap<String, Any>?
    ) = showShareDialog(activity, share, shareAction)
}
