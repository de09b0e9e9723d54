package com.garlatra.brivadex.ycsdkinterface;

/**
 * Screen recording. All times are passed as Strings. cancelRecUpload takes a starttime matching
 * the first argument of uploadRecRecord.
 */
public interface IYCSDKRec {
    //录屏接口

    /**
     * Start recording.
     * 开始录屏.
     *
     * @param context  App context
     */
    void startRecRecord(String context, String code);

    /**
     * Start uploading videos and applying for callbacks.
     * 开始上传视频,并申请回调.
     *
     * @param starttime Capture video start time
     *                  录屏开始时间
     * @param endtime   Capture video end time
     *                  录屏结束时间
     */
    void uploadRecRecord(String starttime, String endtime, IYCSDKRecCallback recCallback);

    /**
     * Cancel upload video
     * 取消上传视频
     */
    void cancelRecUpload(String starttime);

    /**
     * Stop recording
     * 停止录屏
     */
    void stopRecRecord();

}
