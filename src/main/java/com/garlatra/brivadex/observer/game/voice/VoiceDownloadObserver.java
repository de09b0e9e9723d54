/*
 * Starts a framework voice download for the url and local path given at construction. An adapter
 * callback relays the result to the game's voice listener.
 */
package com.garlatra.brivadex.observer.game.voice;

import com.garlatra.brivadex.observer.base.BaseObserver;
import com.garlatra.brivadex.ycsdkinterface.IVoiceListener;

import sdk.roundtable.base.RTEvent;
import sdk.roundtable.base.port.function.IRTVoicePort;

public class VoiceDownloadObserver extends BaseObserver<String> {

    private String path;
    private String downloadUrl;
    private IVoiceListener listener;

    public VoiceDownloadObserver(String path, String downloadUrl, IVoiceListener listener) {
        this.path = path;
        this.downloadUrl = downloadUrl;
        this.listener = listener;
    }

    @Override
    public void onNext(String s) {
        // the port takes the url first, then the local file
        RTEvent.INSTANCE.voiceDownload(downloadUrl, path, new IRTVoicePort.IVoiceRecordDownloadCallBack() {
            @Override
            public void voiceRecordDownloadCallback(int code, String msg, String fileID) {
                // Code, message and file id pass through unchanged, so the game sees the
                // framework's own result codes.
                listener.voiceRecordDownloadCallback(code, msg, fileID);
            }
        }).exec();
    }
}
