/*
 * Bridges the host game framework to the YSDK login and payment library and to MTA statistics, and
 * reports results through rtManageEvent and the listener in rtGlobal. Two modes shape most paths:
 * rtGlobal.getEnterType() decides who forwards activity lifecycle calls to YSDK, and
 * rtGlobal.isCommonProxy() decides how recharge and ext() behave. Login fills shared session
 * fields, either from the stored record in login() or from userListener after a sign-in through
 * the chooser dialog. ext() later serialises those fields. The isUseLogin flag, set only by
 * login(), decides whether later login callbacks update the session and notify the host.
 */
package sdk.proxy.android_tx;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.tencent.stat.MtaSDkException;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatReportStrategy;
import com.tencent.stat.StatService;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.UserToken;
import com.tencent.ysdk.module.user.WakeupRet;

import java.io.ByteArrayOutputStream;

import org.json.JSONObject;

import sdk.roundtable.base.RTChannelPlugin;
import sdk.roundtable.listener.ICommonCallBack;
import sdk.roundtable.util.LogProxy;
import sdk.roundtable.util.Params;
import sdk.roundtable.util.Util;

public class BJMProxyTxSdkLibMediator extends RTChannelPlugin {



    /**
     * Sent as isVerify by ext() outside common-proxy mode: 3 after recharge() hands an order to
     * the host, 1 after the EnterGame statistic, and 0 once payListener fires.
     */
    private int mode;
    // qq登录
    private int loginType;
    private String openId;
    private String pf;
    private String pfKey;
    private String accessToken;
    private String refreshToken;
    private String qqPayToken;
    private String sessionId;
    private String sessionType;
    /**
     * Used as both openkey and pay_token by ext() outside common-proxy mode; it is the QQ pay
     * token for QQ logins and the access token for WeChat logins.
     */
    private String userKey;
    /**
     * Also shown by the common-proxy pay callback when YSDK reports flag 3100, so it holds
     * whatever message the last login step left.
     */
    private String errMsg;


    /**
     * One Params instance is reused for every extra() call made with it, and each call overwrites
     * its "type" key first.
     */
    private Params params;
    public static final int QQ_LOGIN = 1;


    public static final int WECHAT_LOGIN = 2;
    private boolean isUseLogin = false; //是否使用登录接口进行登陆回调

    // MTA统计秘钥
    String qq_app_matkey = "";

    /**
     * 1. 初始化相关参数
     */
    public BJMProxyTxSdkLibMediator() {
        loginType = -1;
        openId = "";
        accessToken = "";
        refreshToken = "";
        qqPayToken = "";
        sessionId = "";
        sessionType = "";
        userKey = "";
        errMsg = "";
        params = new Params();
    }

