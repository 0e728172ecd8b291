/*
 * Builds the ScriptLocalSaveApi client on the first request, pointed at the SCRIPT_DISCLAIMER
 * service domain, and returns that same instance on every later call.
 */
package com.sina.ggt.httpprovidermeta.live;

import com.sina.ggt.httpprovider.RetrofitFactory2;

import com.soltetec.domainconfig.ServiceDomain;

public class LiveApiFactory {

    private static ScriptLocalSaveApi scriptLocalSaveApi;

    public static ScriptLocalSaveApi getScriptLocalSaveApi() {
        if (scriptLocalSaveApi == null) {
            scriptLocalSaveApi = RetrofitFactory2.createRetrofit(ServiceDomain.SCRIPT_DISCLAIMER).create(ScriptLocalSaveApi.class);
        }
        return scriptLocalSaveApi;
    }

}
