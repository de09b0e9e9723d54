/*
 * Asks the framework to translate the voice identified by the key given at construction. It relays
 * code, message, file id and text to the game's listener.
 */
package com.garlatra.brivadex.observer.game.voice;

import com.garlatra.brivadex.observer.base.BaseObserver;
import com.garlatra.brivadex.ycsdkinterface.IVoiceListener;

import sdk.roundtable.base.RTEvent;
import sdk.roundtable.base.port.function.IRTVoicePort;

public class VoiceTranslateObserver extends BaseObserver<String> {

    private String key;
    private IVoiceListener listener;

    public VoiceTranslateObserver(String key, IVoiceListener listener) {
        this.key = key;
        this.listener = listener;
    }

    @Override
    public void onNext(String s) {
        RTEvent.INSTANCE.voiceTranslate(key, new IRTVoicePort.IVoiceTranslateCallBack() {
            @Override
            public void voiceTanslateCallback(int code, String msg, String fileID, String translateResult) {
                // The translated text arrives as the last argument, after the file id, and is
                // passed on in that same position.
                listener.voiceTanslateCallback(code, msg, fileID, translateResult);
            }
        }).exec();
    }
}
