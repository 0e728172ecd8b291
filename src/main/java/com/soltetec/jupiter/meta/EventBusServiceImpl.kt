/*
 * Registers an ARouter event bus service whose init does nothing.
 */
package com.soltetec.jupiter.meta

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.soltetec.basemeta.routerservice.EventBusRouterService

@Route(path = "/eventBusComponent/service/")
class EventBusServiceImpl : EventBusRouterService {

    override fun init(context: Context?) {

    }
}
