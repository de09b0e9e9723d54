/*
 * Turns the game server's order reply into a channel payment. It checks the reply, picks the order
 * id, lets the plugins see the reply, then calls pay; subclasses override pay to change only that
 * final call. The pay info is fixed at construction and read again at the pay step.
 */
package com.garlatra.brivadex.observer.game;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.garlatra.brivadex.gameinfo.GamePayInfo;
import com.garlatra.brivadex.observer.base.BaseObserver;
import com.garlatra.brivadex.platform.data.BRIVADEXUserInfo;
import com.garlatra.brivadex.util.YCLog;
import com.garlatra.brivadex.util.bjm.BJMConstant;

import sdk.roundtable.base.RTEvent;
import sdk.roundtable.base.RTGlobal;

/**
 * The createOrder.do answer: with an order (code "0", or "" when no order is requested) the
 * channel recharge runs through RTEvent.pay; any other code, or a failed request, reports
 * brivadexPayError. The pay result itself comes back later through the framework listener.
 */
public class PayRequestObserver extends BaseObserver<Object> {

    /**
     * Shared with subclasses, which read it in their pay override.
     */
    protected GamePayInfo info;

    public PayRequestObserver(GamePayInfo info) {
        // After construction this is never null: a null argument is replaced by an empty
        // GamePayInfo.
        this.info = info == null ? new GamePayInfo() : info;
    }

    @Override
    public void onNext(Object o) {
        String response = String.valueOf(o);
        // The game's own order number is used when the reply carries none.
        String orderId = info.getGameOrderNo();
        // An empty reply skips both the code check and the plugin notice, and pays straight away
        // with the game's order number.
        if (response.length() > 0) {
            JSONObject json = JSON.parseObject(response);
            if (!BJMConstant.Http.HTTP_CODE_SUCCESS.equals(json.getString("code"))) {
                YCLog.i("YC", "create order error : " + response);
                BRIVADEXUserInfo.INSTANCE.getUserListener().brivadexPayError(json.getString("msg"));
                return;
            }
            // A reply without an orderId keeps the game's order number instead of sending null.
            if (json.getString("orderId") != null) {
                orderId = json.getString("orderId");
            }
            // Plugins see the reply only on success, and always before pay runs.
            RTEvent.INSTANCE.afterRechargeRequest(response).exec();
        }
        pay(orderId);
    }

    @Override
    public void onError(Throwable e) {
        YCLog.i("YC", "create order error : " + e.getMessage());
        BRIVADEXUserInfo.INSTANCE.getUserListener().brivadexPayError(e.getMessage());
    }

    /**
     * In PayCommand's order: cash in yuan, yuanbao, product id, count, product name, order, extra.
     */
    protected void pay(String orderId) {
        RTEvent.INSTANCE.pay(cashYuan(), "", info.getGameProductId(), String.valueOf(info.getGameCount()),
                info.getGameProductId(), orderId, info.getGameCallbackInfo()).exec();
    }

    /**
     * The order carries cents under a "cn" extraSign and a float amount otherwise; the channel
     * takes yuan.
     */
    protected String cashYuan() {
        // Reads the second part of extraSign after splitting on underscores. For example, "x_cn"
        // gives "cn", so a cash of 650 becomes 650 / 100f = "6.5". extraSign needs at least one
        // underscore, otherwise the index is out of range.
        if ("cn".equals(RTGlobal.INSTANCE.getProjectInfo().getExtraSign().split("_")[1])) {
            return String.valueOf(info.getGameCash() / 100f);
        }
        // Any other suffix sends the foreign amount as given, with no division.
        return String.valueOf(info.getForeignGameCash());
    }
}
