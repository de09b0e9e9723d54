/*
 * Records the language on the shared user singleton first, then forwards it to the framework, so
 * both hold the same value once onNext returns.
 */
package com.garlatra.brivadex.observer.game;

import com.garlatra.brivadex.observer.base.BaseObserver;
import com.garlatra.brivadex.platform.data.BRIVADEXUserInfo;

import sdk.roundtable.base.RTEvent;

/**
 * The language is also kept for the login and pay requests (local/adId).
 */
public class SetLanguageObserver extends BaseObserver<String> {

    @Override
    public void onNext(String language) {
        BRIVADEXUserInfo.INSTANCE.setGjLanguageName(language);
        RTEvent.INSTANCE.setLanguage(language).exec();
    }
}
