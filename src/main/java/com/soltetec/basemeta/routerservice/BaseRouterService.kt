package com.soltetec.basemeta.routerservice

import android.content.Context
import android.content.Intent

import com.alibaba.android.arouter.facade.template.IProvider

import java.util.HashMap

/**

 * 基础模块路由调用方法

 */
interface BaseRouterService : IProvider {

    /**
     * 组装Intent
     */
    fun buildRouteIntent(context: Context?, routePath: String?, paramsMap: HashMap<String, Any>): Intent

}
