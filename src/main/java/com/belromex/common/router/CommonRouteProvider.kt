/*
 * Provider contract exposing a route's type, its parameter and header maps, a minimum version and
 * a UI mode.
 */
package com.belromex.common.router

import com.belromex.jf_api.provider.BaseSdkProvider

interface CommonRouteProvider : BaseSdkProvider {
    /**获取routeType*/
    fun getRouteType(): Int

    /**获取routeParams*/
    fun getRouteParams(): MutableMap<String, String>

    /**获取routeHeaders*/
    fun getRouteHeaders(): MutableMap<String, String>

    fun getMinVersion(): Int

    fun getUiMode(): Int
}
