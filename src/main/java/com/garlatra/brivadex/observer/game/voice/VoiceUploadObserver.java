/*
 * Uploads a recorded voice through the framework, using the url given at construction. The result,
 * with file id, download url and share url, goes to the game's listener.
 */
package com.garlatra.brivadex.observer.game.voice;

import com.garlatra.brivadex.observer.base.BaseObserver;
import com.garlatra.brivadex.ycsdkinterface.IVoiceListener;

import sdk.roundtable.base.RTEvent;
import sdk.roundtable.base.port.function.IRTVoicePort;

public class VoiceUploadObserver extends BaseObserver<String> {

    private String uploadUrl;
    private IVoiceListener listener;

    public VoiceUploadObserver(String uploadUrl, IVoiceListener listener) {
        this.uploadUrl = uploadUrl;
        this.listener = listener;
    }

    @Override
    public void onNext(String s) {
        RTEvent.INSTANCE.voiceUpload(uploadUrl, new IRTVoicePort.IVoiceRecordUploadCallBack() {
            @Override
            public void voiceRecordUploadCallback(int code, String msg, String fileID, String downloadUrl, String shareUrl) {
                // All five values pass through untouched, in the same order the port delivers
                // them.
                listener.voiceRecordUploadCallback(code, msg, fileID, downloadUrl, shareUrl);
            }
        }).exec();
    }
}
