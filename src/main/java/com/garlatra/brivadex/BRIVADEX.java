/*
 * Exposes one shared object that implements every SDK interface on the class and turns each call
 * into a one-item RxJava stream handed to a dedicated observer. Most methods wrap either their
 * argument or an empty string in Observable.just and subscribe a newly built observer, with the
 * other arguments passed through that observer's constructor. With no scheduler, the work runs
 * synchronously on the caller's thread before the method returns. A few calls add observeOn or
 * subscribeOn with the Android main-thread scheduler, which moves the work onto the UI thread and
 * lets the call return first. Apart from the singleton reference, the only state kept here is the
 * award callback, and the few methods that return a value read it directly from ApplicationModel
 * or RTEvent.
 */
package com.garlatra.brivadex;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.garlatra.brivadex.gameinfo.GamePayInfo;
import com.garlatra.brivadex.gameinfo.GameRoleInfo;
import com.garlatra.brivadex.gameinfo.GameSplashInfo;
import com.garlatra.brivadex.model.ApplicationModel;
import com.garlatra.brivadex.model.InitSdkDataModel;
import com.garlatra.brivadex.model.UpdateGameInfoModel;
import com.garlatra.brivadex.model.statistics.DownloadModel;
import com.garlatra.brivadex.model.statistics.LoginModel;
import com.garlatra.brivadex.model.statistics.RegisterModel;
import com.garlatra.brivadex.model.statistics.TransactionModel;
import com.garlatra.brivadex.observable.LoginRequestObservable;
import com.garlatra.brivadex.observable.PayRequestObservable;
import com.garlatra.brivadex.observer.appflyer.AppflyerCompleteRegistrationEventObserver;
import com.garlatra.brivadex.observer.appflyer.AppflyerLevelEventObserver;
import com.garlatra.brivadex.observer.appflyer.AppflyerLoginEventObserver;
import com.garlatra.brivadex.observer.appflyer.AppflyerPurchaseEventObserver;
import com.garlatra.brivadex.observer.appflyer.AppflyerSelfDefineEventObserver;
import com.garlatra.brivadex.observer.appflyer.AppflyerUpdateEventObserver;
import com.garlatra.brivadex.observer.collection.CollectApplicationObserver;
import com.garlatra.brivadex.observer.collection.CollectGameBehaviourObserver;
import com.garlatra.brivadex.observer.collection.CollectGameDownloadObserver;
import com.garlatra.brivadex.observer.collection.CollectGameStartObserver;
import com.garlatra.brivadex.observer.collection.NetworkErrorObserver;
import com.garlatra.brivadex.observer.collection.ReportEventToGamObserver;
import com.garlatra.brivadex.observer.facebook.FbLevelEventObserver;
import com.garlatra.brivadex.observer.facebook.FbLoginObserver;
import com.garlatra.brivadex.observer.facebook.FbPurchaseEventObserver;
import com.garlatra.brivadex.observer.facebook.FbShareObserver;
import com.garlatra.brivadex.observer.facebook.InviteFbFriendsObserver;
import com.garlatra.brivadex.observer.facebook.RequestFbFriendListObserver;
import com.garlatra.brivadex.observer.facebook.SetFacebookListenerObserver;
import com.garlatra.brivadex.observer.foreign.ActiveInviteObserver;
import com.garlatra.brivadex.observer.foreign.AnalyticsActionObserver;
import com.garlatra.brivadex.observer.foreign.BindObserver;
import com.garlatra.brivadex.observer.foreign.CheckfailedOrderObserver;
import com.garlatra.brivadex.observer.foreign.CsHelpObserver;
import com.garlatra.brivadex.observer.foreign.GetAwardInfoObserver;
import com.garlatra.brivadex.observer.foreign.GetAwardObserver;
import com.garlatra.brivadex.observer.foreign.GetInviteInfoObserver;
import com.garlatra.brivadex.observer.foreign.GetOfflineRoleInfoListObserver;
import com.garlatra.brivadex.observer.foreign.IncrementAchievementObserver;
import com.garlatra.brivadex.observer.foreign.IsTestDebugObserver;
import com.garlatra.brivadex.observer.foreign.KrShareObserver;
import com.garlatra.brivadex.observer.foreign.OpenAchievementObserver;
import com.garlatra.brivadex.observer.foreign.OpenUrlObserver;
import com.garlatra.brivadex.observer.foreign.ReplaceBindingObserver;
import com.garlatra.brivadex.observer.foreign.SendLeaderboardScoreObserver;
import com.garlatra.brivadex.observer.foreign.SetAwardCallBackObserver;
import com.garlatra.brivadex.observer.foreign.SetForeignCallBackObserver;
import com.garlatra.brivadex.observer.foreign.SetInviteHostObserver;
import com.garlatra.brivadex.observer.foreign.ShowAccountBindObserver;
import com.garlatra.brivadex.observer.foreign.ShowLeaderboardObserver;
import com.garlatra.brivadex.observer.foreign.StartCafaObserver;
import com.garlatra.brivadex.observer.foreign.TryLoginObserver;
import com.garlatra.brivadex.observer.foreign.UnBindAllObserver;
import com.garlatra.brivadex.observer.foreign.UnBindObserver;
import com.garlatra.brivadex.observer.foreign.UnLockAchievementObserver;
import com.garlatra.brivadex.observer.foreign.jp.JPBindLeadCodeObserver;
import com.garlatra.brivadex.observer.foreign.jp.JPFindLeadCodeObserver;
import com.garlatra.brivadex.observer.foreign.jp.JPLoginObserver;
import com.garlatra.brivadex.observer.foreign.jp.JPSendMailObserver;
import com.garlatra.brivadex.observer.foreign.jp.SetJPCallbackObserver;
import com.garlatra.brivadex.observer.game.AnnouncementObserver;
import com.garlatra.brivadex.observer.game.AntiAddictionQueryObserver;
import com.garlatra.brivadex.observer.game.CertificationStateObserver;
import com.garlatra.brivadex.observer.game.CheckObbObserver;
import com.garlatra.brivadex.observer.game.CheckPermissionObserver;
import com.garlatra.brivadex.observer.game.CloseSplashOberser;
import com.garlatra.brivadex.observer.game.DoInitLuaProxyObserver;
import com.garlatra.brivadex.observer.game.DoInitObserver;
import com.garlatra.brivadex.observer.game.DoSplashObserver;
import com.garlatra.brivadex.observer.game.ErrorStorageObserver;
import com.garlatra.brivadex.observer.game.ExitGameObserver;
import com.garlatra.brivadex.observer.game.FloatObserver;
import com.garlatra.brivadex.observer.game.InitSdkDataObserver;
import com.garlatra.brivadex.observer.game.InviteObserver;
import com.garlatra.brivadex.observer.game.LoginObserver;
import com.garlatra.brivadex.observer.game.LoginRequestObserver;
import com.garlatra.brivadex.observer.game.LogoutObserver;
import com.garlatra.brivadex.observer.game.OnCreateObserver;
import com.garlatra.brivadex.observer.game.PayRequestObserver;
import com.garlatra.brivadex.observer.game.RealNameRegisterListenerObserver;
import com.garlatra.brivadex.observer.game.RealNameRegisterObserver;
import com.garlatra.brivadex.observer.game.SetExtendObserver;
import com.garlatra.brivadex.observer.game.SetKeyboardListenerObserver;
import com.garlatra.brivadex.observer.game.SetLanguageObserver;
import com.garlatra.brivadex.observer.game.ShareObserver;
import com.garlatra.brivadex.observer.game.UpdateGameInfoObserver;
import com.garlatra.brivadex.observer.game.UpdatePatchObserver;
import com.garlatra.brivadex.observer.game.UpdateScoreObserver;
import com.garlatra.brivadex.observer.game.UserCenterObserver;
import com.garlatra.brivadex.observer.game.application.AppOnConfigurationChangedObserver;
import com.garlatra.brivadex.observer.game.application.AttachBaseContextObserver;
import com.garlatra.brivadex.observer.game.application.InitApplicationObserver;
import com.garlatra.brivadex.observer.game.application.OnLowMemoryObserver;
import com.garlatra.brivadex.observer.game.application.OnTerminateObserver;
import com.garlatra.brivadex.observer.game.application.OnTrimMemoryObserver;
import com.garlatra.brivadex.observer.game.common.SetActivityObserver;
import com.garlatra.brivadex.observer.game.common.SetBatteryListenerObserver;
import com.garlatra.brivadex.observer.game.common.SetDomainObserver;
import com.garlatra.brivadex.observer.game.common.SetPowerConnectionListenerObserver;
import com.garlatra.brivadex.observer.game.lifecycle.OnActivityResultObserver;
import com.garlatra.brivadex.observer.game.lifecycle.OnBackPressedObserver;
import com.garlatra.brivadex.observer.game.lifecycle.OnConfigurationChangedObserver;
import com.garlatra.brivadex.observer.game.lifecycle.OnDestroyObserver;
import com.garlatra.brivadex.observer.game.lifecycle.OnNewIntentObserver;
import com.garlatra.brivadex.observer.game.lifecycle.OnPauseObserver;
import com.garlatra.brivadex.observer.game.lifecycle.OnRequestPermissionsResultObserver;
import com.garlatra.brivadex.observer.game.lifecycle.OnRestartObserver;
import com.garlatra.brivadex.observer.game.lifecycle.OnResumeObserver;
import com.garlatra.brivadex.observer.game.lifecycle.OnStartObserver;
import com.garlatra.brivadex.observer.game.lifecycle.OnStopObserver;
import com.garlatra.brivadex.observer.game.voice.VoiceDownloadObserver;
import com.garlatra.brivadex.observer.game.voice.VoicePlayObserver;
import com.garlatra.brivadex.observer.game.voice.VoicePlayStopObserver;
import com.garlatra.brivadex.observer.game.voice.VoiceRecordStartObserver;
import com.garlatra.brivadex.observer.game.voice.VoiceRecordStopObserver;
import com.garlatra.brivadex.observer.game.voice.VoiceTranslateObserver;
import com.garlatra.brivadex.observer.game.voice.VoiceUploadObserver;
import com.garlatra.brivadex.observer.network.CheckDomainObserver;
import com.garlatra.brivadex.observer.party.PartyBuyEventObserver;
import com.garlatra.brivadex.observer.party.PartyCustomEventObserver;
import com.garlatra.brivadex.observer.party.PartyCustomParamEventObserver;
import com.garlatra.brivadex.observer.party.PartyDisableAdOptimizeEventObserver;
import com.garlatra.brivadex.observer.party.PartyLevelEventObserver;
import com.garlatra.brivadex.observer.party.PartyLoginEventObserver;
import com.garlatra.brivadex.observer.party.PartyRegisterEventObserver;
import com.garlatra.brivadex.observer.party.PartySetGooglePlayAdIdEventObserver;
import com.garlatra.brivadex.observer.rec.CancelRecUploadObserver;
import com.garlatra.brivadex.observer.rec.StartRecRecordObserver;
import com.garlatra.brivadex.observer.rec.StopRecRecordObserver;
import com.garlatra.brivadex.observer.rec.UploadRecRecordObserver;
import com.garlatra.brivadex.observer.statistics.DownloadStatisticsObserver;
import com.garlatra.brivadex.observer.statistics.LoginStatisticsObserver;
import com.garlatra.brivadex.observer.statistics.RegisterStatisticsObserver;
import com.garlatra.brivadex.observer.statistics.TransactionStatisticsObserver;
import com.garlatra.brivadex.observer.twitter.TwitterLoginObserver;
import com.garlatra.brivadex.observer.twitter.TwitterShareObserver;
import com.garlatra.brivadex.util.YCUtil;
import com.garlatra.brivadex.ycsdkinterface.ICommonCallback;
import com.garlatra.brivadex.ycsdkinterface.IObbCallback;
import com.garlatra.brivadex.ycsdkinterface.IObbCallback1;
import com.garlatra.brivadex.ycsdkinterface.IRealNameRegister;
import com.garlatra.brivadex.ycsdkinterface.IShareCallback;
import com.garlatra.brivadex.ycsdkinterface.ISplashCallback;
import com.garlatra.brivadex.ycsdkinterface.IVoiceListener;
import com.garlatra.brivadex.ycsdkinterface.IYCSDK;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKAppFlyer;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKAwardCallBack;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKCollection;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKExit;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKFacebook;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKFacebookListener;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKForeign;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKForeignCallback;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKJP;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKJPCallback;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKKeyboardListener;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKLifeCycle;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKNetwork;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKPartyTrack;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKPermissionCallback;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKRec;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKRecCallback;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKStatistics;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKTwitter;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKUserListener;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKVisitorToUser;
import com.garlatra.brivadex.ycsdkstep.BRIVADEXFloatStep;
import com.garlatra.brivadex.ycsdkstep.BRIVADEXForceType;
import com.garlatra.brivadex.ycsdkstep.BRIVADEXGameStep;
import com.garlatra.brivadex.ycsdkstep.BRIVADEXShareFlag;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import sdk.roundtable.base.RTEvent;

