/*
 * Handles doSplash by building a GameSplashInfo from the optional JSON data and passing it, with
 * RTGlobal's current activity, to BRIVADEX.doSplash.
 */
package com.GF.framework.function.event;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.GF.framework.function.base.ICommand;
import com.garlatra.brivadex.BRIVADEX;
import com.garlatra.brivadex.gameinfo.GameSplashInfo;

import java.util.ArrayList;

import sdk.roundtable.base.RTGlobal;

/**
 * 闪屏. data = {"splashImages": [drawable names], "second": seconds each}; blank data shows none.
 */
public class DoSplashFunction implements ICommand {
    @Override
    public void exec(String data) {
        GameSplashInfo splashInfo = new GameSplashInfo();
        // Blank or whitespace-only data keeps the defaults: an empty image list and 0 seconds.
        if (data.trim().length() > 0) {
            JSONObject obj = JSON.parseObject(data);
            if (obj.getJSONArray("splashImages") != null) {
                // Without splashImages, the empty default list stays. When present, the array is
                // copied into a new ArrayList because the setter takes that type.
                splashInfo.setSplashImages(new ArrayList<String>(obj.getJSONArray("splashImages").toJavaList(String.class)));
            }
            // getIntValue gives 0 when second is absent. For example, {"splashImages":["a"]}
            // yields one image name with second = 0.
            splashInfo.setSecond(obj.getIntValue("second"));
        }
        BRIVADEX.getInstance().doSplash(RTGlobal.INSTANCE.getActivity(), splashInfo);
    }
}
