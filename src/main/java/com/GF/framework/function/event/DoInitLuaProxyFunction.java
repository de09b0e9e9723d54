/*
 * Handles doInitLuaProxy by turning the JSON array in data into a String array for
 * BRIVADEX.doInitLuaProxy.
 */
package com.GF.framework.function.event;

import com.alibaba.fastjson.JSON;

import com.GF.framework.function.base.ICommand;
import com.garlatra.brivadex.BRIVADEX;

/**
 * data = ["pluginName", ...]: the plugins the proxy is started for. Blank data gives no names.
 */
public class DoInitLuaProxyFunction implements ICommand {
    @Override
    public void exec(String data) {
        // Because data is trimmed first, whitespace-only text also gives an empty array. For
        // example, ["a","b"] gives {"a","b"}.
        String[] array = data.trim().length() == 0 ? new String[0]
                : JSON.parseArray(data, String.class).toArray(new String[0]);
        BRIVADEX.getInstance().doInitLuaProxy(array);
    }
}