/**
 * File : BRIVADEX.java
 * Plugin : 实现所有接口
 */

public class BRIVADEX implements IYCSDK,IYCSDKForeign,IYCSDKLifeCycle ,IYCSDKCollection, IYCSDKFacebook, IYCSDKTwitter, IYCSDKAppFlyer, IYCSDKPartyTrack,IYCSDKJP,IYCSDKRec,IYCSDKStatistics,IYCSDKNetwork
{
    /**
     * Holds the one shared instance. It stays null until the first getInstance call creates it,
     * and nothing in this class resets it afterwards.
     */
    private static BRIVADEX _instance = null;

    /**
     * Private so that getInstance is the only way to get an instance, which means every caller
     * shares the same awardCallback field.
     */
    private BRIVADEX()
    {
    }

    /**
     * Returns the shared instance and creates it on first use with double-checked locking around
     * the class monitor.
     */
    public static BRIVADEX getInstance() {
        if (_instance == null) {
            // The outer null check lets calls after creation skip the lock. The inner check, made
            // while holding the class lock, stops two threads that both saw null from each
            // building an instance: only the first thread to enter constructs it, and the second
            // finds it already set.
            synchronized (BRIVADEX.class) {
                if (_instance == null) {
                    _instance = new BRIVADEX();
                }
            }
        }
        return _instance;
    }


