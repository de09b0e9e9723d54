/*
 * Builds an RxJava Observable that, once subscribed, reports a device token to the xinge_notify.do
 * endpoint with the device identifier and a sign. Unlike the login and pay requests it never calls
 * the emitter: responses are only logged and errors only printed, so subscribers see no value,
 * error or completion. The sign comes wholly from project info in RTGlobal, not from user data.
 */
package com.garlatra.brivadex.observable;

import com.friendtimes.http.callback.StringCallback;
import okhttp3.Call;
import okhttp3.Response;
import com.garlatra.brivadex.observable.base.BaseRequest;
import com.garlatra.brivadex.observable.base.IObservable;
import com.garlatra.brivadex.util.YCLog;
import com.garlatra.brivadex.util.YCUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import sdk.roundtable.util.Util;

public class XgRequestObserable extends BaseRequest implements IObservable {
    private String token = null;
    public XgRequestObserable(String token){
        this.token = token;
    }

    @Override
    public Observable getObservable() {
        return Observable.create(new ObservableOnSubscribe() {
            @SuppressWarnings({"NullableProblems", "StringBufferMayBeStringBuilder"})
            @Override
            public void subscribe(final ObservableEmitter observableEmitter) throws Exception {
                try{
                    YCLog.i( "YC","xg request start");
                    Map<String,String> params = new HashMap<String, String>();
                    params.put("mac", Util.getDeviceImei(rtGlobal.getContext()));
                    // A null token from the constructor is put into the map as null.
                    params.put("token", token);

                    // The sign input is channel code, app title, extra sign, server version and
                    // app key joined in that order; the second buffer only builds the title plus
                    // extra sign middle part, and the result is the same as one continuous append.
                    StringBuffer sb = new StringBuffer();
                    String sign;
                    //拼接签名参数
                    sb.append(rtGlobal.getProjectInfo().getChannelCode());
                    StringBuffer sb2 = new StringBuffer();
                    sign = sb2.append(rtGlobal.getProjectInfo().getAppTitle())
                            .append(rtGlobal.getProjectInfo().getExtraSign()).toString();
                    sb.append(sign).append(rtGlobal.getProjectInfo().getServerVersion())
                            .append(rtGlobal.getProjectInfo().getAppKey());
                    String uriStr = sb.toString();
                    // md5Sign starts empty, so if decoding threw, an empty sign would be sent
                    // rather than the raw string.
                    String md5Sign = "";
                    try {
                        md5Sign = YCUtil.MD5(URLDecoder.decode(uriStr,"UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    params.put("sign", md5Sign);

                    // onResponse and both onError overloads only log, so the result of this call
                    // never reaches subscribers.
                    customRequest("xinge_notify.do",params,new StringCallback() {
                        @SuppressWarnings("NullableProblems")
                        @Override
                        public void onResponse(String response) {
                            YCLog.i("YC","xg request response : " + response);
                        }

                        @SuppressWarnings("NullableProblems")
                        @Override
                        public void onError(Call call, Exception e) {
                            e.printStackTrace();
                        }

                        @SuppressWarnings("NullableProblems")
                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            e.printStackTrace();
                        }
                    });

                }catch (Exception e){
                    // Setup exceptions are printed and swallowed, leaving the Observable silent
                    // when anything fails before the request.
                    e.printStackTrace();
                }

            }
        });
    }
}
