/*
 * Builds Retrofit proxies for a base URL: create uses createRetrofitASync, createRx1 uses
 * createRetrofit, with reified T supplying the interface class.
 */
package com.sina.ggt.httpprovider

object YTXHttpFactory {

    @JvmStatic
    inline fun <reified T : Any> create(baseUrl: String): T {
        return RetrofitFactory.createRetrofitASync(baseUrl)
            .create(T::class.java)
    }

    @JvmStatic
    inline fun <reified T : Any> createRx1(baseUrl: String): T {
        return RetrofitFactory.createRetrofit(baseUrl)
            .create(T::class.java)
    }
}
