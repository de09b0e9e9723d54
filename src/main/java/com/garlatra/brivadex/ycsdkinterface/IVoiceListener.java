/*
 * Callback interface for voice work: each method reports one step (record, upload, download,
 * translate, play) with an int code, a message and that step's result data. The IYCSDK voice
 * methods take it as an argument on each call.
 */
package com.garlatra.brivadex.ycsdkinterface;

public interface IVoiceListener {

    void voiceRecordCallback(int code, String msg,int time, String filePath);

    void voiceRecordUploadCallback(int code, String msg, String fileID,String downloadUrl,String shareUrl);

    void voiceRecordDownloadCallback(int code, String msg, String fileID);

    void voiceTanslateCallback(int code, String msg, String fileID,String translateResult);

    void voicePlayCallback(int code, String msg, String fileID);
}
