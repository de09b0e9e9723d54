/*
 * Stops framework voice playback whenever a value is emitted, and ignores the value.
 */
package com.garlatra.brivadex.observer.game.voice;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class VoicePlayStopObserver extends BaseObserver<String> {

    @Override
    public void onNext(String s) {
        RTEvent.INSTANCE.voicePlayStop().exec();
    }
}
