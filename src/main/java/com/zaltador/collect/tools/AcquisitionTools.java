/*
 * Gives game code one entry point for collection. Each public method reads the current passport
 * and AppInfoData where it needs them, builds the matching info object and hands it to the
 * ZaltadorCollect singleton. When a user id is needed and no passport exists, the empty string is
 * sent instead, except in createRole, which sends nothing without a passport. The calls do not
 * depend on one another; onPause and onResume only forward lifecycle events, and getInstance
 * lazily creates the single shared instance.
 */
package com.zaltador.collect.tools;

import android.app.Activity;

import com.zaltador.collect.ZaltadorCollect;
import com.zaltador.collect.info.impl.ActivateInfo;
import com.zaltador.collect.info.impl.CreateInfo;
import com.zaltador.collect.info.impl.EventInfo;
import com.zaltador.collect.info.impl.GameLoginInfo;
import com.zaltador.collect.info.impl.NetWorkConsumeInfo;
import com.zaltador.collect.info.impl.NetWorkErrorInfo;
import com.zaltador.collect.info.impl.SDKLoginInfo;
import com.zaltador.collect.info.impl.StartInfo;
import com.jalvivel.foundation.bean.AppInfoData;
import com.jalvivel.foundation.bean.PassPort;
import com.jalvivel.foundation.tools.BaseSdkTools;
import com.friendtimes.ft_logger.LogProxy;

/**
 * Entry point for collection calls. Every method checks ZaltadorCollect's isOpenCollect switch first,
 * then catches any Exception. A failed collection therefore never reaches the caller.
 */
public class AcquisitionTools {


    /**
     * Tag used for every LogProxy line written by this class.
     */
    private static final String TAG = "AcquisitionTools_TAG";
    /**
     * Lazily created shared instance; the class holds no other state, so every caller uses the
     * same forwarder.
     */
    private static AcquisitionTools acquisitionTools;

    /**
     * get acquisition tools instance
     */
    public static AcquisitionTools getInstance() {
        if (acquisitionTools == null) {
            synchronized (AcquisitionTools.class) {
                // The second null check inside the lock stops a thread that waited on the lock
                // from creating another instance after an earlier thread already did.
                if (acquisitionTools == null) {
                    acquisitionTools = new AcquisitionTools();
                }
            }
        }
        return acquisitionTools;
    }


    /**
     * 收集游戏登录信息
     *
     * @param context       上下文
     * @param gameLoginInfo 游戏登录信息
     */
    public void collectGameLogin(Activity context, GameLoginInfo gameLoginInfo) {
        try {
            LogProxy.i(TAG, "collect game login");
            // The SDK version is logged before the switch check, so this line appears even when
            // collection is off.
            LogProxy.i(TAG, AppInfoData.getSdkVersion());
            if (ZaltadorCollect.getInstance().isOpenCollect) {
                // Labels are joined without separators, e.g. server "s1" and role "r9" print as
                // "game loginserverId = s1roleid=r9".
                LogProxy.i(TAG, "game loginserverId = " + gameLoginInfo.getServerId() + "roleid=" + gameLoginInfo
                        .getRoleId() + "rolelevel=" + gameLoginInfo.getRoleLevel() + "roleName =" + gameLoginInfo
                        .getRoleName() + " profession =" + gameLoginInfo.getRoleProfession() + "sdkVersion =" +
                        gameLoginInfo.getSdkVersion() + "unionName =" + gameLoginInfo.getUnionName() + "unionId = " +
                        gameLoginInfo.getUnionId() + "userId = " + gameLoginInfo.getUserId());
                // The caller-built info object is forwarded unchanged; unlike the other methods,
                // nothing is filled in here from AppInfoData or the passport.
                ZaltadorCollect.getInstance().collectGameLogin(context, gameLoginInfo);
            }
        } catch (Exception e) {
            if (null != e) {
                LogProxy.e(TAG, e.getMessage());
            }
            e.printStackTrace();
        }
    }

