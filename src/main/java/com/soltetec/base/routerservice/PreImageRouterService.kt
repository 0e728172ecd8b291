/*
 * ARouter provider contract for previewing a nullable list of image strings from a given index.
 */
package com.soltetec.base.routerservice

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 图片预览组件
 */
interface PreImageRouterService : IProvider{
    fun showPreviewImages(context: Context, images: List<String>?, index: Int,cache:Boolean)
}
