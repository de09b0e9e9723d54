/*
 * Starts framework recording to the path given at construction. Each record result, with its
 * duration and file path, goes to the listener stored at construction.
 */
package com.garlatra.brivadex.observer.game.voice;

import com.garlatra.brivadex.observer.base.BaseObserver;
import com.garlatra.brivadex.ycsdkinterface.IVoiceListener;

import sdk.roundtable.base.RTEvent;
import sdk.roundtable.base.port.function.IRTVoicePort;

public class VoiceRecordStartObserver extends BaseObserver<IVoiceListener> {

    private String path;
    private IVoiceListener listener;

    public VoiceRecordStartObserver(String path, IVoiceListener listener) {
        this.path = path;
        this.listener = listener;
    }

    @Override
    public void onNext(IVoiceListener s) {
        RTEvent.INSTANCE.voiceRecordStart(path, new IRTVoicePort.IVoiceRecordCallBack() {
            @Override
            public void voiceRecordCallback(int code, String msg, int time, String filePath) {
                // The listener emitted to onNext is ignored; only the constructor's listener
                // receives results.
                listener.voiceRecordCallback(code, msg, time, filePath);
            }
        }).exec();
    }
}
