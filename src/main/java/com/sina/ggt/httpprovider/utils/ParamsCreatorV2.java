/*
 * Collects request parameters in a builder and returns them as a map. Each with-method stores its
 * value under a fixed key and returns the builder for chaining. build wraps the builder's own map,
 * so later builder calls still change the built params.
 */
package com.sina.ggt.httpprovider.utils;

import java.util.HashMap;
import java.util.Map;

public class ParamsCreatorV2 {

    private Map<String, Object> paramMap;

    public ParamsCreatorV2(Map<String, Object> paramMap){
        this.paramMap = paramMap;
    }

    public Map<String, Object> createParams(){
        return paramMap;
    }


    public static class Builder {
        /**
         * A HashMap keeps no order, and a repeated name keeps the last value set.
         */
        private Map<String, Object> params = new HashMap<>();

        public Builder addParam(String paramName, Object paramValue) {
            params.put(paramName, paramValue);
            return this;
        }

        public Builder withAppCode(String appCode) {
            params.put("appcode", appCode);
            return this;
        }

        public Builder withPackageName(String packageName) {
            params.put("appPlatform", packageName);
            return this;
        }

        public Builder withToken(String token) {
            params.put("token", token);
            return this;
        }

        public ParamsCreatorV2 build() {
            return new ParamsCreatorV2(params);
        }

        public Builder withServiceId(String serviceId) {
            params.put("serverId", serviceId);
            return this;
        }
    }


}
