/*
 * Contract behind ZaltadorCollect: one method per info type, each taking the context to send from
 * and the filled info. The Activity-based methods cover SDK and role events. The last three take a
 * plain Context, and collectGameBehaviour takes a raw map instead of a BaseInfo.
 */
package com.zaltador.collect.proxy.proxyabstract;

import android.app.Activity;
import android.content.Context;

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

import java.util.Map;

/**
 * One method per kind of collected info.
 */
public interface IProxy {

    void collectActivate(Activity context, ActivateInfo activateInfo);

    void collectStart(Activity context, StartInfo startInfo);

    void collectCreateRole(Activity context, CreateInfo createInfo);

    void collectUserDefined(Activity context, UserDefinedInfo userInfo);

    void collectGameLogin(Activity context, GameLoginInfo gameLoginInfo);

    void collectSDKLogin(Activity context, SDKLoginInfo sdkLoginInfo);

    void collectNetWorkError(Activity context, NetWorkErrorInfo errorInfo);

    /**
     * ZaltadorCollect.collectNetWorkConsume forwards here under this longer name.
     */
    void collectNetWorkConsumeTime(Activity context, NetWorkConsumeInfo consumeTime);

    void collectEvent(Activity context, EventInfo eventInfo);

    void collectGameStart(Context context, GameStartInfo startInfo);

    void collectGameDownload(Context context, GameDownloadInfo downloadInfo);

    /**
     * The map arrives as the caller built it, with no field reflection; it has the same
     * Map<String, String> type that UpLoadUtils.uploadGameBehaviourData posts.
     */
    void collectGameBehaviour(Context context, Map<String, String> gameBehaviourMapParams);
}