    @Override
    public void initApplication(Application app, Params params){
        super.initApplication(app, params);
        // When enterType is 1, init() drives the YSDK lifecycle itself. Otherwise the callbacks
        // registered here forward the lifecycle of two named activities, and
        // registerActivityLifecycleCallbacks exists only from API 14.
        if(rtGlobal.getEnterType()!=1){
            LogProxy.i("init Application");
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.ICE_CREAM_SANDWICH)
                app.registerActivityLifecycleCallbacks(callback);
        }

    }
    /**
     * 2. 初始化方法
     */
    @Override
    public void init(Params params) {
        LogProxy.i("tx init build version="+ Build.VERSION.SDK_INT);
        isUseLogin = false;		//是否使用登录接口进行登陆回调

        // The parameter shadows the field here, so these keys and the initFinish call below use
        // the Params passed in.
        qq_app_matkey = params.getString("p7");
        String sMtaId = params.getString("p6");
        LogProxy.i("init mta key="+qq_app_matkey);
        //对应用数据统计预留的接口，用于对接入的sdk做统计。
        if(rtGlobal.getEnterType()!=1) {
            // Outside enterType 1, only the listener and MTA are set up here. YSDKApi.onCreate is
            // left to the lifecycle callbacks or to the QQ button in the chooser.
            YSDKApi.setUserListener(userListener);

            StatConfig.setDebugEnable(true);// 初始化设置，开启debug
            StatConfig.setStatSendStrategy(StatReportStrategy.INSTANT);

            // An MtaSDkException is only printed, so initFinish below still reports success.
            try {
                StatConfig.setEnableSmartReporting(false);
                StatConfig.setAppKey(getActivity(),  "Aqc"+sMtaId);
                StatService.startStatService(getActivity(), qq_app_matkey, "2.0.3");
            } catch (MtaSDkException e) {
                e.printStackTrace();
            }
        }
        if(rtGlobal.getEnterType()==1){
            LogProxy.i("腾讯 调用初始化 ****** for yc *****");
            // For enterType 1, the current activity gets the full YSDK start sequence here
            // (create, listener, pending intent, resume) before MTA starts.
            YSDKApi.onCreate(getActivity());
            YSDKApi.setUserListener(userListener);
            YSDKApi.handleIntent(getActivity().getIntent());
            YSDKApi.onResume(getActivity());
            StatConfig.setAppKey(qq_app_matkey);
            StatConfig.setInstallChannel("tencent");
            LogProxy.i("qq mta接入参数 appkey: " + StatConfig.getAppKey(getActivity()) + " installchannel:" + StatConfig.getInstallChannel(getActivity()));
            try {
                StatService.startStatService(getActivity(), "onCreate", "");
            } catch (MtaSDkException e) {
                e.printStackTrace();
            }
        }
        // Runs on both branches, always with true.
        rtManageEvent.initFinish(this, params, true);
    }



    /**
     * 3. 登陆
     */
    @Override
    public void login() {
        // Set before anything else, so that a sign-in finished later through the chooser dialog
        // also updates the session and raises the login event in userListener.
        isUseLogin = true;
        //判断第一次登陆是否成功(flag == 0代表登陆成功)
        UserLoginRet ret = new UserLoginRet();
        YSDKApi.getLoginRecord(ret);


        // Besides returning the platform, the call fills ret with the stored login record; every
        // field read below comes from that record.
        int platform = YSDKApi.getLoginRecord(ret);
        loginType = platform;
        openId = ret.open_id;
        pf = YSDKApi.getPf();
        pfKey = YSDKApi.getPfKey();
        mPayToken = ret.getPayToken();
        mPayPf = ret.pf;
        mPayPfKey = ret.pf_key;

        // A later token of a type overwrites an earlier one. Types 1 and 3 both go to accessToken,
        // and any type not listed is ignored.
        for(int i = 0; i < ret.token.size(); i++){
            UserToken ut = ret.token.elementAt(i);
            switch(ut.type){
                case 1:
                    accessToken = ut.value;
                    break;
                case 2:
                    qqPayToken = ut.value;
                    break;
                case 3:
                    accessToken = ut.value;
                    break;
                case 5:
                    refreshToken = ut.value;
                    break;
            }
        }
        // For any platform other than these two, mLoginType, userKey, the session labels and
        // mPayOpenKey keep their earlier values.
        if (platform == QQ_LOGIN) {
            mLoginType = QQ_LOGIN;
            userKey = qqPayToken;
            sessionId = "openid";
            sessionType = "kp_actoken";
            mPayOpenKey = mPayToken;
        } else if(platform == WECHAT_LOGIN){
            mLoginType = WECHAT_LOGIN;
            userKey = accessToken;
            sessionId = "hy_gameid";
            sessionType = "wc_actoken";
            mPayOpenKey = ret.getAccessToken();
        }

        LogProxy.i("登录标识"+ret.flag);
        if(ret.flag ==0){
            LogProxy.i("自动登录");

            openId = ret.open_id;
            LogProxy.d("登录平台:" + ret.platform);
            // The account id joins openId, platform and 1 with backticks, so open id "abc" on
            // platform 1 gives "abc`1`1".
            rtManageEvent.login(openId + "`" + platform + "`" + 1, ret.getAccessToken(), "", "");
        }else{
            LogProxy.i("授权");
            errMsg = ret.msg;
            LogProxy.d("游戏登录:" + errMsg);

            LogProxy.i("打开登陆方式");
            // Without a usable record, the result comes back later through
            // userListener.OnLoginNotify once the user picks a platform in the dialog.
            showLoginType();
        }


    }


    @Override
    public void logout(){

        // The host is told about the logout on both paths, even when YSDKApi.logout throws.
        try {

            YSDKApi.logout();
            rtManageEvent.logout();
        }catch (Exception e){
            e.printStackTrace();
            rtManageEvent.logout();
        }

    }


    /**
     * 4. 充值
     */
    @Override
    public void recharge(String cashYuan, String yuanBao, String productId, String productCount,
                         String productName, final String orderSerial, String ext) {
        LogProxy.i("tx recharge cash="+cashYuan+",yuanbao="+yuanBao+",productId="+productId+",productCount="+productCount+",productName="+productName+",orderSerial="+orderSerial+",ext="+ext);
        // In common-proxy mode the payment goes straight to YSDK, and its result is handed to the
        // host through extra() instead of cashFinish.
        if(rtGlobal.isCommonProxy()){
            String strProductOrderSerial = orderSerial;
            // productCount and cashYuan must be numeric strings, or a NumberFormatException stops
            // the call before any payment starts.
            int iProductCount = Integer.valueOf(productCount);
            float fProductMoney = Float.valueOf(cashYuan);
            Bitmap bmp = getAppIconBitmap();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] appResData = baos.toByteArray();
            // The amount is yuan times ten, truncated by the int cast: "6" gives "60" and "0.99"
            // gives "9". The order serial is passed as YSDK's extra field.
            YSDKApi.recharge(
                    "1",
                    "" + (int) (fProductMoney *	10),//金额 首先求出iProductMoney充值金额 标准单位
                    //（人民币元（CNY）*10），
                    //并转化成数字字符串。乙方要使用数字字符串的形式传递，否则传递参数有误！
                    false,    //是否可以修改金额，true表示可以修改金额，false表示不可修改金额
                    appResData,            //应用图标的PNG数据
                    strProductOrderSerial,
                    new PayListener() {
                        @Override
                        public void OnPayNotify(PayRet ret) {
                            // Success and an unknown result both set isVerify to "0" and ask the
                            // host to go on with type proxy_tx. Cancel and failure are only
                            // logged.
                            if (ret.ret == 0) {
                                switch (ret.payState) {
                                    case 0: //支付成功
                                    case -1://支付结果未知
                                        proxyPayMode = "0";
                                        params.put("type", "proxy_tx");
                                        rtGlobal.getListener().extra(params);
                                        break;
                                    case 1: //支付取消
                                        LogProxy.i("PAYSTATE_PAYCANCEL");
                                        break;
                                    case 2: //支付失败
                                        LogProxy.i("PAYSTATE_PAYERROR");
                                        break;
                                }
                            } else {
                                switch (ret.flag) {
                                    case 4002:
                                        // 支付参数错误
                                        LogProxy.i("Pay_Param_Error");
                                        break;
                                    case 3100:
                                        // 用户手Q登录态过期
                                        LogProxy.d("游戏登录失败:" + errMsg);
                                        Util.showToast(getActivity(), errMsg);
                                        //退出登陆
                                        if (isUseLogin) {
                                            logout();
                                        }
                                        break;
                                    case 4001:
                                        // 用户手Q取消支付
                                        LogProxy.i("Pay_User_Cancle");
                                        break;
                                    default:
                                        // 其他异常
                                        LogProxy.i("Pay_Error");
                                        break;
                                }
                            }
                        }
                    });

        }else{
            // Outside common-proxy mode, payment is not started here; the order is passed to the
            // host tagged omitRecharge.
            mode = 3;
            params.put("type", "omitRecharge");
            rtGlobal.getListener().extra(params);
        }
    }


    @Override
    public void omitRecharge(String cashYuan, String yuanBao, String productId, String productCount,
                             String productName, final String orderSerial, String ext) {
        // Only used outside common-proxy mode. It expects cashYuan already in tenths of a yuan and
        // reports the result through payListener.
        if(!rtGlobal.isCommonProxy()){
            Bitmap bmp = null;
            // An empty yuanBao picks the app icon; otherwise the drawable resource youcai_qq_login
            // is decoded, and decodeResource yields null when that fails.
            if(TextUtils.isEmpty(yuanBao)){
                bmp = getAppIconBitmap();
            }else{
                bmp = BitmapFactory.decodeResource(getActivity().getResources(), Util.getResourceId(getActivity(),"youcai_qq_login","drawable"));
            }
            // Without an image, the method returns before paying, and no cashFinish is reported.
            if(bmp==null){
                LogProxy.e("商品图片获取失败");
                return;
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] appResData = baos.toByteArray();
            LogProxy.d("开始调用支付");



            // Integer division turns tenths back into yuan: "65" gives 6 and "5" gives 0. A
            // non-numeric value throws NumberFormatException.
            int intCash = Integer.parseInt(cashYuan);
            intCash = intCash/10;
            String sdkCash = intCash+"";
            if(rtGlobal.isCommonProxy()){
                YSDKApi.recharge("1",  sdkCash, false, appResData, orderSerial, payListener);
            }else{
                YSDKApi.recharge("1",  sdkCash, false, appResData, "ysdkExt", payListener);
            }
        }
    }


    @Override
    public void onCreate(Params params) {
        super.onCreate(params);
    }

    @Override
    public void onResume() {

        // Only forwarded in enterType 1 and after initialisation; in other modes the registered
        // lifecycle callbacks forward resume and pause for the named activities.
        if(rtGlobal.getEnterType()==1) {
            LogProxy.i("onResume activity =" + getActivity().getClass().getSimpleName() + ",isInited" + isInited());
            if (isInited()) {
                LogProxy.i("调用QQ的onResume");
                YSDKApi.onResume(getActivity());
                StatService.onResume(getActivity());
            } else {
                LogProxy.i("没有调用QQ的onResume");
            }
        }

    }

    @Override
    public void onPause() {

        if(rtGlobal.getEnterType()==1) {
            LogProxy.i("on pause activity =" + getActivity().getClass().getSimpleName() + ",isInited" + isInited());
            if (isInited()) {
                LogProxy.i("调用QQ的onPause");
                YSDKApi.onPause(getActivity());
                StatService.onPause(getActivity());
            } else {
                LogProxy.i("没有调用QQ的onPause");
            }
        }

    }

    @Override
    public void onDestroy() {
        LogProxy.i("tx onDestroy");
        // Unlike onResume and onPause, destroy, stop and restart are forwarded whatever the enter
        // type.
        YSDKApi.onDestroy(getActivity());
    }

    @Override
    public void onStop() {
        LogProxy.i("tx onStop");
        YSDKApi.onStop(getActivity());
    }

    @Override
    public void onRestart() {
        LogProxy.i("tx onRestart");
        YSDKApi.onRestart(getActivity());
    }

    @Override
    public void onNewIntent(Intent intent) {
        LogProxy.i("on New Intent "+rtGlobal.isCommonProxy());
        // In other enter types, intents reach YSDK only through handleIntent in onActivityCreated.
        if(rtGlobal.getEnterType()==1)
        YSDKApi.handleIntent(intent);    //处理来自微信/QQ终端的回调
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded unconditionally, so YSDK receives activity results from the QQ and WeChat
        // sign-in screens.
        YSDKApi.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Set by login() and by a sign-in through the chooser; ext() reports it in common-proxy mode.
     */
    public int mLoginType = -1;
    /**
     * Set together with mLoginType and reported only by ext() in common-proxy mode; a QQ login
     * uses the pay token, a WeChat login the access token.
     */
    private String mPayOpenKey = "";
    private String mPayToken = "";
    private String mPayPf = "";
    private String mPayPfKey = "";
    /**
     * Reported as isVerify in common-proxy mode: "0" after a successful or unknown payment, "1"
     * after the EnterGame statistic.
     */
    private String proxyPayMode = "";
    /**
     * Handles results of omitRecharge() payments.
     */
    private PayListener payListener = new PayListener() {
        @Override
        public void OnPayNotify(PayRet ret) {
            mode = 0;
            // The omitOrder request goes to the host before the outcome is known, so it is sent
            // even for cancelled or failed payments.
            mendOrder();
            if (ret.ret == 0) {
                // Success reports true; failure and unknown report false; a cancel reports
                // nothing, so the host gets no cashFinish for it.
                switch (ret.payState) {
                    case 0: //支付成功
                        LogProxy.i("支付成功");
                        rtManageEvent.cashFinish(BJMProxyTxSdkLibMediator.this, true);
                        break;
                    case 1: //支付取消
                        LogProxy.i("支付取消");
                        break;
                    case 2: //支付失败
                        LogProxy.i("支付失败");
                        rtManageEvent.cashFinish(BJMProxyTxSdkLibMediator.this, false);
                        break;
                    case -1://支付结果未知
                        LogProxy.i("支付结果未知");
                        rtManageEvent.cashFinish(BJMProxyTxSdkLibMediator.this, false);
                        break;
                }
            } else {
                rtManageEvent.cashFinish(BJMProxyTxSdkLibMediator.this, false);
            }
        }
    };

    /**
     * Receives the result of YSDKApi.login started from the chooser dialog, and any further login
     * results YSDK sends to this listener.
     */
    private UserListener userListener = new UserListener() {
        @Override
        public void OnLoginNotify(UserLoginRet userLoginRet) {
            LogProxy.i("OnLoginNotify");
            LogProxy.d("qq open id"+userLoginRet.open_id);
            LogProxy.d("腾讯移动游戏登录回调");
            LogProxy.d("flag:" + userLoginRet.flag);
            // Every failure flag follows one pattern: set errMsg, show it as a toast, and call
            // loginError only when login() has run. Flags not listed fall to the default message.
            switch (userLoginRet.flag) {
                case 0:

                    for (int i = 0; i < userLoginRet.token.size(); i++) {
                        UserToken ut = userLoginRet.token.elementAt(i);
                        switch (ut.type) {
                            case 1:
                                accessToken = ut.value;
                                break;
                            case 2:
                                qqPayToken = ut.value;
                                break;
                            case 3:
                                accessToken = ut.value;
                                break;
                            case 5:
                                refreshToken = ut.value;
                                break;
                        }
                    }

                    LogProxy.d("登录平台:" + userLoginRet.platform);

                    LogProxy.i("" + userLoginRet.open_id);
                    LogProxy.i("" + userLoginRet.platform);

                    // Tokens are always updated on success, but session fields and the login event
                    // change only after login() has run. Unlike login(), any platform other than
                    // QQ is handled as WeChat here. The mPay* fields are those ext() reports in
                    // common-proxy mode.
                    if(isUseLogin){
                        loginType = userLoginRet.platform;
                        openId = userLoginRet.open_id;
                        pf = userLoginRet.pf;
                        pfKey = userLoginRet.pf_key;
                        mPayToken = userLoginRet.getPayToken();
                        mPayPf = userLoginRet.pf;
                        mPayPfKey = userLoginRet.pf_key;
                        if (loginType == QQ_LOGIN) {
                            mLoginType = QQ_LOGIN;
                            userKey = qqPayToken;
                            sessionId = "openid";
                            sessionType = "kp_actoken";
                            mPayOpenKey = mPayToken;
                        } else {
                            mLoginType = WECHAT_LOGIN;
                            userKey = accessToken;
                            sessionId = "hy_gameid";
                            sessionType = "wc_actoken";
                            mPayOpenKey = userLoginRet.getAccessToken();
                        }

                        rtManageEvent.login(userLoginRet.open_id + "`" + userLoginRet.platform + "`1", userLoginRet.getAccessToken(), "", "");
                    }


                    break;

                // 登录失败
                case 1001:
                    errMsg = "您已取消手Q登录";
                    LogProxy.d("游戏登录失败:" + errMsg);
                    Util.showToast(getActivity(), errMsg);
                    if (isUseLogin) {
                        rtGlobal.getListener().loginError(errMsg);
                    }
                    break;

                case 1002:
                    errMsg = "手Q返回登陆失败,请重新授权";
                    LogProxy.d("游戏登录失败:" + errMsg);
                    Util.showToast(getActivity(), errMsg);
                    if (isUseLogin) {
                        rtGlobal.getListener().loginError(errMsg);
                    }
                    break;

                case 1003:
                    errMsg = "手Q提示登录时网路异常,请检查网络";
                    LogProxy.d("游戏登录失败:" + errMsg);
                    Util.showToast(getActivity(), errMsg);
                    if (isUseLogin) {
                        rtGlobal.getListener().loginError(errMsg);
                    }
                    break;

                case 1004:
                    errMsg = "QQ未安装，请安转QQ后登录";
                    LogProxy.d("游戏登录失败:" + errMsg);
                    Util.showToast(getActivity(), errMsg);
                    if (isUseLogin) {
                        rtGlobal.getListener().loginError(errMsg);
                    }
                    break;

                case 1005:
                    errMsg = "用户手机手Q版本太低请升级手Q后重试";
                    LogProxy.d("游戏登录失败:" + errMsg);
                    Util.showToast(getActivity(), errMsg);
                    if (isUseLogin) {
                        rtGlobal.getListener().loginError(errMsg);
                    }
                    break;

                case 2000:
                    errMsg = "未安装微信!";
                    LogProxy.d("游戏登录失败:" + errMsg);
                    Util.showToast(getActivity(), errMsg);
                    if (isUseLogin) {
                        rtGlobal.getListener().loginError(errMsg);
                    }
                    break;

                case 2001:
                    errMsg = "微信版本过低，请更新微信!";
                    LogProxy.d("游戏登录失败:" + errMsg);
                    Util.showToast(getActivity(), errMsg);
                    if (isUseLogin) {
                        rtGlobal.getListener().loginError(errMsg);
                    }
                    break;

                case 2002:
                    errMsg = "取消授权，请重新授权";
                    LogProxy.d("游戏登录失败:" + errMsg);
                    Util.showToast(getActivity(), errMsg);
                    if (isUseLogin) {
                        rtGlobal.getListener().loginError(errMsg);
                    }
                    break;

                case 2003:
                    errMsg = "您拒绝了授权，如果登录， 请重新授权登录";
                    LogProxy.d("游戏登录失败:" + errMsg);
                    Util.showToast(getActivity(), errMsg);
                    if (isUseLogin) {
                        rtGlobal.getListener().loginError(errMsg);
                    }
                    break;

                case 2004:
                    errMsg = "微信返回登陆失败,请重新授权";
                    LogProxy.d("游戏登录失败:" + errMsg);
                    Util.showToast(getActivity(), errMsg);
                    if (isUseLogin) {
                        rtGlobal.getListener().loginError(errMsg);
                    }
                    break;

                case 3100:
                    // 自动登录态失效
                    errMsg = "自动登录已失效，请重新登录";
                    LogProxy.d("游戏登录失败:" + errMsg);
                    Util.showToast(getActivity(), errMsg);
                    if (isUseLogin) {
                        rtGlobal.getListener().loginError(errMsg);
                    }
                    break;
                default:
                    errMsg = "游戏票据失效，请重新授权登录";
                    LogProxy.d("游戏票据失效，请重新授权登录");
                    Util.showToast(getActivity(), errMsg);

                    if (isUseLogin) {
                        rtGlobal.getListener().loginError(errMsg);
                    }
                    break;
            }
            // Logged for every flag, so on failure these show the session fields as they stood
            // before.
            LogProxy.i("auto login===openid:" + openId);
            LogProxy.i("auto login===loginType:" + loginType);
            LogProxy.i("auto login===openId:" + openId);
            LogProxy.i("auto login===pf:" + pf);
            LogProxy.i("auto login===pfKey:" + pfKey);
            LogProxy.i("auto login===sessionId:" + sessionId);
            LogProxy.i("auto login===sessionType:" + sessionType);
            LogProxy.d("捕捉调试 腾讯登录 openID" + userLoginRet.open_id);
            LogProxy.i("platform:" + userLoginRet.msg + "\npf:" + pf + "\npfkey:" + pfKey);
        }

        @Override
        public void OnWakeupNotify(WakeupRet wakeupRet) {
            LogProxy.i("OnWakeupNotify");
        }

        @Override
        public void OnRelationNotify(UserRelationRet userRelationRet) {
            LogProxy.i("OnRelationNotify");
        }
    };


    /**
     * Each call asks the host, through extra() with type omitOrder, to recover unfinished orders.
     */
    private void mendOrder() {//补单
        LogProxy.i("qq 补单请求");
        params.put("type", "omitOrder");
        rtGlobal.getListener().extra(params);
    }

    @Override
    public void statistic(Params params) {//统计
        // Only the EnterGame statistic is acted on; any other name is ignored.
        if (params.getString("Name").equals("EnterGame")) {
            LogProxy.i("腾讯 登陆游戏 开始补单请求 ***********************************");
            if(rtGlobal.isCommonProxy()){
                // Here params is the method's parameter, not the field, so type proxy_tx is put on
                // the caller's Params before it goes to extra().
                proxyPayMode = "1";
                params.put("type", "proxy_tx");
                rtGlobal.getListener().extra(params);
            }else{
                mode = 1;
                mendOrder();
            }

        }
    }

    @Override
    public void setExtend(String json) {
    }


    private void showLoginType(){

        // The dialog theme and the layout inside it are looked up by resource name at run time.
        QQLoginDialog dialog = new QQLoginDialog(this.getActivity(),Util.getResourceId(getActivity(),"bjm_dialog","style"));
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dia, int keyCode, KeyEvent event) {
                // The repeat count check limits this to the first back event of a press; returning
                // false keeps the dialog's own back handling, so the dialog still closes.
                if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    //退出登陆回调
                    rtGlobal.getListener().loginCancel();
                }
                return false;
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        //设置窗体大小
        Window window = dialog.getWindow();
        // Window settings are applied after show(), docking the dialog at the bottom with a height
        // that wraps its content and no decor padding.
        if (dialog != null && window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes == null) {
                return;
            }

            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.gravity = Gravity.BOTTOM;
            window.setAttributes(attributes);
        }

    }

    /**
     * 腾讯QQ登陆dialog
     */
    public class QQLoginDialog extends Dialog {
        /**
         * Both buttons are bound in onCreate from layout ids looked up by name.
         */
        private Button mBtnQQLogin;
        private Button mBtnWxLogin;

        public QQLoginDialog(Activity context,int theme) {
            super(context, theme);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(Util.getResourceId(getActivity(),"bjmgf_login_splash", "layout"));
            mBtnQQLogin = (Button)findViewById(Util.getResourceId(getActivity(),"bjmgf_btn_qqlogin", "id"));
            mBtnWxLogin = (Button)findViewById(Util.getResourceId(getActivity(),"bjmgf_btn_wxlogin", "id"));
            mBtnQQLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogProxy.d("登录按钮点击 QQ");
                    if (!YSDKApi.isPlatformInstalled(ePlatform.QQ)) {
                        Util.showToast(getActivity(), "未安装QQ，请先安装QQ");
                    } else {
                        // init()'s branch for enterType other than 1 never calls YSDKApi.onCreate,
                        // so it is called here before a QQ sign-in.
                        if(rtGlobal.getEnterType()!=1)
                        YSDKApi.onCreate(getActivity());
                        YSDKApi.login(ePlatform.QQ);
                        // The dialog closes only after a sign-in has started; when the app is
                        // missing, it stays open so the user can pick the other platform.
                        QQLoginDialog.this.dismiss();
                    }
                }
            });
            mBtnWxLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogProxy.d("登录按钮点击 WX");
                    if (!YSDKApi.isPlatformInstalled(ePlatform.WX)) {
                        Util.showToast(getActivity(), "未安装微信，请先安装微信");
                    } else {
                        YSDKApi.login(ePlatform.WX);
                        QQLoginDialog.this.dismiss();
                    }
                }
            });
        }



        /**
         * 销毁dialog
         */
        @Override
        public void dismiss() {

            super.dismiss();
        }



    }

    /**
     * Returns the login session as a JSON string, and returns the same kind of string in both
     * modes.
     */
    @Override
    public String ext(Params params) {
        //登陆返回一些参数数据
        String data = "";
        // Common-proxy mode reports the mPay* values and proxyPayMode, and String.valueOf makes
        // every value a string.
        if(rtGlobal.isCommonProxy()){
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.putOpt("isQQ", String.valueOf(mLoginType));
                jsonObject.putOpt("openid", String.valueOf(openId));
                jsonObject.putOpt("openkey", String.valueOf(mPayOpenKey));
                jsonObject.putOpt("pay_token", String.valueOf(mPayToken));
                jsonObject.putOpt("pf", String.valueOf(mPayPf));
                jsonObject.putOpt("pfkey", String.valueOf(mPayPfKey));
                jsonObject.putOpt("session_id", String.valueOf(sessionId));
                jsonObject.putOpt("session_type", String.valueOf(sessionType));
                jsonObject.putOpt("isVerify", proxyPayMode);
            }catch (Exception e){
                e.printStackTrace();
            }
            data = jsonObject.toString();
        }else{
            // Outside common-proxy mode, the same keys carry the session fields set at login,
            // userKey fills both openkey and pay_token, isVerify is mode as text, and isYSDK is
            // always "1".
            StringBuffer sb = new StringBuffer("{");
            sb.append("\"isQQ\":\"");
            sb.append("" + loginType);
            sb.append("\",\"openid\":\"");
            sb.append(openId);
            sb.append("\",\"openkey\":\"");
            sb.append(userKey);
            sb.append("\",\"pay_token\":\"");
            sb.append(userKey);
            sb.append("\",\"pf\":\"");
            sb.append(pf);
            sb.append("\",\"pfkey\":\"");
            sb.append(pfKey);
            sb.append("\",\"session_id\":\"");
            sb.append(sessionId);
            sb.append("\",\"session_type\":\"");
            sb.append(sessionType);
            sb.append("\",\"isVerify\":");
            sb.append("\"" + mode);
            sb.append("\",\"isYSDK\":\"");
            sb.append("1\"");
            sb.append("}");
            data = sb.toString();
        }

        return data;
    }

    /**
     * 获取应用的图标
     */
    public Drawable getAppIcon() {
        // When the package lookup fails, the bundled youcai_qq_login drawable is returned instead.
        PackageManager pm = getActivity().getPackageManager();
        Drawable dw = null;
        // 取得应用图标
        try {
            ApplicationInfo app = pm.getApplicationInfo(
                    Util.getPackageName(getActivity()),
                    0);
            dw = app.loadIcon(pm);
        } catch (PackageManager.NameNotFoundException e) {
            dw = getActivity().getResources().getDrawable(Util.getResourceId(getActivity(),"youcai_qq_login","drawable"));
        }
        return dw;
    }

    /**
     * The app icon drawn into a bitmap, as an adaptive or vector icon is no BitmapDrawable.
     */
    private Bitmap getAppIconBitmap() {
        Drawable dw = getAppIcon();
        // A drawable with no intrinsic size reports -1, and createBitmap rejects sizes below 1, so
        // each side is at least one pixel.
        Bitmap bmp = Bitmap.createBitmap(Math.max(dw.getIntrinsicWidth(), 1), Math.max(dw.getIntrinsicHeight(), 1),
                Bitmap.Config.ARGB_8888);
        dw.setBounds(0, 0, bmp.getWidth(), bmp.getHeight());
        dw.draw(new Canvas(bmp));
        return bmp;
    }

    /**
     * 检测软件是否已经安装
     */
    private boolean isInstallApp(Context context, String packagename) {
        // GET_UNINSTALLED_PACKAGES lets the lookup also find packages removed but with their data
        // kept.
        try {
            context.getPackageManager().getApplicationInfo(packagename,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }

    }
    /**
     * Forwards the YSDK lifecycle only for activities whose class name matches exactly, and is
     * registered only outside enterType 1.
     */
    private Application.ActivityLifecycleCallbacks callback=new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityStopped(Activity activity) {
            if(activity.getComponentName().getClassName().equals("org.zaltador.publish.PublishActivity")){
                LogProxy.i("onActivityResumed=PublishActivity");
                YSDKApi.onStop(activity);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            if(activity.getComponentName().getClassName().equals("org.zaltador.publish.PublishActivity")){
                LogProxy.i("onActivityResumed=PublishActivity");
                YSDKApi.onResume(activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if(activity.getComponentName().getClassName().equals("org.zaltador.publish.PublishActivity")){
                LogProxy.i("onActivityPaused=PublishActivity");
                YSDKApi.onPause(activity);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if(activity.getComponentName().getClassName().equals("org.zaltador.publish.PublishActivity")){
                LogProxy.i("onActivityDestroyed=PublishActivity");
                YSDKApi.onDestroy(activity);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Both named activities get onCreate and handleIntent on creation, but only
            // PublishActivity gets pause, resume, stop and destroy forwarded.
            if (activity.getComponentName().getClassName().equals("org.zaltador.publish.PublishMainActivity")) {
                LogProxy.i("onActivityCreated=PublishMainActivity");
                YSDKApi.onCreate(activity);
                YSDKApi.handleIntent(activity.getIntent());
            }
            if(activity.getComponentName().getClassName().equals("org.zaltador.publish.PublishActivity")){
                LogProxy.i("onActivityCreated=PublishActivity");
                YSDKApi.onCreate(activity);
                YSDKApi.handleIntent(activity.getIntent());
            }
        }
    };

    /**
     * Time of the last exit prompt in milliseconds; it starts at 0, so the first call always shows
     * the prompt.
     */
    private long mExitTime;
    @Override
    public void exitGame(ICommonCallBack callBack) {
        // A second call within two seconds closes the game. A call at 10000 ms prompts, and
        // another at 11500 ms (a gap of 1500) finishes the activity and logs out.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Util.showToast(getActivity(), "再按一次退出程序");
            mExitTime = System.currentTimeMillis();
        } else {
            getActivity().finish();
            rtManageEvent.logout();
        }
    }

}