    /**
     * 收集SDK登录信息
     *
     * @param context 上下文
     * @param type    登录类型
     */
    public void collectSDKLogin(Activity context, String type) {
        try {
            if (ZaltadorCollect.getInstance().isOpenCollect) {
                // The passport is read once and may be null before a user logs in; each use below
                // falls back to the empty string.
                PassPort passPort = BaseSdkTools.getInstance().getCurrentPassPort();
                LogProxy.i(TAG, "collect SDK Login");
                LogProxy.i(TAG, "type=" + type + "currentSdkVersion=" + AppInfoData.getSdkVersion() + ",userId=" +
                        (passPort != null ? passPort.getUid() : ""));
                SDKLoginInfo sdkLoginInfo = new SDKLoginInfo();
                sdkLoginInfo.setSdkVersion(AppInfoData.getSdkVersion());
                sdkLoginInfo.setLoginType(type);
                sdkLoginInfo.setUserId(passPort != null ? passPort.getUid() : "");
                // The passport's getPp value is passed as a separate argument rather than inside
                // SDKLoginInfo, and it is also empty when no passport exists.
                ZaltadorCollect.getInstance().collectSDKLogin(context, sdkLoginInfo, passPort != null ? passPort.getPp() : "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 收集激活信息
     *
     * @param context 上下文
     */
    public void collectActivate(Activity context) {
        try {
            if (ZaltadorCollect.getInstance().isOpenCollect) {
                LogProxy.i(TAG, "collect activate");
                LogProxy.i(TAG, "collectActivate,sdkversion=" + AppInfoData.getSdkVersion() + ",gameCode=" + AppInfoData.getProductId() + ",channel="
                        + AppInfoData.getChannel() + ",adcode=" + AppInfoData.getAdCode());
                // ActivateInfo is built from AppInfoData alone, so it needs no passport and can be
                // sent before login.
                ZaltadorCollect.getInstance().collectActivate(context, new ActivateInfo(AppInfoData.getProductId(),
                        AppInfoData.getChannel(), AppInfoData.getAdCode(), AppInfoData.getSdkVersion(), AppInfoData
                        .getSdkVersion()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 收集sdkstart
     *
     * @param context
     */
    public void colStart(Activity context) {
        try {
            if (ZaltadorCollect.getInstance().isOpenCollect) {
                PassPort passPort = BaseSdkTools.getInstance().getCurrentPassPort();
                LogProxy.i(TAG, "collect start");
                LogProxy.i(TAG, "collectstart,sdkversion=" + AppInfoData.getSdkVersion() + ",gameCode=" + AppInfoData
                        .getProductId() + ",channel=" + AppInfoData.getChannel() + ",adcode=" + AppInfoData.getAdCode
                        () + "uid = " + (passPort != null ? passPort.getUid() : ""));
                // StartInfo carries only the user id and SDK version; the channel and ad code are
                // logged above but not passed on.
                ZaltadorCollect.getInstance().collectStart(context, new StartInfo(passPort != null ? passPort.getUid()
                        : "", AppInfoData.getSdkVersion()));
            }
        } catch (Exception e) {
            LogProxy.i(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 用户创建角色信息收集
     *
     * @param activity activity
     * @param serverId 游戏服务器id
     * @param roleId   游戏角色Id
     */
    public void createRole(Activity activity, String serverId, String roleId) {
        try {
            // Unlike the other methods, a missing passport skips the call entirely rather than
            // sending an empty user id; the passport is then read again for the log and for
            // CreateInfo.
            if (ZaltadorCollect.getInstance().isOpenCollect && BaseSdkTools.getInstance().getCurrentPassPort() != null) {
                LogProxy.i(TAG, "Create Role");
                LogProxy.i(TAG, "create role ,serverId=" + serverId + "roleId=" + roleId + ",userId=" + BaseSdkTools
                        .getInstance().getCurrentPassPort().getUid());
                ZaltadorCollect.getInstance().collectCreateRole(activity, new CreateInfo(BaseSdkTools.getInstance()
                        .getCurrentPassPort().getUid(), serverId, roleId, AppInfoData.getSdkVersion()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 游戏请求网络耗时时间收集
     *
     * @param context      activity
     * @param connName     请求名称
     * @param connResult   请求类型
     * @param consumeTinme 请求耗时
     */
    public void collectNetWorkConsume(Activity context, String connName, String connResult, long consumeTinme) {
        try {
            if (ZaltadorCollect.getInstance().isOpenCollect) {
                // The result comes before the name in this constructor, and the duration is turned
                // into decimal text, e.g. 350 becomes "350".
                ZaltadorCollect.getInstance().collectNetWorkConsume(context, new NetWorkConsumeInfo(connResult, connName,
                        String.valueOf(consumeTinme)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 游戏暂停时统计
     *
     * @param context
     */
    public void onPause(Activity context) {
        try {
            if (ZaltadorCollect.getInstance().isOpenCollect) {
                // Pause and resume only forward the activity; any timing they record is kept
                // inside ZaltadorCollect.
                ZaltadorCollect.getInstance().onPause(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 游戏恢复时统计
     *
     * @param context
     */
    public void onResume(Activity context) {
        try {
            if (ZaltadorCollect.getInstance().isOpenCollect) {
                ZaltadorCollect.getInstance().onResume(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 上报请求返回信息
     *
     * @param activity context
     * @param connName 请求名称
     * @param type     请求类型
     * @param loadtime 错误信息
     * @param msg      请求返回的数据
     */
    public void collectNetWorkError(Activity activity, String connName, String type, String loadtime, String msg) {
        try {
            if (ZaltadorCollect.getInstance().isOpenCollect) {
                PassPort passPort = BaseSdkTools.getInstance().getCurrentPassPort();
                // Following the parameter order, loadtime goes third and msg last, with the SDK
                // version and the user id (empty without a passport) between them.
                ZaltadorCollect.getInstance().collectNetWorkError(activity, new NetWorkErrorInfo(type, connName,
                        loadtime, AppInfoData.getSdkVersion(), passPort != null ? passPort.getUid() : "", msg));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 广告信息记录
     *
     * @param activity activity
     * @param moudleId 模块id
     * @param pageId   页面id
     * @param buttonId 按钮id
     */
    public void collectAdGift(Activity activity, String moudleId, String pageId, String buttonId) {
        // This log line sits outside the try and the switch check, so it is written on every call.
        LogProxy.i(TAG, "collect adgift ");
        try {
            if (ZaltadorCollect.getInstance().isOpenCollect) {
                LogProxy.i(TAG, "collect adgift ing ");
                PassPort passPort = BaseSdkTools.getInstance().getCurrentPassPort();
                LogProxy.i(TAG, "moduleId=" + moudleId + ",pageId=" + pageId + ",buttonId=" + buttonId + ",userId=" +
                        "" + (passPort != null ? passPort.getUid() : ""));
                // The module, button and page ids go into the ed, eb and ep fields, alongside the
                // user id, SDK version and product id.
                EventInfo eventInfo = new EventInfo();
                eventInfo.setEd(moudleId);
                eventInfo.setEb(buttonId);
                eventInfo.setEp(pageId);
                eventInfo.setUserId(passPort != null ? passPort.getUid() : "");
                eventInfo.setSdkVersion(AppInfoData.getSdkVersion());
                eventInfo.setPd(AppInfoData.getProductId());
                ZaltadorCollect.getInstance().collectEvent(activity, eventInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
