/*
 * Turns an InitSdkDataModel into SDK state and plugin initialisation. The listener, the activity
 * and the project values are written into BRIVADEXUserInfo and RTGlobal first; after that, RTEvent
 * inits the plugins with the model's params.
 */
package com.garlatra.brivadex.observer.game;

import com.garlatra.brivadex.model.InitSdkDataModel;
import com.garlatra.brivadex.observer.base.BaseObserver;
import com.garlatra.brivadex.platform.data.BRIVADEXUserInfo;
import com.garlatra.brivadex.util.YCProjectUtil;

import sdk.roundtable.base.RTEvent;
import sdk.roundtable.base.RTGlobal;
import sdk.roundtable.entity.ProjectInfo;
import sdk.roundtable.util.Params;
import sdk.roundtable.util.StringUtil;

/**
 * Keeps the game's listener, installs the framework listener (YCProjectUtil.init) before any
 * plugin can answer, copies the yc values the requests sign with, then inits the plugins: the
 * named one when the game gives a PluginName, else all of them.
 */
public class DoInitObserver extends BaseObserver<InitSdkDataModel> {

    @Override
    public void onNext(InitSdkDataModel model) {
        BRIVADEXUserInfo userInfo = BRIVADEXUserInfo.INSTANCE;
        RTGlobal rtGlobal = RTGlobal.INSTANCE;
        userInfo.setUserListener(model.getUserListener());
        // A null activity leaves in place whatever activity RTGlobal already holds.
        if (model.getActivity() != null) {
            rtGlobal.setActivity(model.getActivity());
        }

        // The project info comes from RTGlobal, not from the model. Its five values are copied
        // before YCProjectUtil.init and the plugin init run.
        ProjectInfo projectInfo = rtGlobal.getProjectInfo();
        userInfo.setYcChannelCode(projectInfo.getChannelCode());
        userInfo.setYcAppcode(projectInfo.getAppTitle());
        userInfo.setYcExtra(projectInfo.getExtraSign());
        userInfo.setYcServerVersion(projectInfo.getServerVersion());
        userInfo.setYcAppkey(projectInfo.getAppKey());

        YCProjectUtil.init();

        // When the model has no params, a fresh Params is passed instead of null.
        Params params = new Params();
        if (model.getParams() != null) {
            params.setParams(model.getParams());
        }
        // When StringUtil.isEmpty reports the name empty, initPlugins is called with a null name;
        // otherwise initPluginsLua gets the name.
        if (!StringUtil.isEmpty(model.getPluginName())) {
            RTEvent.INSTANCE.initPluginsLua(model.getPluginName(), params).exec();
        } else {
            RTEvent.INSTANCE.initPlugins(null, params).exec();
        }
    }
}
