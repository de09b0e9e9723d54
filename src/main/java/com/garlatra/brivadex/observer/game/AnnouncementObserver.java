/*
 * Shows the announcement through RTEvent whenever any value arrives; the emitted string is
 * ignored.
 */
package com.garlatra.brivadex.observer.game;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class AnnouncementObserver extends BaseObserver<String> {

    @Override
    public void onNext(String s) {
        RTEvent.INSTANCE.showAnnouncement().exec();
    }
}
