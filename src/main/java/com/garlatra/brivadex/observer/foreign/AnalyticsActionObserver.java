/*
 * Sends an analytics action through RTEvent from an array of at least three elements. A shorter
 * array throws ArrayIndexOutOfBoundsException, and elements past the third are ignored.
 */
package com.garlatra.brivadex.observer.foreign;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class AnalyticsActionObserver extends BaseObserver<String[]> {

    @Override
    public void onNext(String[] values) {
        // values: type, name, param
        RTEvent.INSTANCE.analyticsAction(values[0], values[1], values[2]).exec();
    }
}
