/*
 * Registers an ARouter service at the liveMicroService path that implements
 * LiveMicroRouterService; its init hook receives a context but does nothing with it.
 */
package com.soltetec.alrivan.provider

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.soltetec.base.routerservice.LiveMicroRouterService

/**
 * Description: liveMicroService ARouter提供服务
 */
@Route(path = "/liveComponent/service/liveMicroService")
class LiveMicroRouterServiceImpl : LiveMicroRouterService {

    override fun init(context: Context?) {

    }
}
