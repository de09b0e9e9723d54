/*
 * Checks voice and screen-recording calls on the facade. Each reaches the plugin with its
 * arguments in the plugin's order, the voice replies come back to the IVoiceListener in call
 * order, and the engine's value reads through SDKProxyManager answer from the recording plugin.
 */
package com.garlatra.brivadex.observer;

import static org.junit.Assert.assertEquals;

import com.GF.framework.SDKProxyManager;
import com.garlatra.brivadex.ycsdkinterface.IVoiceListener;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKRecCallback;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class VoiceRecFacadeTest extends FacadeTestCase {

    @Test
    public void voiceCallsReachTheVoicePortAndItsAnswersReachTheListener() throws Exception {
        final List<String> answers = new ArrayList<>();
        IVoiceListener listener = new IVoiceListener() {
            public void voiceRecordCallback(int code, String msg, int time, String filePath) {
                // Each callback writes msg first, then code and the remaining fields. So "rec 100
                // 3 /v/r.amr" means msg rec, code 100, time 3 and file /v/r.amr.
                answers.add(msg + " " + code + " " + time + " " + filePath);
            }

            public void voiceRecordUploadCallback(int code, String msg, String fileID, String downloadUrl, String shareUrl) {
                answers.add(msg + " " + code + " " + fileID + " " + downloadUrl + " " + shareUrl);
            }

            public void voiceRecordDownloadCallback(int code, String msg, String fileID) {
                answers.add(msg + " " + code + " " + fileID);
            }

            public void voiceTanslateCallback(int code, String msg, String fileID, String translateResult) {
                answers.add(msg + " " + code + " " + fileID + " " + translateResult);
            }

            public void voicePlayCallback(int code, String msg, String fileID) {
                answers.add(msg + " " + code + " " + fileID);
            }
        };
        sdk.doVoiceRecordStart("/v/r", listener);
        sdk.doVoiceRecordStop();
        sdk.doVoiceUpload("/v/r.amr", listener);
        sdk.doVoiceDownload("/v/d.amr", "http://127.0.0.1/d", listener);
        sdk.doVoicePlay("/v/d.amr", listener);
        // The two stop calls are recorded by the plugin, but none of the five answers below is
        // labelled for them.
        sdk.doVoicePlayStop();
        sdk.doVoiceTranslate("/v/d.amr", listener);
        expect("voiceRecordStart [/v/r]", "voiceRecordStop []", "voiceUpload [/v/r.amr]",
                "voiceDownload [http://127.0.0.1/d, /v/d.amr]", "voicePlay [/v/d.amr]", "voicePlayStop []",
                "voiceTranslate [/v/d.amr]");
        // Unlike expect, this comparison fixes the order. answers is an ArrayList filled as the
        // callbacks run: rec, up, down, play, then tr with the translation "hello".
        assertEquals("[rec 100 3 /v/r.amr, up 100 f1 http://d http://s, down 100 /v/d.amr, play 100 /v/d.amr, "
                + "tr 100 /v/d.amr hello]", answers.toString());
    }

    @Test
    public void recordingCallsReachTheirIdsWithTheLocalPathFirst() throws Exception {
        sdk.startRecRecord("/sdcard/rec.mp4", "env");
        sdk.stopRecRecord();
        // uploadRecRecord takes the URL first, while the port records the local path first. The
        // empty callback shows no upload reply is checked here.
        sdk.uploadRecRecord("http://127.0.0.1/up", "/sdcard/rec.mp4", new IYCSDKRecCallback() {
            public void uploadSuccess(String msg) {
            }

            public void uploadFail(String msg) {
            }
        });
        sdk.cancelRecUpload("http://127.0.0.1/up");
        expect("startRec [/sdcard/rec.mp4, env]", "stopRec []", "uploadRec [/sdcard/rec.mp4, http://127.0.0.1/up]",
                "cancelRec [http://127.0.0.1/up]");
        // the engine's value reads answer from the recording plugin
        assertEquals("recording", SDKProxyManager.GetSDKValue("RecRecordState"));
        // The second argument, o1, is passed along with the key, and it comes back at the front of
        // the answer "o1:40".
        assertEquals("o1:40", SDKProxyManager.GetSDKValue("RecUploadProgress", "o1"));
    }
}
