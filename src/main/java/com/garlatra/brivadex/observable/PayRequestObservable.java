/*
 * Builds an RxJava Observable that, once subscribed, places an order through the createOrder.do
 * endpoint and emits the raw response. The constructor keeps the pay info here and also stores it
 * on the shared BRIVADEXUserInfo singleton. Three global switches choose the path: YCUtil.isExec
 * gates the whole request, rtGlobal.isContinuePay decides whether payment goes ahead, and
 * rtGlobal.isRequestCreateOrder decides whether the server is called or an empty string is
 * emitted. One cash string, domestic or foreign by the project's extra sign, feeds the sign, the
 * cash param and the ext payload.
 */
package com.garlatra.brivadex.observable;

import android.widget.Toast;

import com.friendtimes.http.callback.StringCallback;
import com.haowanyou.proxy.utils.StringUtil;
import okhttp3.Call;
import okhttp3.Response;
import com.garlatra.brivadex.gameinfo.GamePayInfo;
import com.garlatra.brivadex.observable.base.BaseRequest;
import com.garlatra.brivadex.observable.base.IObservable;
import com.garlatra.brivadex.platform.data.BRIVADEXUserInfo;
import com.garlatra.brivadex.util.YCLog;
import com.garlatra.brivadex.util.YCUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.HashMap;
import java.util.Map;

import sdk.roundtable.base.RTEvent;
import sdk.roundtable.base.RTGlobal;
import sdk.roundtable.util.Params;
import sdk.roundtable.util.Util;

public class PayRequestObservable extends BaseRequest implements IObservable {
    private BRIVADEXUserInfo user = BRIVADEXUserInfo.INSTANCE;
    private GamePayInfo info = null;


    public PayRequestObservable(GamePayInfo gamePayInfo){
        // A null argument is replaced by a fresh GamePayInfo for local use, but the singleton
        // receives the argument as passed, null included.
        info = gamePayInfo == null? new GamePayInfo() : gamePayInfo;
        user.setPayInfo(gamePayInfo);
    }

    @SuppressWarnings("StringBufferMayBeStringBuilder")
    @Override
    public Observable getObservable() {
        return Observable.create(new ObservableOnSubscribe(){
            @Override
            public void subscribe(final ObservableEmitter observableEmitter) throws Exception {
                // When isExec is false the else branch only shows a toast, and nothing is emitted,
                // so subscribers receive no value or error.
                if (YCUtil.isExec()){
                    YCLog.i("YC", "pay request start");
                    RTEvent.INSTANCE.beforeRechargeRequest().exec();
                    //处理逻辑
                    if(rtGlobal.isContinuePay()){
                        String cashStr;
                        // The segment after the first underscore of the extra sign picks the
                        // price: "cn" selects getGameCash, anything else getForeignGameCash, so
                        // "x_cn" uses game cash and "x_en" foreign cash. The extra sign must
                        // contain an underscore, or index 1 is out of bounds.
                        if(RTGlobal.INSTANCE.getProjectInfo().getExtraSign().split("_")[1].equals("cn")){
                            cashStr = String.valueOf(info.getGameCash());
                        }else{
                            cashStr = String.valueOf(info.getForeignGameCash());
                        }

                        // Product id, cash and count are wrapped in a Params map and given to
                        // rtGlobal.getExt with the channel code to produce the ext field.
                        Params extParams = new Params();
                        Map<String,Object> maps = new HashMap<>();
                        maps.put("productId",info.getGameProductId());
                        maps.put("cash", cashStr);
                        maps.put("count",String.valueOf(info.getGameCount()));
                        extParams.setParams(maps);

                        //请求后台接口
                        Map<String,String> params = new HashMap<String, String>();
                        StringBuffer sb = new StringBuffer();
                        // The sign is the MD5 of channel code, app code, extra, server version,
                        // cash, product id, count, order number and app key joined without
                        // separators; unlike the login sign it is not URL-decoded and is hashed
                        // with StringUtil.MD5.
                        String sign;
                        //拼接签名参数
                        sign = sb.append(user.getYcChannelCode()).append(user.getYcAppcode()).append(user.getYcExtra())
                                .append(user.getYcServerVersion()).append(cashStr)
                                .append(info.getGameProductId()).append(info.getGameCount())
                                .append(info.getGameOrderNo()).append(user.getYcAppkey()).toString();
                        sign = StringUtil.MD5(sign);
                        //请求参数
                        params.put("prodNo", info.getGameOrderNo());
                        params.put("uid", user.getUid());
                        params.put("passport", user.getPassport());
                        params.put("shopId", info.getGameProductId());
                        params.put("num", String.valueOf(info.getGameCount()));
                        params.put("cash", cashStr);
                        params.put("sid", rtGlobal.getGameInfo().getSid());
                        params.put("notifyUrl", info.getGameCallbackUrl());
                        // An empty callback info falls back to the global game callback info; null
                        // is not equal to "" and is sent as it stands.
                        if("".equals(info.getGameCallbackInfo())){
                            params.put("metadata", RTGlobal.INSTANCE.getGameInfo().getCallBackInfo());
                        }else{
                            params.put("metadata", info.getGameCallbackInfo());
                        }
                        params.put("mac", Util.getDeviceImei(rtGlobal.getActivity()));
                        //型号
                        params.put("model", Util.getModel());
                        params.put("ext", rtGlobal.getExt(rtGlobal.getProjectInfo().getChannelCode(), extParams));

                        // Same channel rule as login: the language name goes into local and adId
                        // for this one channel, the ad code into adId for the rest.
                        if("mys_googleplay".equals(rtGlobal.getProjectInfo().getChannelCode())){
                            params.put("local", user.getGjLanguageName());
                            params.put("adId", user.getGjLanguageName());
                        }else{
                            params.put("adId", rtGlobal.getProjectInfo().getAdCode());
                        }
                        params.put("sign", sign);
                        // When order creation is switched off, an empty string is emitted in place
                        // of a server response, so downstream code receives "" instead of a
                        // response body.
                        if(rtGlobal.isRequestCreateOrder()){
                            customRequest("createOrder.do", params, new StringCallback() {
                                @SuppressWarnings("NullableProblems")
                                @Override
                                public void onResponse(String response) {
                                    YCLog.i("YC", "pay request response : " + response);
                                    observableEmitter.onNext(response);
                                }

                                @SuppressWarnings("NullableProblems")
                                @Override
                                public void onError(Call call, Exception e) {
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
                        }else{
                            observableEmitter.onNext("");
                        }
                    }else{
                        if (YCUtil.isExec()){
                            YCLog.i("YC", "pay fail because isContinuePay is false");
                            // An empty message is passed to brivadexPayError, and the Observable
                            // emits nothing on this path.
                            user.getUserListener().brivadexPayError("");
                        }
                    }
                }else{
                    Toast.makeText(rtGlobal.getActivity(), "call pay success", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
