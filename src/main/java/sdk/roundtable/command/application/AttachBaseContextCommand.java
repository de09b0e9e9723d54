/*
 * Prepares the SDK when the Application attaches its base context. It initialises the shared
 * RTGlobal, reads sdk.xml into project settings and per-plugin parameters, creates the configured
 * plugin objects, chooses the ad channel values and switches ad collection on or off per plugin,
 * then calls attachBaseContext on the plugins. All of this runs from exec in a fixed order,
 * sharing the parsed sdk.xml map held in a field and the RTGlobal singleton. An exception stops
 * every remaining step and is only printed.
 */
package sdk.roundtable.command.application;

import android.app.Application;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sdk.roundtable.base.RTAdPlugin;
import sdk.roundtable.base.RTBasePlugin;
import sdk.roundtable.base.RTGlobal;
import sdk.roundtable.channel.ChannelUtil;
import sdk.roundtable.command.base.BaseCommand;
import sdk.roundtable.function.BaseFunction;
import sdk.roundtable.util.Factory;
import sdk.roundtable.util.LogProxy;
import sdk.roundtable.util.Params;
import sdk.roundtable.util.StringUtil;
import sdk.roundtable.util.Util;

public class AttachBaseContextCommand extends BaseCommand {

    private Context context = null;
    private Application application = null;
    /**
     * Holds the sdk.xml entries by name, each read through its "value" string. initData fills it
     * and channel reads it again, so channel has to run after initData.
     */
    private Map<String, Params> map = null;

    private RTGlobal rtGlobal = RTGlobal.INSTANCE;

