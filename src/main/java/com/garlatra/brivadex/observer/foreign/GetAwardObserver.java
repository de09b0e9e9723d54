/*
 * Claims an award through RTEvent, passing the emitted string on as the task id.
 */
package com.garlatra.brivadex.observer.foreign;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class GetAwardObserver extends BaseObserver<String> {

    @Override
    public void onNext(String taskId) {
        RTEvent.INSTANCE.getAward(taskId).exec();
    }
}
