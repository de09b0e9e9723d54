/*
 * Shares through RTEvent's krShare with a text, a full image path and a url fixed at construction.
 * The emitted string only triggers the share, so each share needs a new observer.
 */
package com.garlatra.brivadex.observer.foreign;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class KrShareObserver extends BaseObserver<String> {

    private String strTxt;
    private String strImageFullPath;
    private String url;

    public KrShareObserver(String strTxt, String strImageFullPath, String url) {
        this.strTxt = strTxt;
        this.strImageFullPath = strImageFullPath;
        this.url = url;
    }

    @Override
    public void onNext(String s) {
        RTEvent.INSTANCE.krShare(strTxt, strImageFullPath, url).exec();
    }
}