    /**
     * Receives the application as the emitted item. With no scheduler, InitApplicationObserver
     * handles it on the caller's thread before this method returns. RxJava 2's just rejects null,
     * so a null application throws NullPointerException here and the observer never runs.
     */
    @Override
    public void initApplication(Application application) {
        Observable.just(application)
                .subscribe(new InitApplicationObserver().getObserver());
    }


    @Override
    public void applicationOnConfigurationChanged(Application application, Configuration newConfig) {
        // The empty string only triggers the observer. The configuration and the application reach
        // it through its constructor, a pattern most methods below use so that several arguments
        // can travel together as one subscription.
        Observable.just("")
                .subscribe(new AppOnConfigurationChangedObserver(newConfig,application).getObserver());
    }

    /**
     * Hands the base context and the application to the observer through its constructor. Like
     * every call here without a scheduler, it finishes synchronously inside the host's
     * attachBaseContext.
     */
    @Override
    public void attachBaseContext(Application application, Context base) {
        Observable.just("")
                .subscribe(new AttachBaseContextObserver(base,application).getObserver());
    }

    @Override
    public void onLowMemory(Application application) {
        // Emits the application itself, so a null application throws in just rather than reaching
        // OnLowMemoryObserver.
        Observable.just(application)
                .subscribe(new OnLowMemoryObserver().getObserver());
    }

    @Override
    public void onTerminate(Application application) {
        // Same synchronous path as onLowMemory, emitting the application to OnTerminateObserver.
        Observable.just(application)
                .subscribe(new OnTerminateObserver().getObserver());
    }

    @Override
    public void onTrimMemory(Application application, int level) {
        // The trim level has no slot in the single emitted item, so it goes through the
        // constructor along with the application, which is also emitted as the item.
        Observable.just(application)
                .subscribe(new OnTrimMemoryObserver(application,level).getObserver());
    }

    /**
     * These three accessors must return a value, so they cannot use the fire-and-forget
     * subscription the void methods use. They read synchronously from ApplicationModel.INSTANCE
     * instead.
     */
    @Override
    public Resources getResources(Application application) {
        return ApplicationModel.INSTANCE.getResources(application);
    }

    @Override
    public Resources.Theme getTheme(Application application) {
        // Like getResources, the theme is returned directly from ApplicationModel.INSTANCE on the
        // calling thread.
        return ApplicationModel.INSTANCE.getTheme(application);
    }

    @Override
    public Object getSystemService(Application application, String name) {
        // The service name is passed straight through, so the result for an unknown name is
        // whatever ApplicationModel returns.
        return ApplicationModel.INSTANCE.getSystemService(application,name);
    }

    @Override
    public void checkObb(Activity activity, IObbCallback callback) {
        // Both checkObb overloads share one observer. Each fills one callback slot and leaves the
        // other null, so CheckObbObserver gets a single non-null callback that tells it which
        // interface the caller used. This overload fills the first slot.
        Observable.just("")
                .subscribe(new CheckObbObserver(activity,callback,null).getObserver());
    }

    @Override
    public void checkObb(Activity activity, IObbCallback1 callback) {
        // Fills the second callback slot and leaves the first null, the mirror image of the
        // overload above.
        Observable.just("")
                .subscribe(new CheckObbObserver(activity,null,callback).getObserver());
    }

    @Override
    public void onCreate(Activity activity)
    {
        // Emits the activity, so a null activity throws NullPointerException in just before
        // OnCreateObserver sees it.
        Observable.just(activity)
                .subscribe(new OnCreateObserver().getObserver());
    }

    /**
     * 做闪屏
     **/
    @Override
    public void doSplash(Activity activity,GameSplashInfo splashInfo)
    {
        // observeOn(mainThread) delivers the model to DoSplashObserver through the main looper.
        // The splash work therefore runs later on the UI thread, and this method returns before it
        // does. This overload gives the observer a null splash callback.
        Observable.just(new InitSdkDataModel(activity,splashInfo,1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoSplashObserver(null).getObserver());
    }

    @Override
    public void doSplash(Activity activity, GameSplashInfo splashInfo, ISplashCallback callback) {
        // Same main-thread path as the overload above, but the caller's ISplashCallback is passed
        // to DoSplashObserver.
        Observable.just(new InitSdkDataModel(activity,splashInfo,1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoSplashObserver(callback).getObserver());
    }

    @Override
    public void doCloseSplash() {
        // Also delivered through observeOn(mainThread). Main-looper messages posted from one
        // thread run in posting order, so a doCloseSplash that follows doSplash on the same thread
        // runs after the splash delivery.
        Observable.just("")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CloseSplashOberser().getObserver());
    }

    /**
     * 做初始化
     **/

    @Override
    public void doInit(Activity activity,IYCSDKUserListener userListener)
    {

        // The three doInit overloads that feed DoInitObserver differ only in which
        // InitSdkDataModel constructor they use. Each runs synchronously on the calling thread, so
        // initialisation has finished when doInit returns.
        Observable.just(new InitSdkDataModel(activity,userListener))
                .subscribe(new DoInitObserver().getObserver());
    }

    @Override
    public void doInit(Activity activity, IYCSDKUserListener userListener, Map<String, Object> params) {
        // The params map travels inside the model and is not emitted by itself, so a null map does
        // not trip just.
        Observable.just(new InitSdkDataModel(activity,userListener,params))
                .subscribe(new DoInitObserver().getObserver());
    }

    @Override
    public void doInit(String pluginName, Activity activity, IYCSDKUserListener userListener, Map<String, Object> params) {
        // Adds the plugin name to the model. Otherwise this overload takes the same synchronous
        // DoInitObserver path as the two above.
        Observable.just(new InitSdkDataModel(pluginName,activity,userListener,params))
                .subscribe(new DoInitObserver().getObserver());
    }


    @Override
    public void doInit(Activity activity, GameSplashInfo splashInfo, IYCSDKUserListener userListener)
    {
        // Unlike the other doInit overloads, this one routes the model to InitSdkDataObserver
        // rather than DoInitObserver. A change made to DoInitObserver does not affect this path,
        // and the reverse holds too.
        Observable.just(new InitSdkDataModel(activity,splashInfo,userListener))
                .subscribe(new InitSdkDataObserver().getObserver());
    }

    @Override
    public void doInitLuaProxy(String[] proxies) {
        // The proxies array is the emitted item, so a null array throws in just.
        Observable.just(proxies)
                .subscribe(new DoInitLuaProxyObserver().getObserver());
    }


    /**
     * 做登录
     **/
    @Override
    public  void doLogin()
    {
        // subscribeOn(mainThread) posts the subscription itself to the main thread. The empty item
        // is emitted and LoginObserver runs there, after this method returns, whichever thread
        // called doLogin.
        Observable.just("")
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginObserver().getObserver());
    }

