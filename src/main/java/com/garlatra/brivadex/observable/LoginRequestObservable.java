/*
 * Builds an RxJava Observable that, once subscribed, sends a login request to the login.do
 * endpoint and emits the raw response string. The request carries the stored passport and password
 * from the BRIVADEXUserInfo singleton, plus device, network and version details read through
 * RTGlobal. A sign is formed by joining credential and app fields and hashing them with
 * YCUtil.MD5. The constructor can overwrite the server ID in the shared RTGlobal game info, which
 * subscribe later reads back as the sid param. Failures, whether in building parameters or in the
 * HTTP call, go to the emitter's onError.
 */
package com.garlatra.brivadex.observable;

import android.os.Build;

import com.friendtimes.http.callback.StringCallback;
import okhttp3.Call;
import okhttp3.Response;
import com.garlatra.brivadex.observable.base.BaseRequest;
import com.garlatra.brivadex.observable.base.IObservable;
import com.garlatra.brivadex.platform.data.BRIVADEXUserInfo;
import com.garlatra.brivadex.util.YCLog;
import com.garlatra.brivadex.util.YCUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import sdk.roundtable.base.RTEvent;
import sdk.roundtable.base.RTGlobal;
import sdk.roundtable.util.StringUtil;
import sdk.roundtable.util.Util;

public class LoginRequestObservable extends BaseRequest implements IObservable{
    private BRIVADEXUserInfo user = BRIVADEXUserInfo.INSTANCE;
    private RTGlobal rtGlobal = RTGlobal.INSTANCE;

    /**
     * A sid that StringUtil.isEmpty rejects leaves the globally stored server ID as it was, so the
     * sid param falls back to whatever RTGlobal already holds.
     */
    public LoginRequestObservable(String sid){
        if (!StringUtil.isEmpty(sid)){
            rtGlobal.getGameInfo().setServerID(sid);
        }
    }

    @Override
    public Observable getObservable() {
        return Observable.create(new ObservableOnSubscribe(){
            @SuppressWarnings("StringBufferMayBeStringBuilder")
            @Override
            public void subscribe(final ObservableEmitter observableEmitter) throws Exception {
                try{
                    YCLog.i("YC", "login game start");
                    //请求登录接口
                    RTEvent.INSTANCE.beforeLoginRequest().exec();
                    Map<String,String> params = new HashMap<String, String>();
                    //用户通行证
                    params.put("pport", user.getPassport());
                    //用户密码
                    params.put("pword", user.getYcPassword());
                    //设备标识
                    params.put("mac", Util.getDeviceImei(rtGlobal.getActivity()));
                    //系统版本
                    params.put("sysVersion", Build.VERSION.RELEASE);
                    //型号
                    params.put("model", Util.getModel());

                    // Only the one channel code compared here sends the user's language name as
                    // both local and adId; every other channel sends the project ad code as adId
                    // and no local field.
                    if("mys_googleplay".equals(rtGlobal.getProjectInfo().getChannelCode())){
                        params.put("local", user.getGjLanguageName());
                        params.put("adId", user.getGjLanguageName());
                    }else{
                        params.put("adId", rtGlobal.getProjectInfo().getAdCode());
                    }

                    //分辨率
                    params.put("screen", Util.getScreen(rtGlobal.getActivity()));
                    //当前联网方式
                    params.put("netType", Util.getCurNetworkType(rtGlobal.getActivity()));
                    //sid
                    params.put("sid", rtGlobal.getGameInfo().getServerID());
                    //YC SDK版本号
                    params.put("ycVersion", YCUtil.getYCVersion(rtGlobal.getContext()));

                    params.put("gameVersion", Util.getAppVersionName(rtGlobal.getActivity()));

                    //签名
                    StringBuffer sb = new StringBuffer();
                    // The sign input joins channel code, app code, extra, server version,
                    // passport, password and app key with no separators, in that order; any change
                    // of order or field changes the hash.
                    String uriStr = sb.append(user.getYcChannelCode()).append(user.getYcAppcode())
                            .append(user.getYcExtra()).append(user.getYcServerVersion())
                            .append(user.getPassport()).append(user.getYcPassword())
                            .append(user.getYcAppkey()).toString();
                    try {
                        // The joined string is URL-decoded before hashing, so a sequence such as
                        // %20 in a field becomes a space first. UTF-8 is always supported by the
                        // JVM, so the catch is not expected to run; if it did, uriStr would still
                        // hold the unhashed string and be sent as the sign.
                        uriStr = YCUtil.MD5(URLDecoder.decode(uriStr,"UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    params.put("sign", uriStr);

                    customRequest("login.do",params,new StringCallback() {
                        @Override
                        public void onResponse(String response) {
                            YCLog.i("YC", "login.do response : " + response);
                            // The response is emitted unparsed and onComplete is never called, so
                            // subscribers must read the string themselves.
                            observableEmitter.onNext(response);
                        }

                        @SuppressWarnings("NullableProblems")
                        @Override
                        public void onError(Call call, Exception e) {
                            // Only the exception message is passed downstream; the original
                            // exception type and stack stay behind.
                            observableEmitter.onError(new Throwable(e.getMessage()));
                            e.printStackTrace();

                        }

                        @SuppressWarnings("NullableProblems")
                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            observableEmitter.onError(new Throwable(e.getMessage()));
                            e.printStackTrace();

                        }
                    });

                }catch (Exception e){
                    // Any exception thrown while gathering parameters or signing goes to onError
                    // instead of escaping subscribe.
                    observableEmitter.onError(e);
                    e.printStackTrace();
                }

            }
        });
    }
}
