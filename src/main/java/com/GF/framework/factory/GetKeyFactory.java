/*
 * Answers the engine's value queries that carry an argument: the value text goes unchanged to the
 * matching YCUtil getter, and the getter's answer is returned as a String.
 */
package com.GF.framework.factory;

import com.alibaba.fastjson.JSON;

import com.garlatra.brivadex.util.YCUtil;

/**
 * Each constant answers one value the engine reads with an argument
 * (SDKProxyManager.GetSDKValue(key, value)), named after its getter without "get".
 */
public enum GetKeyFactory {
    RecUploadProgress() {
        @Override
        public String exec(String value) {
            return YCUtil.getRecUploadProgress(value);
        }
    },
    AssetsFiel() {
        @Override
        public String exec(String value) {
            return YCUtil.getAssetsFiel(value);
        }
    },
    /**
     * The map is answered as JSON object text.
     */
    JsonStringToMap() {
        @Override
        public String exec(String value) {
            // fastjson serialises whatever map YCUtil builds from the value.
            return JSON.toJSONString(YCUtil.getJsonStringToMap(value));
        }
    }
    ;

    public abstract String exec(String value);
}
