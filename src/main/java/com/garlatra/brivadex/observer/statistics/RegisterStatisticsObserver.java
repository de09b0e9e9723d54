/*
 * Turns each emitted RegisterModel into the framework's RegisterInfo by writing it to JSON and
 * parsing it back. It then reports it through statisticsRegister and runs the event with exec().
 */
package com.garlatra.brivadex.observer.statistics;

import com.alibaba.fastjson.JSON;
import com.garlatra.brivadex.model.statistics.RegisterModel;
import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;
import sdk.roundtable.entity.statistics.RegisterInfo;

public class RegisterStatisticsObserver extends BaseObserver<RegisterModel> {

    @Override
    public void onNext(RegisterModel model) {
        // the model's values are copied onto the framework's info by property name
        RegisterInfo info = JSON.parseObject(JSON.toJSONString(model), RegisterInfo.class);
        RTEvent.INSTANCE.statisticsRegister(info).exec();
    }
}
