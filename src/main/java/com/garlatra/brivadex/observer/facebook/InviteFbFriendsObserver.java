/*
 * Sends a friend invite through RTEvent with an app link and an image url fixed at construction;
 * the emitted string only triggers the call.
 */
package com.garlatra.brivadex.observer.facebook;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class InviteFbFriendsObserver extends BaseObserver<String> {

    private String appLink;
    private String strImageUrl;

    public InviteFbFriendsObserver(String appLink, String strImageUrl) {
        this.appLink = appLink;
        this.strImageUrl = strImageUrl;
    }

    @Override
    public void onNext(String s) {
        RTEvent.INSTANCE.inviteFbFriends(appLink, strImageUrl).exec();
    }
}
