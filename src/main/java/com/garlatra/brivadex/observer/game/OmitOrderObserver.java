/*
 * Reuses PayRequestObserver's handling of the order reply and changes only the final payment call.
 */
package com.garlatra.brivadex.observer.game;

import com.garlatra.brivadex.gameinfo.GamePayInfo;

import sdk.roundtable.base.RTEvent;

/**
 * The createOrder.do answer on the channel's omitRecharge path: with an order the channel pays
 * through RTEvent.omitRecharge (the amount in cents, as the channel divides it by 10 itself).
 */
public class OmitOrderObserver extends PayRequestObserver {

    public OmitOrderObserver(GamePayInfo info) {
        super(info);
    }

    @Override
    protected void pay(String orderId) {
        // Unlike the parent, the cash goes through without conversion, and the product id fills
        // both the id slot and the name slot. For example, 650 cents is sent as "650".
        RTEvent.INSTANCE.omitRecharge(String.valueOf(info.getGameCash()), "", info.getGameProductId(),
                String.valueOf(info.getGameCount()), info.getGameProductId(), orderId,
                info.getGameCallbackInfo()).exec();
    }
}