    public AttachBaseContextCommand(Application application, Context context) {
        this.context = context;
        this.application = application;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public void exec() {
        // The order matters. initData sets up the plugin list that init reads, init registers the
        // plugin objects that channel looks up by name, and doEvent acts on those objects. Any
        // exception, such as a non-numeric gameAssetsType, skips all later steps.
        try {
            LogProxy.i("Roundtable", "do attach base context command");
            rtGlobal.init(context);//初始化RT
            initData(context);//初始化所需数据
            init();//创建各类实例
            channel(context);//官方渠道采集广告信息
            // Each plugin object handed to the action receives the same Application and Context
            // this command was constructed with.
            doEvent(this, new BaseFunction.Action() {
                @Override
                public void doAction(RTBasePlugin<? extends RTBasePlugin> object) {
                    object.attachBaseContext(application, context);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("unused")
    private void init() {

        // Names are split on commas, so an empty plugin string still yields one empty name, which
        // is passed to Factory.
        String plugins[] = rtGlobal.getProjectInfo().getCurrentPlugins().split(",");
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < plugins.length; i++) {
            list.add(plugins[i]);
        }

        for (String name : list) {
            Factory.createObject(name);
        }
        Factory.createObject();

        // The share flag becomes "1" when any registered plugin key equals android_bjmshare,
        // ignoring case; otherwise it is left unchanged.
        Set<String> set = rtGlobal.getPluginMaps().keySet();
        for (String name : set) {
            if (name.equalsIgnoreCase("android_bjmshare")) {
                rtGlobal.getGameInfo().setIsHaveShare("1");
            }
        }


    }

    private void initData(Context context) {
        // The log only reports whether an earlier call had already parsed sdk.xml; the file is
        // re-read in either case.
        if (map == null) {
            LogProxy.i("map is null");
        } else {
            LogProxy.i("map not null");
        }

        map = Util.resolveClassXml(context, "sdk.xml");
        // Each lookup below falls back when its key is absent: to "" for every setting except
        // gamePayRate, which defaults to "100".
        String ycPlugins = map.get("ycPlugins") == null ? "" : map
                .get("ycPlugins").getString("value");
        rtGlobal.getProjectInfo()
                .setOperator(
                        map.get("Operator") == null ? "" : map
                                .get("Operator").getString("value"));
        // Only the first comma-separated ycPlugins entry becomes the other operator, while the
        // whole string becomes the other plugins. For example, "a,b" gives "a" and "a,b", and an
        // absent entry gives "" for both.
        rtGlobal.getProjectInfo().setOtherOperator(ycPlugins.split(",")[0]);
        rtGlobal.getProjectInfo()
                .setPlugins(
                        map.get("Plugins") == null ? "" : map.get("Plugins")
                                .getString("value"));
        rtGlobal.getProjectInfo().setOtherPlugins(ycPlugins);
        rtGlobal.getProjectInfo().setAppTitle(
                map.get("appCode") == null ? "" : map.get("appCode")
                        .getString("value"));
        rtGlobal.getProjectInfo().setAppKey(
                map.get("appKey") == null ? "" : map.get("appKey")
                        .getString("value"));
        rtGlobal.getProjectInfo()
                .setServerVersion(
                        map.get("sdkParamsUrlVersion") == null ? "" : map
                                .get("sdkParamsUrlVersion").getString("value"));
        rtGlobal.getProjectInfo().setAppId(
                map.get("appId") == null ? "" : map.get("appId").getString(
                        "value"));

        rtGlobal.getProjectInfo().setLanguageName(
                map.get("languageName") == null ? "" : map.get(
                        "languageName").getString("value"));
        rtGlobal.getProjectInfo().setArea(
                map.get("sdkParamsArea") == null ? "" : map.get(
                        "sdkParamsArea").getString("value"));

        rtGlobal.getProjectInfo().setSdkVersion(
                map.get("sdkVersion") == null ? "" : map.get("sdkVersion")
                        .getString("value"));

        rtGlobal.getProjectInfo().setExtraSign(
                map.get("extraSign") == null ? "" : map.get("extraSign")
                        .getString("value"));
        rtGlobal.getProjectInfo()
                .setYcDomain(
                        map.get("sdkParamsDomain") == null ? "" : map.get(
                                "sdkParamsDomain").getString("value"));
        rtGlobal.getProjectInfo().setBuglyId(
                map.get("buglyId") == null ? "" : map.get("buglyId")
                        .getString("value"));
        rtGlobal.getProjectInfo().setCrcValue(
                map.get("crcValue") == null ? "" : map.get("crcValue")
                        .getString("value"));
        rtGlobal.getProjectInfo().setPublicKey(
                map.get("publicKey") == null ? "" : map.get("publicKey")
                        .getString("value"));
        rtGlobal.getProjectInfo().setGameShareFlag(
                map.get("gameShare") == null ? "" : map.get("gameShare")
                        .getString("value"));
        rtGlobal.getProjectInfo().setGamePayRate(
                map.get("gamePayRate") == null ? "100" : map.get(
                        "gamePayRate").getString("value"));

        String gameAssetsType = map.get("gameAssetsType") == null ? ""
                : map.get("gameAssetsType").getString("value");

        // gameAssetsType must hold an integer. When the entry is absent, the empty string makes
        // Integer.parseInt throw NumberFormatException, which exec catches before any plugin is
        // created.
        rtGlobal.setEnterType(Integer.parseInt(gameAssetsType));

        String plugins[] = rtGlobal.getProjectInfo().getCurrentPlugins()
                .split(",");

        Map<String, Params> mp = new HashMap<String, Params>();
        for (int i = 0; i < plugins.length; i++) {
            Params params = new Params();
            // Each plugin's parameters are stored as a JSON object string under sdkParams_ plus
            // the plugin name. For plugins "x,y" where only sdkParams_x is {"k":"v"}, x maps to
            // {k: v} and y to an empty map. Because the length is checked after trim, a
            // whitespace-only value also counts as blank.
            String sdkParams = map.get("sdkParams_" + plugins[i]) == null ? ""
                    : map.get("sdkParams_" + plugins[i]).getString("value");
            // blank plugin params fall back to an empty map
            params.setParams(sdkParams.trim().length() == 0 ? new HashMap()
                    : JSONObject.parseObject(sdkParams, Map.class));
            mp.put(plugins[i], params);
        }
        // InitApplicationCommand later looks these Params up by each plugin's title, so the keys
        // here are the names from the plugin list.
        rtGlobal.setSdkMapParams(mp);

    }

    private void channel(final Context context) {
        String code = map.get("adCode") == null ? "" : map
                .get("adCode").getString("value");
        String cOfficial = map.get("cOfficial") == null ? "" : map
                .get("cOfficial").getString("value");
        // A non-empty adCode in sdk.xml takes priority and brings its cOfficial along, even when
        // that value is empty. Otherwise both values come from ChannelUtil, so the pair always
        // comes from a single source.
        if (!StringUtil.isEmpty(code)) {
            LogProxy.i("Roundtable", "signer error use sdk.xml");
            rtGlobal.getProjectInfo().setAdCode(code);
            rtGlobal.getProjectInfo().setcOfficial(cOfficial);
        } else {
            LogProxy.i("Roundtable", "signer success use block");
            rtGlobal.getProjectInfo().setAdCode(ChannelUtil.get(context, "adCode"));
            rtGlobal.getProjectInfo().setcOfficial(ChannelUtil.get(context, "cOfficial"));

        }

        LogProxy.i("Roundtable",String.format("adCode : %s cOfficial : %s", rtGlobal.getProjectInfo().getAdCode(),rtGlobal.getProjectInfo().getcOfficial()));

        // The plugin switches are read from ChannelUtil whichever source adCode came from. The
        // value is parsed as a JSON array of objects with name and status strings, for example
        // [{"name":"x","status":"1"}].
        String plugins = ChannelUtil.get(context, "plugins");

        if (!StringUtil.isEmpty(plugins)) {
            JSONArray jsonArray = JSON.parseArray(plugins);
            for (int i = 0, size = jsonArray.size(); i < size; i++) {
                @SuppressWarnings("unchecked")
				Map<String, String> pluginEntry = JSON.parseObject(jsonArray.getString(i), Map.class);
                String name = pluginEntry.get("name");
                String status = pluginEntry.get("status");
                LogProxy.i("Roundtable",String.format("name : %s status : %s", name, status));
                // Names that are not registered, or whose plugin is not an RTAdPlugin, are
                // skipped. For an ad plugin, status "1" turns ad collection on and any other value
                // turns it off; a missing status throws, which ends the command in exec's catch.
                Object plugin = rtGlobal.getPlugin(name);
                if(plugin != null && plugin instanceof RTAdPlugin){
                	if(status.equals("1")){
                		((RTAdPlugin)plugin).setAdCollectionOpen(true);
                	}else{
                		((RTAdPlugin)plugin).setAdCollectionOpen(false);
                	}
                }
            }
        }
    }
}
