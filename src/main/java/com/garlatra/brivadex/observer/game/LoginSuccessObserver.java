/*
 * Parses the channel's login JSON, stores its uid and token on the shared user singleton, and only
 * then tells the game's listener.
 */
package com.garlatra.brivadex.observer.game;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.garlatra.brivadex.observer.base.BaseObserver;
import com.garlatra.brivadex.platform.data.BRIVADEXUserInfo;

/**
 * The channel login result: its id and token become the passport and password the login.do
 * request signs with, and the game hears sdkLoginSuccess.
 */
public class LoginSuccessObserver extends BaseObserver<String> {

    @Override
    public void onNext(String userJson) {
        BRIVADEXUserInfo userInfo = BRIVADEXUserInfo.INSTANCE;
        JSONObject json = JSON.parseObject(userJson);
        // A missing key stores null. The later login reply copies this passport into the framework
        // game info.
        userInfo.setPassport(json.getString("uid"));
        userInfo.setYcPassword(json.getString("token"));
        userInfo.getUserListener().sdkLoginSuccess();
    }
}
