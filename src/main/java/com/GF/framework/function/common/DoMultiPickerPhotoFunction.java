/*
 * Reads maxCount, quality and value from the command JSON as strings and opens the multi-image
 * picker on the current activity. The picker's callback reports back through callUnity with a
 * doMultiPickImage event. On success the event carries code 100 and the chosen paths in obj.path;
 * on failure it carries code 101 and an empty obj.
 */
package com.GF.framework.function.common;

import com.alibaba.fastjson.JSONObject;

import com.GF.framework.function.base.ICommand;
import com.garlatra.brivadex.util.YCUtil;
import com.garlatra.brivadex.ycsdkinterface.IImagePickCallback;

import java.util.List;

import sdk.roundtable.base.RTGlobal;
import sdk.roundtable.util.GameUtil;
import sdk.roundtable.util.JsonModel;

/**
 * data = {
 * "maxCount":
 * "quality":
 * "value":
 * }
 */
public class DoMultiPickerPhotoFunction implements ICommand {

    @Override
    public void exec(String data){
        // The getString calls below read from whatever putJson just loaded, so putJson must run
        // first.
        JsonModel.putJson(data);
        String maxCount = JsonModel.getString("maxCount");
        String quality = JsonModel.getString("quality");
        String value = JsonModel.getString("value");

        YCUtil.openMultiPicker(RTGlobal.INSTANCE.getActivity(), maxCount, quality, value, new IImagePickCallback() {
            @Override
            public void onSuccss(List<String> listImages) {
                JSONObject dataJson = new JSONObject();
                JSONObject objJson = new JSONObject();
                // Each path is followed by "|", so the result ends with a separator. For example,
                // ["a.jpg","b.jpg"] becomes "a.jpg|b.jpg|", and an empty list leaves path as "".
                String paths = "";
                for (int i = 0; i < listImages.size(); i++) {
                    paths += listImages.get(i) + "|";
                }
                objJson.put("path" , paths);
                dataJson.put("code", "100");
                dataJson.put("obj", objJson);
                dataJson.put("msg", "");
                JSONObject jsonObject = GameUtil.createEvent("doMultiPickImage", dataJson);
                GameUtil.callUnity(jsonObject.toJSONString());
            }

            @Override
            public void onFail() {
                JSONObject dataJson = new JSONObject();
                dataJson.put("code", "101");
                dataJson.put("obj", new JSONObject());
                dataJson.put("msg", "");
                JSONObject jsonObject = GameUtil.createEvent("doMultiPickImage", dataJson);
                GameUtil.callUnity(jsonObject.toJSONString());
            }
        });
    }
}
