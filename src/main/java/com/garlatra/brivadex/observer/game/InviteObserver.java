/*
 * Keeps eight invite arguments from construction and, when any value arrives, hands them unchanged
 * to the framework's invite event and executes it. The emitted string is ignored.
 */
package com.garlatra.brivadex.observer.game;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class InviteObserver extends BaseObserver<String> {

    private String title;
    private String content;
    private String imagePath;
    private String name;
    private String secret;
    private String url;
    private String key;
    private String wxFlag;

    public InviteObserver(String title, String content, String imagePath, String name, String secret, String url, String key, String wxFlag) {
        this.title = title;
        this.content = content;
        this.imagePath = imagePath;
        this.name = name;
        this.secret = secret;
        this.url = url;
        this.key = key;
        this.wxFlag = wxFlag;
    }

    @Override
    public void onNext(String s) {
        // The arguments must stay in the invite event's parameter order: all eight are plain
        // strings, so a swap would still compile but send wrong values.
        RTEvent.INSTANCE.invite(title, content, imagePath, name, secret, url, key, wxFlag).exec();
    }
}
