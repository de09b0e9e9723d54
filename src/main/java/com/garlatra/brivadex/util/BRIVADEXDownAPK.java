/*
 * Downloads an APK over HTTP on a worker thread into a given folder, shows a horizontal progress
 * dialog while copying, then opens the file with the system package installer. getInStance hands
 * out one shared instance. setData must supply the message array before loadFile, because the
 * dialog title and the error paths read entries 5 to 8 of it. The public loadFile stores the
 * target, checks the extension, shows the dialog and starts the worker. The worker's private
 * loadFile streams the body and calls openApk, and results go back through LoadCallBack.
 */
package com.garlatra.brivadex.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BRIVADEXDownAPK {
	
	/**
	 * Created on first use. Its fields hold the state of the latest download, so a second download
	 * overwrites the first one's target, dialog and listener.
	 */
	private static BRIVADEXDownAPK _api=null;
	private String[]params;
    private Activity activity;
    private ProgressDialog dialog;
    private LoadCallBack listener;
	private String fileUrl;
	private String fileName;
	private String filePath;
    /**
     * Kept as float so the percentage is computed in floating point: 512 bytes loaded of 2048
     * gives 512*100/2048 = 25.
     */
    private float fileLength;
    private float loadingLength;

    private BRIVADEXDownAPK(){
    	
    }
    
    public void setData(String[]params){

        this.params=params;
    }
	
    public static BRIVADEXDownAPK getInStance(){
    	// Locking on the class makes the null check and the creation one step, so two threads
    	// cannot each build an instance.
    	synchronized (BRIVADEXDownAPK.class) {
    		if (_api == null) {
        		_api = new BRIVADEXDownAPK();
    		}
            return _api;
		}
    }
    
	public void loadFile(Activity mContext,String fileUrl,String fileName,String filePath,LoadCallBack loadLsn){
        this.activity=mContext;
        this.listener=loadLsn;
		this.fileUrl = fileUrl;
		// A trailing slash is added once so filePath+fileName forms a path: "/storage/x" becomes
		// "/storage/x/", while "/storage/x/" stays as it is.
		if(!filePath.substring(filePath.length()-1).equals("/")){
			this.filePath = filePath+"/";
		}else{
			this.filePath = filePath;
		}
		this.fileName = fileName;
		// Only the last three characters are checked, in all-lower or all-upper case.
		// ".../game.apk" passes, but ".../game.Apk" or a URL ending in a query string reports
		// params[5], and no dialog is shown.
		if(!(fileUrl.substring(fileUrl.length()-3).equals("apk")||fileUrl.substring(fileUrl.length()-3).equals("APK"))){
			listener.loadError(params[5]);
		}else{
			// The dialog is built here, before the thread starts, because the worker calls
			// setProgress and dismiss on it.
			showDialog();
			startNewThread();
		}
	}


    private void showDialog(){

        dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setTitle(params[8]);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setMax(100);
        dialog.show();

    }

    private void startNewThread(){

        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    loadFile();
                    // Runs whenever the private loadFile returns without throwing, including its
                    // early return on an error status.
                    listener.loadComplete(filePath+fileName);
                }catch(Exception e){

                    // Any exception from connecting, reading or writing ends here. The dialog is
                    // closed and params[6] is reported.
                    if(dialog!=null)
                        dialog.dismiss();
                    // The callback may show a Toast, so it runs on the main thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.loadError(params[6]);
                        }
                    });

                }

            }
        });

        t.start();

    }


	private void loadFile() throws Exception{


            File _filePath = new File(filePath);
            if(!_filePath.exists()){
                // mkdir creates only the last folder level, and its result is not checked, so a
                // failure shows up when the output stream is opened.
                _filePath.mkdir();
            }
            File _file = new File(filePath+fileName);

            // An older file of the same name is removed before the new bytes are written.
            if (_file.exists()) {
                _file.delete();
            }
            // 单例复用，每次下载重新计算进度
            loadingLength = 0;
            URL url = new URL(fileUrl);
            HttpURLConnection ucton = (HttpURLConnection) url.openConnection();
            fileLength = ucton.getContentLength();
            InputStream is = ucton.getInputStream();
            byte[] bs = new byte[256];
            ucton.connect();
            // Only codes above 400 count as failure here, reported with params[7].
            if(ucton.getResponseCode()>400){

                listener.loadError(params[7]);
                return ;
            }
            long count=100;
            OutputStream os = new FileOutputStream(_file);
            try {
                // The loop ends when read returns -1 at end of stream. Each chunk of up to 256
                // bytes is written, and the bar is set to loaded bytes as a percentage of
                // fileLength.
                while (count > 0&&is!=null) {
                    int len = is.read(bs);

                    if (len < 0) {
                        break;
                    }
                    os.write(bs, 0, len);

                    loadingLength+=len;
                    long loaded=(long) ((loadingLength*100)/fileLength);
                    dialog.setProgress((int) loaded);
                }
            } finally {
                // Releases the connection and both streams whether the copy finishes or throws.
                ucton.disconnect();
                os.close();
                is.close();
            }
            dialog.dismiss();
            openApk(_file);
        }

	
	private void openApk(File file){
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// From Android 7 a file is handed to the installer through the app's FileProvider.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			// The authority must match a provider declared in the manifest as packageName +
			// ".fileprovider", or getUriForFile throws IllegalArgumentException.
			intent.setDataAndType(FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file),
					"application/vnd.android.package-archive");
			// Lets the installer read the content URI.
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		} else {
			intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		}
		activity.startActivity(intent); 
	}
	/**
	 * loadComplete receives the full path filePath+fileName, and loadError receives one of the
	 * message strings from params.
	 */
	public interface LoadCallBack{
		
		public void loadComplete(String filePath);
		public void loadError(String msg);
	}


}
