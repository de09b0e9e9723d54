package com.garlatra.brivadex.observer.game;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.garlatra.brivadex.gameinfo.GamePayInfo;
import com.garlatra.brivadex.observer.base.BaseObserver;
import com.garlatra.brivadex.platform.data.BRIVADEXUserInfo;
import com.garlatra.brivadex.util.YCLog;
import com.garlatra.brivadex.util.bjm.BJMConstant;

import sdk.roundtable.base.RTEvent;

/**
 * The createOrder.do answer on the channel's omitRecharge path: with an order the channel pays
 * through RTEvent.omitRecharge (the amount in cents, as the channel divides it by 10 itself).
 */
public class OmitOrderObserver extends BaseObserver<Object> {

    private GamePayInfo info;

    public OmitOrderObserver(GamePayInfo info) {
        this.info = info == null ? new GamePayInfo() : info;
    }

    @Override
    public void onNext(Object o) {
        String response = String.valueOf(o);
        String orderId = info.getGameOrderNo();
        if (response.length() > 0) {
            JSONObject json = JSON.parseObject(response);
            if (!BJMConstant.Http.HTTP_CODE_SUCCESS.equals(json.getString("code"))) {
                YCLog.i("YC", "omit order error : " + response);
                BRIVADEXUserInfo.INSTANCE.getUserListener().brivadexPayError(json.getString("msg"));
                return;
            }
            if (json.getString("orderId") != null) {
                orderId = json.getString("orderId");
            }
        }
        RTEvent.INSTANCE.omitRecharge(String.valueOf(info.getGameCash()), "", info.getGameProductId(),
                String.valueOf(info.getGameCount()), info.getGameProductId(), orderId,
                info.getGameCallbackInfo()).exec();
    }
}
