/*
 * Registers an ARouter service that turns a route path into an Intent by handing the path and the
 * sensor data map to a web-view helper.
 */
package com.soltetec.jupiter.meta

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.soltetec.basemeta.routerservice.BaseRouterService
import app.webbridge.WebViewActivityUtil

@Route(path = "/baseComponent/service/")
class BaseRouterServiceImpl : BaseRouterService {

    override fun buildRouteIntent(context: Context?, path: String?, sensorDataMap: HashMap<String, Any>): Intent {
        return WebViewActivityUtil.openWebWithSensorData(context, path, sensorDataMap)
    }

    /**
     * Nothing is set up when the router initializes this service.
     */
    override fun init(context: Context?) {

    }
}
