/*
 * Handles the game server's login reply. It parses the JSON, stores the user fields on the shared
 * user singleton and the framework game info, tells the plugins, then tells the game's listener.
 * Success and failure both end at the same user listener, and each reply takes only one of the two
 * paths.
 */
package com.garlatra.brivadex.observer.game;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.garlatra.brivadex.observer.base.BaseObserver;
import com.garlatra.brivadex.platform.data.BRIVADEXUserInfo;
import com.garlatra.brivadex.util.YCLog;
import com.garlatra.brivadex.util.bjm.BJMConstant;

import sdk.roundtable.base.RTEvent;
import sdk.roundtable.base.RTGlobal;

/**
 * The login.do answer: on code "0" the user (uid, token, rzType, server id) is kept, the plugins
 * hear afterLoginRequest and gameLoginFinish, and the game's listener gets brivadexLoginSuccess;
 * any other code or a failed request reports brivadexLoginError with the message.
 */
public class LoginRequestObserver extends BaseObserver<Object> {

    /**
     * These fields only cache the shared singletons; the observer holds no state of its own.
     */
    private BRIVADEXUserInfo userInfo = BRIVADEXUserInfo.INSTANCE;
    private RTGlobal rtGlobal = RTGlobal.INSTANCE;

    @Override
    public void onNext(Object o) {
        // String.valueOf lets any emitted object be parsed as its text form.
        String response = String.valueOf(o);
        JSONObject json = JSON.parseObject(response);
        // Only the exact success code string goes on. A reply with no code field gives null, which
        // counts as failure.
        if (!BJMConstant.Http.HTTP_CODE_SUCCESS.equals(json.getString("code"))) {
            YCLog.i("YC", "login game error : " + response);
            userInfo.getUserListener().brivadexLoginError(json.getString("msg"));
            return;
        }
        userInfo.setUid(json.getString("uid"));
        userInfo.setToken(json.getString(BJMConstant.Key.KEY_LOGIN_RESULT_ACCESS_TOKEN));
        userInfo.setRzType(json.getString("rzType"));
        userInfo.setServerId(json.getString(BJMConstant.Key.KEY_SERVER_ID));
        // The user fields are set first so that the plugins reading the game info in the events
        // below see the new uid. The passport copied here is the one LoginSuccessObserver stored
        // from the channel login.
        rtGlobal.getGameInfo().setUid(userInfo.getUid());
        rtGlobal.getGameInfo().setPassport(userInfo.getPassport());

        // Plugins get the raw response before the game listener does, so their state is already
        // updated when brivadexLoginSuccess runs.
        RTEvent.INSTANCE.afterLoginRequest(response).exec();
        RTEvent.INSTANCE.gameLoginFinish(response).exec();
        userInfo.getUserListener().brivadexLoginSuccess(userInfo);
    }

    @Override
    public void onError(Throwable e) {
        // A failed request may carry a null message, and that null is passed on to the listener
        // unchanged.
        YCLog.i("YC", "login game error : " + e.getMessage());
        userInfo.getUserListener().brivadexLoginError(e.getMessage());
    }
}