    /**
     * 登录后向服务器请求验证
     **/

    @Override
    public  void loginGame(String serverId)
    {
        // The source here is a LoginRequestObservable built from serverId, not Observable.just.
        // What LoginRequestObserver receives, and on which thread, depends on that observable,
        // because no scheduler is applied in this method.
        new LoginRequestObservable(serverId).getObservable()
                .subscribe(new LoginRequestObserver().getObserver());
    }

    /**
     * 做退出
     **/

    @Override
    public void doLogout()
    {
        // Logout goes through the same main-thread subscription as doLogin. doSwitchAccount also
        // lands here.
        Observable.just("")
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new LogoutObserver().getObserver());
    }

    /**
     * 检查版本
     **/

    @Override
    public void doCheckVersion()
    {
    }

    /**
     *分享功能
     **/

    @Override
    public void doShare(String title, String msg, String url, String imgUrl, IShareCallback shareCallback)
    {
        // The share runs on the main thread through subscribeOn. The title, message, links and
        // callback reach ShareObserver through its constructor.
        Observable.just("")
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShareObserver(title,msg,url,imgUrl,shareCallback).getObserver());
    }

    /**
     *分享功能 (foreign)
     **/
    @Override
    public void doShare(String title, String msg, String url, String imgUrl, List<BRIVADEXShareFlag> listShareChannel, IShareCallback shareCallback)
    {
        Observable.just("")
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShareObserver(title,msg,url,imgUrl,shareCallback).getObserver());

    }

    /**
     * 获取实名认证信息
     **/

    @Override
    public void doCertificationState(String age)
    {
        // The age string is emitted, so a null age throws in just instead of reaching
        // CertificationStateObserver.
        Observable.just(age)
                .subscribe(new CertificationStateObserver()
                .getObserver());
    }

    /**
     * 支付
     **/

    @Override
    public void doPay(final GamePayInfo info)
    {
        // The source is a PayRequestObservable built from the order info, and
        // subscribeOn(mainThread) moves its subscription onto the UI thread. The same info object
        // also goes to PayRequestObserver's constructor, so the observer holds the order data
        // separately from whatever the observable emits.
        new PayRequestObservable(info).getObservable()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayRequestObserver(info).getObserver());
    }

    /**
     * 显示浮点
     **/

    @Override
    public void doShowFloat(BRIVADEXFloatStep step)
    {
        // The float step enum value is the emitted item and is handled synchronously by
        // FloatObserver.
        Observable.just(step)
                .subscribe(new FloatObserver().getObserver());
    }

    /**
     * 打开通用防沉迷
     **/

    @Override
    public void doShowAntiAddictionQuery(BRIVADEXForceType forceType)
    {
        // This overload passes a null visitor-to-user handler. The overload below lets the caller
        // supply one.
        Observable.just("")
                .subscribe(new AntiAddictionQueryObserver(null,forceType).getObserver());

    }

    @Override
    public void doShowAntiAddictionQuery(IYCSDKVisitorToUser visitorToUser, BRIVADEXForceType forceType) {
        // Same observer as the overload above, with the caller's visitor handler and the force
        // type passed through the constructor.
        Observable.just("")
                .subscribe(new AntiAddictionQueryObserver(visitorToUser,forceType).getObserver());
    }

    @Override
    public void doShowRealNameRegister(IRealNameRegister realNameRegister,BRIVADEXForceType forceType)
    {
        // setRealNameRegister has no scheduler, so it completes before the next line. The listener
        // therefore reaches RealNameRegisterListenerObserver before RealNameRegisterObserver is
        // subscribed, and swapping the two calls would reverse that order. A null listener throws
        // in setRealNameRegister's just, so the register step is then never requested.
        setRealNameRegister(realNameRegister);
        Observable.just("")
                .subscribe(new RealNameRegisterObserver(forceType).getObserver());
    }

    @Override
    public void doShowRealNameRegister(BRIVADEXForceType forceType)
    {
        // This overload registers no listener itself. Only the force type goes to
        // RealNameRegisterObserver.
        Observable.just("")
                .subscribe(new RealNameRegisterObserver(forceType).getObserver());
    }

    @Override
    public void setRealNameRegister(IRealNameRegister realNameRegister) {
        // The listener is the emitted item, so null cannot be used here to clear it: just throws
        // NullPointerException.
        Observable.just(realNameRegister)
                .subscribe(new RealNameRegisterListenerObserver().getObserver());
    }

    @Override
    public void doShowAntiAddictionQuery()
    {
    }

    /**
     * 打开个人中心
     **/

    @Override
    public void doShowUserHome()
    {
        // Opens the user center synchronously through UserCenterObserver with no arguments.
        Observable.just("")
                .subscribe(new UserCenterObserver().getObserver());
    }

    /**
     * 切换账号
     **/

    @Override
    public void doSwitchAccount() {
        // Switching accounts simply calls doLogout. It therefore gets logout's main-thread
        // scheduling, and any change to doLogout changes account switching as well.
        doLogout();
    }

    @Override
    public void doUpdataGameRoleInfo(BRIVADEXGameStep step,GameRoleInfo info)
    {
        // The step and the role info are packed into one UpdateGameInfoModel so that both travel
        // as a single emitted item.
        Observable.just(new UpdateGameInfoModel(step,info))
                .subscribe(new UpdateGameInfoObserver().getObserver());
    }

    @Override
    public void doUpdataScore(String userScore, String topId)
    {
        // Score and top id go through the constructor, so either may be null without affecting the
        // emitted empty string.
        Observable
                .just("")
                .subscribe(new UpdateScoreObserver(userScore,topId).getObserver());
    }

    @Override
    public void doSetDebug(Boolean debug) {
    }

    @Override
    public void doSetTest(boolean test) {
        // Writes the process-wide static flag directly and synchronously, with no observer. Every
        // later read of YCUtil.TEST sees the new value.
        YCUtil.TEST = test;
    }

    @Override
    public void doExit(IYCSDKExit exit)
    {
        // The exit callback is the emitted item, so a null callback throws in just before
        // ExitGameObserver runs.
        Observable.just(exit)
                .subscribe(new ExitGameObserver().getObserver());
    }


    /**
     * 显示公告
     **/
    @Override
    public void doShowAnnouncement()
    {
        // Shows the announcement synchronously through AnnouncementObserver, which gets no
        // arguments.
        Observable.just("")
                .subscribe(new AnnouncementObserver().getObserver());
    }

    /**
     * 语音翻译
     **/
    @Override
    public void doVoiceTranslate(String key, IVoiceListener listener)
    {
        // The key and the listener go through the constructor, so neither one passes through
        // just's null check.
        Observable.just("")
                .subscribe(new VoiceTranslateObserver(key,listener).getObserver());

    }

    /**
     * 启动录音
     *
     * @param path     路径
     * @param listener 回调
     */
    @Override
    public void doVoiceRecordStart(String path, IVoiceListener listener)
    {
        // The listener is both emitted and passed to the constructor. A null listener therefore
        // throws in just, while a null path does not, because the path only goes into the
        // constructor.
        Observable.just(listener)
                .subscribe(new VoiceRecordStartObserver(path,listener).getObserver());
    }

    /**
     * 停止录音
     *
     */
    @Override
    public void doVoiceRecordStop()
    {
        // Stopping a recording uses the same synchronous trigger pattern, with no arguments for
        // VoiceRecordStopObserver.
        Observable.just("")
                .subscribe(new VoiceRecordStopObserver().getObserver());
    }

    /**
     * 上传录音
     *
     * @param uploadUrl 上传地址
     * @param listener  回调
     */
    @Override
    public void doVoiceUpload(String uploadUrl, IVoiceListener listener)
    {
        // The upload address and listener travel in the constructor. Completion is reported
        // through the listener, not through this method.
        Observable.just("")
                .subscribe(new VoiceUploadObserver(uploadUrl,listener).getObserver());
    }

    /**
     * 下载录音
     *
     * @param path        路径
     * @param downloadUrl 下载地址
     * @param listener    回调
     */
    @Override
    public void doVoiceDownload(String path, String downloadUrl, IVoiceListener listener)
    {
        // The local path, download address and listener all go through the constructor of
        // VoiceDownloadObserver.
        Observable.just("")
                .subscribe(new VoiceDownloadObserver(path,downloadUrl,listener).getObserver());
    }

    /**
     * 播放录音
     *
     * @param path     路径
     * @param listener 回调
     */
    @Override
    public void doVoicePlay(String path, IVoiceListener listener)
    {
        // The path and listener go to VoicePlayObserver. doVoicePlayStop is the matching stop
        // call.
        Observable.just("")
                .subscribe(new VoicePlayObserver(path,listener).getObserver());
    }

    /**
     * 停止播放录音
     */
    @Override
    public void doVoicePlayStop()
    {
        // Stops playback synchronously through VoicePlayStopObserver, which takes no arguments.
        Observable.just("")
                .subscribe(new VoicePlayStopObserver().getObserver());

    }

    @Override
    public void doCheckPermission(String[] permissions, IYCSDKPermissionCallback callback) {
        // The permission array and callback go through the constructor, so a null array is not
        // rejected by just here. The result comes back through the callback, and
        // onRequestPermissionsResult forwards the system's answer separately.
        Observable.just("")
                .subscribe(new CheckPermissionObserver(permissions,callback).getObserver());
    }

    @Override
    public void doErrorStorage() {
        // Triggers ErrorStorageObserver synchronously with no arguments.
        Observable.just("")
                .subscribe(new ErrorStorageObserver().getObserver());
    }

    @Override
    public void setForeignCallback(IYCSDKForeignCallback iForeignCallBack) {

        // The foreign callback is the emitted item, so it must be non-null or just throws.
        Observable.just(iForeignCallBack)
                .subscribe(new SetForeignCallBackObserver().getObserver());
    }

    @Override
    public void showLeaderboard(String leaderboardId) {
        // The leaderboard id is emitted directly, so a null id throws in just.
        Observable.just(leaderboardId)
                .subscribe(new ShowLeaderboardObserver().getObserver());
    }

    @Override
    public void doSendLeaderboardScore(String leaderboardId, long score) {
        // The id and the long score go through the constructor because a single item can carry
        // only one value.
        Observable.just("")
                .subscribe(new SendLeaderboardScoreObserver(leaderboardId,score).getObserver());
    }

    @Override
    public void doTryLogin() {
        // Triggers TryLoginObserver synchronously with no arguments.
        Observable.just("")
                .subscribe(new TryLoginObserver().getObserver());
    }


    @Override
    public void unlockAchievement(String achievementId) {
        // The achievement id is the emitted item, so a null id throws before
        // UnLockAchievementObserver runs.
        Observable.just(achievementId)
                .subscribe(new UnLockAchievementObserver().getObserver());
    }

    @Override
    public void incrementAchievement(String achievementId, int steps) {
        // The step count travels with the id through the constructor. Unlike unlockAchievement,
        // the id is not emitted here.
        Observable.just("")
                .subscribe(new IncrementAchievementObserver(achievementId,steps).getObserver());
    }

    @Override
    public void openAchievements() {
        // Opens the achievements view through OpenAchievementObserver, which gets no arguments.
        Observable.just("")
                .subscribe(new OpenAchievementObserver().getObserver());
    }

    @Override
    public void csHelp() {
        // Triggers CsHelpObserver synchronously with no arguments.
        Observable.just("")
                .subscribe(new CsHelpObserver().getObserver());
    }

    @Override
    public void bind() {
        // bind, unbind, unbindall and doReplaceBinding each trigger their own argument-less
        // observer synchronously on the caller's thread.
        Observable.just("")
                .subscribe(new BindObserver().getObserver());
    }

    @Override
    public void unbind() {
        Observable.just("")
                .subscribe(new UnBindObserver().getObserver());
    }

    @Override
    public void unbindall() {
        Observable.just("")
                .subscribe(new UnBindAllObserver().getObserver());
    }

    @Override
    public void doReplaceBinding() {
        Observable.just("")
                .subscribe(new ReplaceBindingObserver().getObserver());
    }

    @Override
    public void startNoticeCafe() {
        Observable.just("")
                .subscribe(new StartCafaObserver().getObserver());
    }

    @Override
    public void shareForKr(String strTxt, String strImageFullPath, String url) {
        // The text, image path and link go through KrShareObserver's constructor. Only the empty
        // trigger string is emitted.
        Observable.just("")
                .subscribe(new KrShareObserver(strTxt,strImageFullPath,url).getObserver());
    }

    @Override
    public void openUrl(String url) {
        // The url is the emitted item, so a null url throws in just.
        Observable.just(url)
                .subscribe(new OpenUrlObserver().getObserver());
    }

    @Override
    public void doSetInviteHost(String mInviteHost) {
        // The invite host string is emitted to SetInviteHostObserver.
        Observable.just(mInviteHost)
                .subscribe(new SetInviteHostObserver().getObserver());
    }

    @Override
    public void doIsTestDebug(Boolean isDebug) {
        // The boxed Boolean is emitted as is, so a null value throws NullPointerException in just.
        Observable.just(isDebug)
                .subscribe(new IsTestDebugObserver().getObserver());
    }

    /**
     * The last callback given to setAwardCallBack, readable through getAwardCallBack. It stays
     * null until the first set call.
     */
    private IYCSDKAwardCallBack awardCallback;

    @Override
    public void setAwardCallBack(IYCSDKAwardCallBack awardCallback) {
        // The field is assigned before the subscription, so it already holds the new callback
        // while SetAwardCallBackObserver runs. With a null argument the field becomes null first,
        // and then just throws.
        this.awardCallback = awardCallback;
        Observable.just(awardCallback)
                .subscribe(new SetAwardCallBackObserver().getObserver());
    }

    public IYCSDKAwardCallBack getAwardCallBack(){
        return awardCallback;
    }

    @Override
    public void doGetAward(String taskId) {
        // The task id is emitted, so it must be non-null.
        Observable.just(taskId)
                .subscribe(new GetAwardObserver().getObserver());
    }

    @Override
    public void doGetAwardInfo() {
        Observable.just("")
                .subscribe(new GetAwardInfoObserver().getObserver());
    }

    @Override
    public void doActiveInvite(String invitecode, String grade) {
        // The two values are packed into an array in the order invitecode then grade.
        // ActiveInviteObserver receives them only by position, so this order must match the order
        // it reads them in. Null elements are allowed because only the array itself is checked by
        // just.
        Observable.just(new String[]{invitecode,grade})
                .subscribe(new ActiveInviteObserver().getObserver());
    }

    @Override
    public void doGetInviteinfo() {
        // Triggers GetInviteInfoObserver synchronously with no arguments.
        Observable.just("")
                .subscribe(new GetInviteInfoObserver().getObserver());
    }

    @Override
    public void doGetOfflineRoleInfoList() {
        // Triggers GetOfflineRoleInfoListObserver synchronously with no arguments.
        Observable.just("")
                .subscribe(new GetOfflineRoleInfoListObserver().getObserver());
    }

    @Override
    public void doAnalyticsAction(String type, String name, String param) {
        // Packs type, name and param into one array in that fixed order. AnalyticsActionObserver
        // receives them by index.
        Observable.just(new String[]{type,name,param})
                .subscribe(new AnalyticsActionObserver().getObserver());
    }

    @Override
    public void doCheckfailedOrder() {
        // Triggers CheckfailedOrderObserver synchronously with no arguments.
        Observable.just("")
                .subscribe(new CheckfailedOrderObserver().getObserver());
    }

    @Override
    public void showAccountBind() {
        // Triggers ShowAccountBindObserver synchronously with no arguments.
        Observable.just("")
                .subscribe(new ShowAccountBindObserver().getObserver());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
       // The request code, result code and intent go through the constructor, so a null result
       // intent, which Android can deliver, does not trip just.
       Observable.just("")
               .subscribe(new OnActivityResultObserver(requestCode,resultCode,data).getObserver());
    }


    @Override
    public void onNewIntent(Intent intent) {
       // The intent is the emitted item, so a null intent throws here, unlike the data intent in
       // onActivityResult.
       Observable.just(intent)
               .subscribe(new OnNewIntentObserver().getObserver());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The new configuration is emitted directly to OnConfigurationChangedObserver.
        Observable.just(newConfig)
                .subscribe(new OnConfigurationChangedObserver().getObserver());
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {

       // All three permission-result arguments go through the constructor. Because there is no
       // scheduler, the observer handles them before the host's callback returns.
       Observable.just("")
               .subscribe(new OnRequestPermissionsResultObserver(requestCode,permissions,grantResults).getObserver());
    }

    @Override
    public void onDestroy()
    {
        // None of the Activity lifecycle forwarders from here to onResume uses a scheduler. Each
        // observer finishes inside the host's callback, so the observers see the events in the
        // same order Android delivers them.
        Observable.just("")
                .subscribe(new OnDestroyObserver().getObserver());
    }

    @Override
    public void onBackPressed()
    {
        // Back presses are forwarded synchronously to OnBackPressedObserver, with no return value
        // to tell the host whether they were consumed.
        Observable.just("")
                .subscribe(new OnBackPressedObserver().getObserver());
    }

    @Override
    public void onPause()
    {
        // Forwards onPause synchronously to OnPauseObserver.
        Observable.just("")
                .subscribe(new OnPauseObserver().getObserver());
    }

    @Override
    public void onStart()
    {
        // Forwards onStart synchronously to OnStartObserver.
        Observable.just("")
                .subscribe(new OnStartObserver().getObserver());
    }

    @Override
    public void onStop()
    {
        // Forwards onStop synchronously to OnStopObserver.
        Observable.just("")
                .subscribe(new OnStopObserver().getObserver());
    }

    @Override
    public void onRestart()
    {
        // Forwards onRestart synchronously to OnRestartObserver.
        Observable.just("")
                .subscribe(new OnRestartObserver().getObserver());
    }

    @Override
    public void onResume() {

        // Forwards onResume synchronously to OnResumeObserver.
        Observable.just("")
                .subscribe(new OnResumeObserver().getObserver());
    }

    @Override
    public void networkError(String errorCode, String errorInfo, String url) {
        // The error code, info and url go through the constructor, so any of them may be null.
        Observable.just("")
                .subscribe(new NetworkErrorObserver(errorCode,errorInfo,url).getObserver());
    }

    @Override
    public void setDomain(String domain) {
        // The domain string is emitted to SetDomainObserver, so a null domain throws in just.
        Observable.just(domain)
                .subscribe(new SetDomainObserver().getObserver());
    }

    @Override
    public void setActivity(Activity activity) {
        // The activity is emitted, so a null activity throws rather than being passed on.
        Observable.just(activity)
                .subscribe(new SetActivityObserver().getObserver());
    }

    /**
     * facebook
     **/
    @Override
    public void fbLogin()
    {
        // Each Facebook call from here to setFacebookListener uses subscribeOn(mainThread). The
        // observer runs on the UI thread after the method returns, not on the caller's thread.
        Observable.just("")
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new FbLoginObserver().getObserver());
    }

    @Override
    public void inviteFbFriends(String appLink, String strImageUrl)
    {
        // The app link and image url go through the constructor, and the invite runs on the main
        // thread.
        Observable.just("")
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new InviteFbFriendsObserver(appLink,strImageUrl).getObserver());
    }

    @Override
    public void requestFbFriendList()
    {
        // Requests the friend list on the main thread. Any result is delivered elsewhere, because
        // this method returns nothing.
        Observable.just("")
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestFbFriendListObserver().getObserver());

    }




    @Override
    public void setFacebookListener(IYCSDKFacebookListener listener)
    {
        // Even registering the listener is deferred to the main thread, so the listener is not yet
        // set when this method returns. A null listener still throws at once, because just checks
        // its item on the caller's thread.
        Observable.just(listener)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SetFacebookListenerObserver().getObserver());

    }


    @Override
    public void collectGameBehaviour(String eventType, String moduleId, String pageId, String buttonId, String extraParams, String type, String errorCode, String errorInfo, String url, String funnel)
    {
        // All ten arguments are Strings passed by position. Swapping two of them still compiles,
        // so the argument order here must match CollectGameBehaviourObserver's constructor
        // exactly.
        Observable.just("")
                .subscribe(new CollectGameBehaviourObserver(eventType,moduleId,pageId,buttonId,extraParams,
                        type,errorCode,errorInfo,url,funnel).getObserver());

    }
    @Override
    public void collectGameDownload(String eventType,String patchId,String processState, String errorCode , String errorInfo, String url, String extraParams)
    {
        // The seven String arguments are passed by position to CollectGameDownloadObserver in the
        // same order they are declared.
        Observable.just("")
                .subscribe(new CollectGameDownloadObserver(eventType,patchId,processState,errorCode,errorInfo,url,extraParams).getObserver());

    }

    @Override
    public void collectGameStart(String eventId, String startUpType, String errorCode, String errorInfo, String url, String extraParams)
    {
        // The six String arguments are passed by position to CollectGameStartObserver. As with the
        // other collect calls, order mistakes would not be caught at compile time.
        Observable.just("")
                .subscribe(new CollectGameStartObserver(eventId,startUpType,errorCode,errorInfo,url,extraParams).getObserver());
    }


    @Override
    public void setBatteryListener(ICommonCallback callback) {
        // The battery callback is the emitted item, so a null callback throws in just.
        Observable.just(callback)
                .subscribe(new SetBatteryListenerObserver().getObserver());
    }

    @Override
    public void setPowerConnectionListener(ICommonCallback callback) {
        // Same pattern as setBatteryListener, for the power-connection callback.
        Observable.just(callback)
                .subscribe(new SetPowerConnectionListenerObserver().getObserver());
    }

    @Override
    public void setKeyboardListener(IYCSDKKeyboardListener listener) {
        // The keyboard listener is emitted to SetKeyboardListenerObserver and must be non-null.
        Observable.just(listener)
                .subscribe(new SetKeyboardListenerObserver().getObserver());
    }

    @Override
    public void updatePatch() {
        // Triggers UpdatePatchObserver synchronously with no arguments.
        Observable.just("")
                .subscribe(new UpdatePatchObserver().getObserver());
    }

    @Override
    public void invite(String title, String content, String imagePath, String name, String secret, String url, String key, String wxFlag) {
        // The eight String arguments go to InviteObserver by position, in declaration order.
        Observable.just("")
                .subscribe(new InviteObserver(title,content,imagePath,name,secret,url,key,wxFlag).getObserver());
    }

    @Override
    public void twitterLogin() {
        // Unlike the Facebook login, the Twitter login has no main-thread scheduling and runs on
        // the caller's thread.
        Observable.just("")
                .subscribe(new TwitterLoginObserver().getObserver());
    }

    @Override
    public void twitterShare(String sharePath, IShareCallback callback) {
        // The share path is emitted and the callback goes through the constructor, so a null path
        // throws but a null callback does not.
        Observable.just(sharePath)
                .subscribe(new TwitterShareObserver(callback).getObserver());
    }

    @Override
    public void faceBookShare(String text, String imgUrl, String contentUrl ,IShareCallback callback) {
        // The text, image url, content url and callback are passed by constructor, and the share
        // runs synchronously on the calling thread.
        Observable.just("")
                .subscribe(new FbShareObserver(text,imgUrl,contentUrl,callback).getObserver());
    }

    @Override
    public void doFBLevelEvent(String level) {
        // The level string is emitted to FbLevelEventObserver, so a null level throws in just.
        Observable.just(level)
                .subscribe(new FbLevelEventObserver().getObserver());
    }

    @Override
    public void doFBPurchaseEvent(String priceStr) {
        // The price is emitted as a String, and any conversion to a number is left to
        // FbPurchaseEventObserver.
        Observable.just(priceStr)
                .subscribe(new FbPurchaseEventObserver().getObserver());
    }

    @Override
    public void reportEventToGam(String status) {
        // The status string is the emitted item for ReportEventToGamObserver.
        Observable.just(status)
                .subscribe(new ReportEventToGamObserver().getObserver());
    }

    @Override
    public void collectApplication(String eventId) {
        // The event id is emitted to CollectApplicationObserver and must be non-null.
        Observable.just(eventId)
                .subscribe(new CollectApplicationObserver().getObserver());
    }

    @Override
    public void appflyerTrackLevelEvent(String level) {
        // The level string is emitted to AppflyerLevelEventObserver.
        Observable.just(level)
                .subscribe(new AppflyerLevelEventObserver().getObserver());
    }

    @Override
    public void appflyerTrackPurchaseEvent(String money, Object contentType, Object contentId, Object currency) {
        // The amount is a String and the other three values are plain Objects, all passed through
        // the constructor, so their actual types are checked only inside
        // AppflyerPurchaseEventObserver, if at all.
        Observable.just("")
                .subscribe(new AppflyerPurchaseEventObserver(money,contentType,contentId,currency).getObserver());
    }

    @Override
    public void appflyerTrackCompleteRegistration() {
        // Triggers the registration event with no arguments.
        Observable.just("")
                .subscribe(new AppflyerCompleteRegistrationEventObserver().getObserver());
    }

    @Override
    public void appflyerTrackUpdate(String contentId) {
        // The content id is emitted to AppflyerUpdateEventObserver.
        Observable.just(contentId)
                .subscribe(new AppflyerUpdateEventObserver().getObserver());
    }

    @Override
    public void appflyerTrackSelfDefine(String eventName) {
        // The event name is emitted to AppflyerSelfDefineEventObserver, which
        // appflyerTrackCreateRoleEvent also uses.
        Observable.just(eventName)
                .subscribe(new AppflyerSelfDefineEventObserver().getObserver());
    }

    @Override
    public void appflyerTrackLoginEvent() {
        // Triggers the login event with no arguments.
        Observable.just("")
                .subscribe(new AppflyerLoginEventObserver().getObserver());
    }

    @Override
    public void appflyerTrackCreateRoleEvent() {
        // Reuses the self-defined event observer with the fixed name createRole, so this call
        // behaves exactly like appflyerTrackSelfDefine("createRole").
        Observable.just("createRole")
                .subscribe(new AppflyerSelfDefineEventObserver().getObserver());
    }

    @Override
    public String appFlyerGetAppflyerUnigueId() {
        // Needs a return value, so it reads synchronously from RTEvent.INSTANCE instead of
        // subscribing an observer.
        return RTEvent.INSTANCE.getUnigueId();
    }

    @Override
    public void doPartyRegister(String signInId) {
        // The sign-in id is emitted, so a null id throws in just.
        Observable.just(signInId)
                .subscribe(new PartyRegisterEventObserver().getObserver());
    }

    @Override
    public void doPartyBuy(String itemName, String itemPrice, String currency) {
        // The item name, price and currency are passed as Strings through the constructor.
        Observable.just("")
                .subscribe(new PartyBuyEventObserver(itemName,itemPrice,currency).getObserver());
    }

    @Override
    public void doPartyCustomEvent(String key, String value) {
        // The key and value go through the constructor to PartyCustomEventObserver.
        Observable.just("")
                .subscribe(new PartyCustomEventObserver(key,value).getObserver());
    }

    @Override
    public void doPartyCustomParam(String key, String value) {
        // Same shape as doPartyCustomEvent but uses PartyCustomParamEventObserver.
        Observable.just("")
                .subscribe(new PartyCustomParamEventObserver(key,value).getObserver());
    }


    @Override
    public void doPartyDisableAdOptimize() {

        // Triggers PartyDisableAdOptimizeEventObserver with no arguments.
        Observable.just("")
                .subscribe(new PartyDisableAdOptimizeEventObserver().getObserver());
    }

    @Override
    public void doPartyLevel(String levelId) {
        // The level id is the emitted item for PartyLevelEventObserver.
        Observable.just(levelId)
                .subscribe(new PartyLevelEventObserver().getObserver());
    }

    @Override
    public void doPartyLogin(String loginId) {
        // The login id is the emitted item for PartyLoginEventObserver.
        Observable.just(loginId)
                .subscribe(new PartyLoginEventObserver().getObserver());
    }

    @Override
    public void doPartySetGooglePlayAdId(String adId, boolean flag) {
        // The ad id and flag go through the constructor, because the flag is a primitive that
        // could not share the single emitted item.
        Observable.just("")
                .subscribe(new PartySetGooglePlayAdIdEventObserver(adId,flag).getObserver());

    }

    @Override
    public void setJPCallback(IYCSDKJPCallback callback) {
        // The callback is emitted, so it must be non-null.
        Observable.just(callback)
                .subscribe(new SetJPCallbackObserver().getObserver());
    }

    @Override
    public void login(String uid, String pwd) {
        // The uid and password reach JPLoginObserver only through its constructor. Only the empty
        // trigger string passes through the stream.
        Observable.just("")
                .subscribe(new JPLoginObserver(uid,pwd).getObserver());
    }

    @Override
    public void doFindLeadCode() {
        // Triggers JPFindLeadCodeObserver with no arguments.
        Observable.just("")
                .subscribe(new JPFindLeadCodeObserver().getObserver());
    }

    @Override
    public void doBindLeadCode(String password, String confirmPassword) {
        // Both password fields go to the observer unchanged, so comparing them is left to
        // JPBindLeadCodeObserver.
        Observable.just("")
                .subscribe(new JPBindLeadCodeObserver(password,confirmPassword).getObserver());
    }

    @Override
    public void doJpsendMail(String type) {
        // The type string is emitted to JPSendMailObserver and must be non-null.
        Observable.just(type)
                .subscribe(new JPSendMailObserver().getObserver());
    }

    @Override
    public void setExtend(String info) {
        // The info string is emitted to SetExtendObserver.
        Observable.just(info)
                .subscribe(new SetExtendObserver().getObserver());

    }

    @Override
    public void setLanguage(String language) {
        // The language string is emitted to SetLanguageObserver, so a null value throws in just.
        Observable.just(language)
                .subscribe(new SetLanguageObserver().getObserver());
    }

    @Override
    public void startRecRecord(String path, String env) {
        // The path and environment strings go through StartRecRecordObserver's constructor.
        Observable.just("")
                .subscribe(new StartRecRecordObserver(path,env).getObserver());
    }

    @Override
    public void stopRecRecord() {
        // Triggers StopRecRecordObserver with no arguments.
        Observable.just("")
                .subscribe(new StopRecRecordObserver().getObserver());
    }

    @Override
    public void uploadRecRecord(String uploadUrl, String nativePath, IYCSDKRecCallback callback) {
        // The upload address, local path and callback go through the constructor. The outcome is
        // reported through the callback.
        Observable.just("")
                .subscribe(new UploadRecRecordObserver(uploadUrl,nativePath,callback).getObserver());
    }

    @Override
    public void cancelRecUpload(String handle) {
        // The handle is emitted, so it must be a non-null String.
        Observable.just(handle)
                .subscribe(new CancelRecUploadObserver().getObserver());
    }

    @Override
    public void statisticsRegister(RegisterModel info) {
        // Each statistics call from here emits its model object to the matching observer
        // synchronously, and a null model throws in just.
        Observable.just(info)
                .subscribe(new RegisterStatisticsObserver().getObserver());
    }

    @Override
    public void statisticsDownload(DownloadModel info) {
        // Emits the download model to DownloadStatisticsObserver.
        Observable.just(info)
                .subscribe(new DownloadStatisticsObserver().getObserver());
    }

    @Override
    public void statisticsLogin(LoginModel info) {
        // Emits the login model to LoginStatisticsObserver.
        Observable.just(info)
                .subscribe(new LoginStatisticsObserver().getObserver());

    }

    @Override
    public void statisticsTransaction(TransactionModel info) {
        // Emits the transaction model to TransactionStatisticsObserver.
        Observable.just(info)
                .subscribe(new TransactionStatisticsObserver().getObserver());

    }

    @Override
    public void checkDomain(final String json)
    {
        // The JSON text is emitted unparsed, so CheckDomainObserver is the only place it is read.
        Observable.just(json)
        .subscribe(new CheckDomainObserver().getObserver());
    }
}
