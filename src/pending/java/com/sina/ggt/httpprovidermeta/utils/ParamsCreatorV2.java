/*
 * Collects request parameters into a HashMap through a fluent Builder and exposes that map from
 * the built object. build hands over the builder's own map rather than a copy, so calls on the
 * builder after build still change what createParams returns.
 */
package com.sina.ggt.httpprovidermeta.utils;

import java.util.HashMap;
import java.util.Map;

public class ParamsCreatorV2 {

    private Map<String, Object> paramMap;

    /**
     * 静态建造者
     */
    public static class Builder {

        //私有化参数
        private Map<String, Object> params = new HashMap<>();

        /**
         * 加入参数
         *
         * @param key   key
         * @param value value
         * @return Builder
         */
        public Builder addParam(String key, Object value) {
            // HashMap accepts null keys and values, and a repeated key replaces the earlier value.
            params.put(key, value);
            return this;
        }

        /**
         * with 每一个参数
         *
         * @param appCode appCode
         * @return Builder
         */
        public Builder withAppCode(String appCode) {
            params.put("appcode", appCode);
            return this;
        }

        public Builder withToken(String token) {
            params.put("token", token);
            return this;
        }

        public Builder withServiceId(String serviceId) {
            // Stored under the key "serverId", not "serviceId".
            params.put("serverId", serviceId);
            return this;
        }

        public Builder withPackageName(String packageName) {
            // The package name is stored under the key "appPlatform".
            params.put("appPlatform", packageName);
            return this;
        }

        /**
         * 建造提供对外
         *
         * @return ParamsCreatorV2
         */
        public ParamsCreatorV2 build() {
            return new ParamsCreatorV2(params);
        }
    }


    /**
     * 使用给定的参数构造
     *
     * @param paramMap paramMap
     */
    public ParamsCreatorV2(Map<String, Object> paramMap) {
        this.paramMap = paramMap;
    }

    public Map<String, Object> createParams() {
        // Returns the live map, so changes made by the caller alter this object's parameters.
        // HashMap keeps no insertion order.
        return paramMap;
    }
}
