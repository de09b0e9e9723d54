/*
 * Turns each emitted TransactionModel into a framework TransactionInfo by a fastjson round trip.
 * It then reports the transaction through statisticsTransaction and runs the returned event with
 * exec().
 */
package com.garlatra.brivadex.observer.statistics;

import com.alibaba.fastjson.JSON;
import com.garlatra.brivadex.model.statistics.TransactionModel;
import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;
import sdk.roundtable.entity.statistics.TransactionInfo;

public class TransactionStatisticsObserver extends BaseObserver<TransactionModel> {

    @Override
    public void onNext(TransactionModel model) {
        // the model's values are copied onto the framework's info by property name
        TransactionInfo info = JSON.parseObject(JSON.toJSONString(model), TransactionInfo.class);
        RTEvent.INSTANCE.statisticsTransaction(info).exec();
    }
}
