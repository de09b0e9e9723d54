/*
 * Implements IProxy by turning each collection call into an upload. Most methods pass their info
 * object and a fixed endpoint suffix to one shared HttpUtils instance, while game behaviour maps
 * go to the UpLoadUtils singleton instead. Activation is the only method that touches local state:
 * it writes the info through Utils and sends it only when that write returns true. Otherwise it
 * saves the SDK channel code in the private "config" preferences. No call order is required
 * between methods.
 */
package com.zaltador.collect.proxy;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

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
import com.zaltador.collect.info.impl.UserDefinedInfo;
import com.zaltador.collect.proxy.proxyabstract.IProxy;
import com.zaltador.collect.utils.HttpUtils;
import com.zaltador.collect.utils.UpLoadUtils;
import com.zaltador.collect.utils.Utils;

import java.util.Map;

public class ProxyCollect implements IProxy {

    /**
     * One HttpUtils instance is created per ProxyCollect and reused by every setInfo call below.
     */
    private HttpUtils http = new HttpUtils();


    @Override
    public void collectActivate(Activity context, ActivateInfo activateInfo) {
        /**
         * 首先写入文件 第一次就发送
         */
        boolean isfirst = Utils.writeData(context, activateInfo);
        // When writeData returns false the activation is not sent again; only the channel code is
        // stored, and each such call overwrites the earlier "sdkcode" value.
        if (isfirst) {
            http.setInfo(context, activateInfo, "_a.gif");
        } else {
            SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
            SharedPreferences.Editor ed = sp.edit();
            ed.putString("sdkcode", activateInfo.getSdkChannelCode());
            // commit writes synchronously on the calling thread, so the value is stored before the
            // method goes on.
            ed.commit();
        }
        // This runs after either branch, and setFirstInstallFlag is only called while
        // getIsFirstInstall reports true.
        if (Utils.getIsFirstInstall(context)) {
            Utils.setFirstInstallFlag(context);
        }
    }

    @Override
    public void collectStart(Activity context, StartInfo startInfo) {
        http.setInfo(context, startInfo, "_s.gif");
    }

    @Override
    public void collectCreateRole(Activity context, CreateInfo createInfo) {
        http.setInfo(context, createInfo, "_c.gif");
    }

    @Override
    public void collectUserDefined(Activity context, UserDefinedInfo userInfo) {
        http.setInfo(context, userInfo, "_de.gif");
    }

    @Override
    public void collectGameLogin(Activity context, GameLoginInfo gameLoginInfo) {
        http.setInfo(context, gameLoginInfo, "_l.gif");
    }

    @Override
    public void collectSDKLogin(Activity context, SDKLoginInfo sdkLoginInfo) {

        // Uses the same "_l.gif" suffix as collectGameLogin, so SDK and game logins go to one
        // endpoint and differ only by their info object.
        http.setInfo(context, sdkLoginInfo, "_l.gif");
    }

    @Override
    public void collectNetWorkError(Activity context, NetWorkErrorInfo errorInfo) {
        http.setInfo(context, errorInfo, "_b.gif");
    }

    @Override
    public void collectNetWorkConsumeTime(Activity context, NetWorkConsumeInfo consumeTime) {
        http.setInfo(context, consumeTime, "_rt.gif");
    }

    @Override
    public void collectEvent(Activity context, EventInfo eventInfo) {
        http.setInfo(context, eventInfo, "_e.gif");
    }

    @Override
    public void collectGameStart(Context context, GameStartInfo startInfo) {
        http.setInfo(context, startInfo, "_st.gif");
    }

    @Override
    public void collectGameDownload(Context context, GameDownloadInfo downloadInfo) {
        http.setInfo(context, downloadInfo, "_dp.gif");
    }

    @Override
    public void collectGameBehaviour(Context context, Map<String, String> gameBehaviourMapParams) {
        // Behaviour data is a plain map and bypasses HttpUtils, going through the UpLoadUtils
        // singleton instead.
        UpLoadUtils.getInstance().uploadGameBehaviourData(context, gameBehaviourMapParams);
    }

}
