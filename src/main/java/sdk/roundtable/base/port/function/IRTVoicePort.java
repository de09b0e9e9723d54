/*
 * Voice record, playback, upload, translation and download calls. Each reports back through its
 * own single-method callback interface nested below.
 */
package sdk.roundtable.base.port.function;

/**
 * Same names and parameters as the voice calls of IRTEventPort, each returning void. Every
 * callback starts with a code and a msg; results are tied together by fileID.
 */
public interface IRTVoicePort {

	public void voiceRecordStart(String commonPrefix, IVoiceRecordCallBack voiceCallBack);

	public void voicePlay(String fileName, IVoicePlayCallBack voicePlayCallBack);

	/**
	 * The two stop calls take no callback, so they report nothing of their own.
	 */
	public void voicePlayStop();

	public void voiceRecordStop();

	/**
	 * Upload answers with a downloadUrl and a shareUrl alongside the fileID, and translate adds
	 * translateResult.
	 */
	public void voiceUpload(String fileName, IVoiceRecordUploadCallBack callBack);

	public void voiceTranslate(String fileName, IVoiceTranslateCallBack callBack);

	public void voiceDownload(String voiceUrl, String fileName, IVoiceRecordDownloadCallBack callBack);

	public interface IVoiceRecordCallBack {
		void voiceRecordCallback(int code, String msg, int time, String filePath);
	}

	public interface IVoicePlayCallBack {
		void voicePlayCallback(int code, String msg, String fileID);
	}

	public interface IVoiceRecordUploadCallBack {
		void voiceRecordUploadCallback(int code, String msg, String fileID, String downloadUrl, String shareUrl);
	}

	public interface IVoiceTranslateCallBack {
		/**
		 * The method is spelled voiceTanslateCallback, and implementers must match that spelling
		 * exactly.
		 */
		void voiceTanslateCallback(int code, String msg, String fileID, String translateResult);
	}

	public interface IVoiceRecordDownloadCallBack {
		void voiceRecordDownloadCallback(int code, String msg, String fileID);
	}
}
