/*
 * Turns each emitted LoginModel into a framework LoginInfo by a fastjson round trip, then reports
 * it with statisticsLogin and runs the returned event.
 */
package com.garlatra.brivadex.observer.statistics;

import com.alibaba.fastjson.JSON;
import com.garlatra.brivadex.model.statistics.LoginModel;
import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;
import sdk.roundtable.entity.statistics.LoginInfo;

public class LoginStatisticsObserver extends BaseObserver<LoginModel> {

    @Override
    public void onNext(LoginModel model) {
        // the model's values are copied onto the framework's info by property name
        LoginInfo info = JSON.parseObject(JSON.toJSONString(model), LoginInfo.class);
        RTEvent.INSTANCE.statisticsLogin(info).exec();
    }
}
