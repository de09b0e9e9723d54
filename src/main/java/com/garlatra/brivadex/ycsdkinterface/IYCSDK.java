/*
 * Declares the full set of operations a game calls on the SDK, from Application and Activity
 * lifecycle hooks through initialisation, login, payment, sharing, voice and account tools, down
 * to device listeners. Every Application-level hook takes the Application as its first argument
 * instead of the interface holding it. Results come back through listener and callback interfaces.
 * These are passed with the call for the voice, share, permission and obb methods, or registered
 * through setters such as setKeyboardListener, setRealNameRegister and setJPCallback.
 */
package com.garlatra.brivadex.ycsdkinterface;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.garlatra.brivadex.gameinfo.GamePayInfo;
import com.garlatra.brivadex.gameinfo.GameRoleInfo;
import com.garlatra.brivadex.gameinfo.GameSplashInfo;
import com.garlatra.brivadex.ycsdkstep.BRIVADEXFloatStep;
import com.garlatra.brivadex.ycsdkstep.BRIVADEXForceType;
import com.garlatra.brivadex.ycsdkstep.BRIVADEXGameStep;
import com.garlatra.brivadex.ycsdkstep.BRIVADEXShareFlag;

import java.util.List;
import java.util.Map;

/**
 * Several methods are overloaded and chosen by argument types. checkObb with a literal null is
 * ambiguous between IObbCallback and IObbCallback1. doInit(activity, null, null) is ambiguous
 * between its two three-argument forms. Cast the null to the wanted type in both cases.
 */
public interface IYCSDK {
    //游戏开始启动调用
    void initApplication(Application mApplication);

    /**
     * Matches the Android Application callback of the same name, with the Application passed in
     * front.
     */
    void onTrimMemory(Application application, int level);

    void onLowMemory(Application application);

    void attachBaseContext(Application application, Context base);

    void applicationOnConfigurationChanged(Application application, Configuration newConfig);

    void onTerminate(Application application);

    /**
     * Unlike the other Application hooks, this and the next two return a value, so an Application
     * forwarding to them would return that result as its own.
     */
    Resources getResources(Application application);

    Resources.Theme getTheme(Application application);

    /**
     * Returns Object, like Context.getSystemService, so callers cast it to the service type that
     * the name selects.
     */
    Object  getSystemService(Application application,String name);

    /**
     * Takes an Activity on its own, apart from onCreate(Activity), which also receives one.
     */
    void setActivity(Activity activity);

    //游戏首先调用，第一个Activity(mainActivity),在onCreate中调用
    void onCreate(Activity activity);

    // 设置语言
    void setLanguage(String language);

    //游戏启动画面开始时调用。
    //SDK 初始化
    void doSplash(Activity activity, GameSplashInfo gameSplashInfo);

    //遊戲啓動畫面開始時調用。
    //SDK 初始化
    void doSplash(Activity activity, GameSplashInfo gameSplashInfo, ISplashCallback m_ISplashCallback);

    // 设置调试模式
    void doSetDebug(Boolean isDebug);

    //初始化SDK
    void doInit(Activity activity, IYCSDKUserListener mIYCSDKListener);

    //初始化SDK
    void doInit(Activity activity, IYCSDKUserListener mIYCSDKListener, Map<String, Object> map);

    //初始化SDK
    void doInit(String gameName, Activity activity, IYCSDKUserListener mIYCSDKListener, Map<String, Object> map);

    //初始化SDK
    // 添加gameSplashInfo
    void doInit(Activity activity, GameSplashInfo gameSplashInfo, IYCSDKUserListener mIYCSDKListener);

    //初始化Lua代理
    void doInitLuaProxy(String[] proxies);

    //设置游戏回调
    void setKeyboardListener(IYCSDKKeyboardListener listener);


    //校验权限
    void doCheckPermission(String[] permission, IYCSDKPermissionCallback imake);

    //校验升级
    void doCheckVersion();

    //显示悬浮
    void doShowFloat(BRIVADEXFloatStep flag);

    // 关闭启动界面
    void doCloseSplash();

    //登录
    void doLogin();

    //游戏登录
    void loginGame(String loginData);

    //显示公告
    void doShowAnnouncement();

    //显示用户中心
    void doShowUserHome();

    //登出
    void doLogout();

    //切换账号
    void doSwitchAccount();

    //显示防沉迷查询
    void doShowAntiAddictionQuery();

    //检验obb包完整性
    void checkObb(Activity activity, IObbCallback callback);

    //检验obb包完整性
    void checkObb(Activity activity, IObbCallback1 callback1);

    //实名注册
    void doShowRealNameRegister(IRealNameRegister callback, BRIVADEXForceType flag);

    //实名认证
    void doCertificationState(String ifCertification);

    //实名认证
    void doShowRealNameRegister(BRIVADEXForceType flag);

    //防沉迷查询
    void doShowAntiAddictionQuery(BRIVADEXForceType flag);

    //防沉迷查询
    void doShowAntiAddictionQuery(IYCSDKVisitorToUser mIYCSDKVisitorToUser, BRIVADEXForceType flag);

    /**
     * Registers the same callback type that the doShowRealNameRegister(IRealNameRegister,
     * BRIVADEXForceType) overload accepts.
     */
    void setRealNameRegister(IRealNameRegister register);

    //退出SDK
    void doExit(IYCSDKExit listener);

    //开始录音
    void doVoiceRecordStart(String gameBiz, IVoiceListener voiceListener);

    //停止录音
    void doVoiceRecordStop();

    //上传录音
    void doVoiceUpload(String filePath, IVoiceListener voiceListener);

    //下载录音
    void doVoiceDownload(String fileID, String shareCode, IVoiceListener voiceListener);

    //播放录音
    void doVoicePlay(String url, IVoiceListener voiceListener);

    //停止播放
    void doVoicePlayStop();

    /**
     * Like the other voice methods, it takes its IVoiceListener on each call rather than through a
     * setter.
     */
    void doVoiceTranslate(String voice, IVoiceListener voiceListener);

    void doErrorStorage();


    //支付
    void doPay(GamePayInfo gamePayInfo);


    // 分享
    void doShare(String type, String title, String content, String url, IShareCallback m_IShareCallback);

    //分享
    void doShare(String type, String title, String content, String url, List<BRIVADEXShareFlag> flag, IShareCallback m_IShareCallback);

    //设置扩展参数
    void setExtend(String data);

    //设置测试模式
    void doSetTest(boolean status);

    //更新排行榜
    void doUpdataScore(String type, String score);

    // 设置角色信息
    void doUpdataGameRoleInfo(BRIVADEXGameStep gameStep, GameRoleInfo gameRoleInfo);

    //邀请好友
    void invite(String title, String detail, String apiKey,String imgUrl,String notifyId,String fromTitle,String fromSubtitle,String from);

    /**
     * The callback is supplied here once, not with each request, unlike the voice methods that
     * take their listener per call.
     */
    void setJPCallback(IYCSDKJPCallback callback);

    //设置后台地址切换
    void setDomain(String domain);

    //电量监听
    void setBatteryListener(ICommonCallback callback);

    //设备充电监听
    void setPowerConnectionListener(ICommonCallback callback);

    /**
     * Takes no argument and returns nothing, so any outcome can only be reported through a
     * separately registered callback.
     */
    void updatePatch();

}
