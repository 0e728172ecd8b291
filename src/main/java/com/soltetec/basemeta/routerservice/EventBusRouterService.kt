/*
 * Declares an ARouter provider interface with no methods of its own.
 */
package com.soltetec.basemeta.routerservice

import com.alibaba.android.arouter.facade.template.IProvider

interface EventBusRouterService : IProvider
