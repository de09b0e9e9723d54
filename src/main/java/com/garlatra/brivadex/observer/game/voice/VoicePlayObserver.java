/*
 * Plays the file at the path given at construction through the framework and relays the play
 * result, unchanged, to the game's voice listener.
 */
package com.garlatra.brivadex.observer.game.voice;

import com.garlatra.brivadex.observer.base.BaseObserver;
import com.garlatra.brivadex.ycsdkinterface.IVoiceListener;

import sdk.roundtable.base.RTEvent;
import sdk.roundtable.base.port.function.IRTVoicePort;

public class VoicePlayObserver extends BaseObserver<String> {

    private String path;
    private IVoiceListener listener;

    public VoicePlayObserver(String path, IVoiceListener listener) {
        this.path = path;
        this.listener = listener;
    }

    @Override
    public void onNext(String s) {
        RTEvent.INSTANCE.voicePlay(path, new IRTVoicePort.IVoicePlayCallBack() {
            @Override
            public void voicePlayCallback(int code, String msg, String fileID) {
                // A null listener given at construction fails only here, when the result arrives,
                // not when playback starts.
                listener.voicePlayCallback(code, msg, fileID);
            }
        }).exec();
    }
}
