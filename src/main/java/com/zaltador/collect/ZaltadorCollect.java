/*
 * Process-wide facade for the collect library. One lazily made instance holds the current
 * environment and forwards each typed collect call unchanged to a ProxyCollect.
 * Utils.getCollectHost reads the chosen LocalEnvConstants value back through getLocalEnvConstants
 * on every send, so switching environments affects later beacons only. onResume and onPause share
 * resumeTime to time one foreground period and only log it.
 */
package com.zaltador.collect;

import android.app.Activity;
import android.content.Context;

import com.friendtimes.ft_logger.LogProxy;
import com.zaltador.collect.config.LocalEnvConstants;
import com.zaltador.collect.info.impl.ActivateInfo;
import com.zaltador.collect.info.impl.CreateInfo;
import com.zaltador.collect.info.impl.EventInfo;
import com.zaltador.collect.info.impl.GameDownloadInfo;
import com.zaltador.collect.info.impl.GameLoginInfo;
import com.zaltador.collect.info.impl.GameStartInfo;
import com.zaltador.collect.info.impl.NetWorkConsumeInfo;
import com.zaltador.collect.info.impl.NetWorkErrorInfo;
import com.zaltador.collect.info.impl.SDKLoginInfo;
import com.zaltador.collect.info.impl.StartInfo;
import com.zaltador.collect.proxy.ProxyCollect;
import com.zaltador.collect.proxy.proxyabstract.IProxy;

import java.util.Map;

/**
 * Entry of the collect library: hands every collect call to the IProxy (ProxyCollect), which sends
 * it to the collect host of the current environment. isOpenCollect is the switch that
 * AcquisitionTools checks before each call.
 */
public class ZaltadorCollect {

    private static final String TAG = "ZaltadorCollect";
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static ZaltadorCollect zaltadorCollect;

    /** Collection switch read by AcquisitionTools; open by default. */
    public boolean isOpenCollect = true;

    /**
     * DOMESTIC until setLocalEnvConstants is called; set it before the first collect call so that
     * early beacons use the intended host.
     */
    private LocalEnvConstants localEnvConstants = LocalEnvConstants.DOMESTIC;
    /**
     * Every collect method delegates here, and the facade adds no checks of its own, not even
     * isOpenCollect.
     */
    private IProxy proxy = new ProxyCollect();
    /**
     * Wall-clock milliseconds of the last onResume, or 0 when no foreground period is open.
     */
    private long resumeTime;

    private ZaltadorCollect() {
    }

    /**
     * Double-checked creation: the test outside the lock skips locking once the instance exists.
     */
    public static ZaltadorCollect getInstance() {
        if (zaltadorCollect == null) {
            synchronized (ZaltadorCollect.class) {
                if (zaltadorCollect == null) {
                    zaltadorCollect = new ZaltadorCollect();
                }
            }
        }
        return zaltadorCollect;
    }

    public void setLocalEnvConstants(LocalEnvConstants localEnvConstants) {
        this.localEnvConstants = localEnvConstants;
    }

    public LocalEnvConstants getLocalEnvConstants() {
        return localEnvConstants;
    }

    public void collectActivate(Activity context, ActivateInfo activateInfo) {
        proxy.collectActivate(context, activateInfo);
    }

    public void collectStart(Activity context, StartInfo startInfo) {
        proxy.collectStart(context, startInfo);
    }

    public void collectSDKLogin(Activity context, SDKLoginInfo sdkLoginInfo) {
        proxy.collectSDKLogin(context, sdkLoginInfo);
    }

    /**
     * The passport name is only logged; the beacon carries the login info.
     */
    public void collectSDKLogin(Activity context, SDKLoginInfo sdkLoginInfo, String passportName) {
        LogProxy.i(TAG, "sdk login passport = " + passportName);
        proxy.collectSDKLogin(context, sdkLoginInfo);
    }

    public void collectGameLogin(Activity context, GameLoginInfo gameLoginInfo) {
        proxy.collectGameLogin(context, gameLoginInfo);
    }

    public void collectCreateRole(Activity context, CreateInfo createInfo) {
        proxy.collectCreateRole(context, createInfo);
    }

    public void collectEvent(Activity context, EventInfo eventInfo) {
        proxy.collectEvent(context, eventInfo);
    }

    public void collectNetWorkError(Activity context, NetWorkErrorInfo netWorkErrorInfo) {
        proxy.collectNetWorkError(context, netWorkErrorInfo);
    }

    public void collectNetWorkConsume(Activity context, NetWorkConsumeInfo netWorkConsumeInfo) {
        // The interface names this call collectNetWorkConsumeTime; the facade exposes it as
        // collectNetWorkConsume.
        proxy.collectNetWorkConsumeTime(context, netWorkConsumeInfo);
    }

    /**
     * Takes a Context rather than an Activity, as the download and behaviour calls do, so these
     * three work from any Context, such as the application context.
     */
    public void collectGameStart(Context context, GameStartInfo gameStartInfo) {
        proxy.collectGameStart(context, gameStartInfo);
    }

    public void collectGameDownload(Context context, GameDownloadInfo gameDownloadInfo) {
        proxy.collectGameDownload(context, gameDownloadInfo);
    }

    public void collectGameBehaviour(Context context, Map<String, String> gameBehaviourMapParams) {
        // The map goes to the proxy as it is; no BaseInfo conversion applies to it.
        proxy.collectGameBehaviour(context, gameBehaviourMapParams);
    }

    /**
     * Marks the start of a foreground period.
     */
    public void onResume(Activity context) {
        resumeTime = System.currentTimeMillis();
    }

    /**
     * Ends the foreground period started by onResume and logs its length.
     */
    public void onPause(Activity context) {
        // The guard makes a pause with no matching resume, or a second pause, log nothing.
        // Example: a resume at 10000 ms and a pause at 13500 ms log 3500, and resumeTime then
        // returns to 0.
        if (resumeTime > 0) {
            LogProxy.i(TAG, context.getClass().getSimpleName() + " foreground ms = " + (System.currentTimeMillis() - resumeTime));
            resumeTime = 0;
        }
    }
}
