package com.soltetec.base.routerservice

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * @description 直播服务
 */
interface LiveMicroRouterService : IProvider
