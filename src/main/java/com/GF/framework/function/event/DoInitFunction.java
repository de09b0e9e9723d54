/*
 * Starts the SDK and relays its callbacks to the game. exec picks one of three doInit forms,
 * depending on whether the command data is blank and whether it names a PluginName, and passes the
 * listener field along. It then registers jpCallback. Listener callbacks build an event holding
 * code, obj and msg and send it through callUnity; init, login, logout, pay and sdk-login results
 * are also forwarded through onProxyToGame under their own names. jpCallback results go only
 * through onProxyToGame. Codes are 100 for success, 101 for failure and 102 for cancel, while the
 * real-name checks use 200 to 202.
 */
package com.GF.framework.function.event;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.GF.framework.function.base.ICommand;
import com.garlatra.brivadex.BRIVADEX;
import com.garlatra.brivadex.platform.data.BRIVADEXUserInfo;
import com.garlatra.brivadex.util.YCUtil;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKJPCallback;
import com.garlatra.brivadex.ycsdkinterface.IYCSDKUserListener;

import java.util.Map;

import sdk.roundtable.base.RTGlobal;
import sdk.roundtable.util.GameUtil;
import sdk.roundtable.util.JsonModel;
import sdk.roundtable.util.LogProxy;

/**
 * SDK初始化
 * 若data中带有PluginName，则按该插件名初始化；初始化后注册用户回调监听与日服回调
 */
public class DoInitFunction implements ICommand {

    /**
     * Holds the RTGlobal.INSTANCE value read when this object is built. The activity and project
     * info used by exec and by login success come from it.
     */
    private RTGlobal rtGlobal = RTGlobal.INSTANCE;

    @Override
    public void exec(String data) {
        BRIVADEX api = BRIVADEX.getInstance();
        // Calling trim means a null data throws NullPointerException. Whitespace-only data counts
        // as empty and takes the two-argument doInit at the end.
        if (data.trim().length() > 0) {

            // putJson must run before getString so that PluginName is read from this data.
            JsonModel.putJson(data);
            String pluginName =  JsonModel.getString("PluginName");
            if(pluginName.trim().length() == 0){
                // With a blank PluginName, the whole data object is converted to a Map and passed
                // as init parameters, every key included.
                api.doInit(rtGlobal.getActivity(), listener, JSON.parseObject(data, Map.class));

            }else{
                // The plugin-named form receives the same full Map, so the PluginName entry is
                // passed again inside it.
                api.doInit(pluginName , rtGlobal.getActivity(), listener, JSON.parseObject(data, Map.class));

            }
        } else {
            api.doInit(rtGlobal.getActivity(), listener);
        }
        // This runs on every path, after doInit has been called. listener and jpCallback are field
        // initializers, so they are already non-null when exec runs, even though they are declared
        // below it.
        api.setJPCallback(jpCallback);
    }

    /**
     * A single listener instance serves every callback of this command object. Each method builds
     * a fresh dataJson and event, so no state carries over from one callback to the next.
     */
    protected IYCSDKUserListener listener = new IYCSDKUserListener() {

        @Override
        public void brivadexInitSuccess() {
            // On init success the same event object is sent to callUnity and forwarded as
            // v2_sdk_init_finish.
            LogProxy.i("BJMProxy", "init success");
            JSONObject dataJson = new JSONObject();
            dataJson.put("code", "100");
            dataJson.put("obj", new JSONObject());
            dataJson.put("msg", "");
            JSONObject jsonObject = GameUtil.createEvent("doInit", dataJson);
            GameUtil.callUnity(jsonObject.toString());//发送回调
            //发送给外部
            GameUtil.onProxyToGame("v2_sdk_init_finish", jsonObject);
        }

        @Override
        public void brivadexInitError(String errMsg) {
            JSONObject dataJson = new JSONObject();
            dataJson.put("code", "101");
            dataJson.put("obj", new JSONObject());
            dataJson.put("msg", errMsg);
            JSONObject jsonObject = GameUtil.createEvent("doInit", dataJson);
            GameUtil.callUnity(jsonObject.toString());//发送回调

            // The msg replacement happens after the callUnity string was built, so that string
            // carries errMsg as plain text. When extraSign's second underscore-separated part is
            // "ja", errMsg must be JSON object text or parseObject throws before anything is
            // forwarded. Without an underscore, index 1 throws ArrayIndexOutOfBoundsException.
            if (RTGlobal.INSTANCE.getProjectInfo().getExtraSign().split("_")[1].equals("ja")) {
                dataJson.put("msg", JSON.parseObject(errMsg));
            }
            //发送给外部
            GameUtil.onProxyToGame("v2_sdk_init_fail", jsonObject);
        }

        @Override
        public void brivadexLoginSuccess(BRIVADEXUserInfo brivadexUserInfo) {
            JSONObject dataJson = new JSONObject();
            dataJson.put("code", "100");
            JSONObject objJson = new JSONObject();
            // obj combines project settings from rtGlobal with the fields of the logged-in user.
            // The event goes to callUnity and is then forwarded as v2_sdk_login_finish.
            objJson.put("appCode", rtGlobal.getProjectInfo().getAppTitle());
            objJson.put("appKey", rtGlobal.getProjectInfo().getAppKey());
            objJson.put("channelCode", YCUtil.getChannelCode(rtGlobal.getActivity()));
            objJson.put("serverVersion", rtGlobal.getProjectInfo().getServerVersion());
            objJson.put("adCode", rtGlobal.getProjectInfo().getAdCode());
            objJson.put("userId", brivadexUserInfo.getUid());
            objJson.put("token", brivadexUserInfo.getToken());
            objJson.put("rzType", brivadexUserInfo.getRzType());
            // channelUid is filled by the same YCUtil.getChannelCode call as channelCode, so both
            // fields hold the same value.
            objJson.put("channelUid", YCUtil.getChannelCode(rtGlobal.getActivity()));
            objJson.put("channelPPort", brivadexUserInfo.getPassport());
            objJson.put("serverId", brivadexUserInfo.getServerId());
            dataJson.put("obj", objJson);
            dataJson.put("msg", "");
            JSONObject jsonObject = GameUtil.createEvent("doLogin", dataJson);
            GameUtil.callUnity(jsonObject.toString());
            //发送给外部
            GameUtil.onProxyToGame("v2_sdk_login_finish", jsonObject);
        }

        @Override
        public void brivadexLoginError(String errMsg) {
            JSONObject dataJson = new JSONObject();
            dataJson.put("code", "101");
            dataJson.put("obj", new JSONObject());
            dataJson.put("msg", errMsg);
            // Here the replacement comes before both sends, so for "ja" both carry the parsed
            // object. A non-JSON errMsg throws before either send happens.
            if (RTGlobal.INSTANCE.getProjectInfo().getExtraSign().split("_")[1].equals("ja")) {
                dataJson.put("msg", JSON.parseObject(errMsg));
            }
            JSONObject jsonObject = GameUtil.createEvent("doLogin", dataJson);
            GameUtil.callUnity(jsonObject.toString());//发送回调
            //发送给外部
            GameUtil.onProxyToGame("v2_sdk_login_fail", jsonObject);
        }

        @Override
        public void brivadexLoginCancel() {
            // Cancel reports code 102 to callUnity only; nothing is forwarded.
            JSONObject dataJson = new JSONObject();
            dataJson.put("code", "102");
            dataJson.put("obj", new JSONObject());
            dataJson.put("msg", "");
            JSONObject jsonObject = GameUtil.createEvent("doLogin", dataJson);
            GameUtil.callUnity(jsonObject.toString());//发送回调
        }

        @Override
        public void brivadexLogout() {
            // Logout forwards event_logout_finish with an empty string rather than the event
            // object.
            JSONObject dataJson = new JSONObject();
            dataJson.put("code", "100");
            dataJson.put("obj", new JSONObject());
            dataJson.put("msg", "");
            JSONObject jsonObject = GameUtil.createEvent("doLogout", dataJson);
            GameUtil.callUnity(jsonObject.toString());//发送回调
            //发送给外部
            GameUtil.onProxyToGame("event_logout_finish", "");
        }

        // All three success overloads and brivadexPayError forward event_cash_finish with an empty
        // payload. The actual outcome is only in the Unity message, and cancel forwards nothing.
        @Override
        public void brivadexPaySuccess() {
            JSONObject dataJson = new JSONObject();
            dataJson.put("code", "100");
            dataJson.put("obj", new JSONObject());
            dataJson.put("msg", "");
            JSONObject jsonObject = GameUtil.createEvent("doPay", dataJson);
            GameUtil.callUnity(jsonObject.toString());//发送回调
            //发送给外部
            GameUtil.onProxyToGame("event_cash_finish", "");
        }

        @Override
        public void brivadexPaySuccess(String contentType, String contentId) {
            // This overload fills obj with contentType and contentId. The three-argument overload
            // below adds time, and the no-argument one leaves obj empty.
            JSONObject dataJson = new JSONObject();
            JSONObject objJson = new JSONObject();
            objJson.put("contentType", contentType);
            objJson.put("contentId", contentId);
            dataJson.put("code", "100");
            dataJson.put("obj", objJson);
            dataJson.put("msg", "");
            JSONObject jsonObject = GameUtil.createEvent("doPay", dataJson);
            GameUtil.callUnity(jsonObject.toString());//发送回调
            //发送给外部
            GameUtil.onProxyToGame("event_cash_finish", "");
        }

        @Override
        public void brivadexPaySuccess(String contentType, String contentId, String time) {
            JSONObject dataJson = new JSONObject();
            JSONObject objJson = new JSONObject();
            objJson.put("contentType", contentType);
            objJson.put("contentId", contentId);
            objJson.put("time", time);
            dataJson.put("code", "100");
            dataJson.put("obj", objJson);
            dataJson.put("msg", "");
            JSONObject jsonObject = GameUtil.createEvent("doPay", dataJson);
            GameUtil.callUnity(jsonObject.toString());//发送回调
            //发送给外部
            GameUtil.onProxyToGame("event_cash_finish", "");
        }

        @Override
        public void brivadexPayError(String errMsg) {
            JSONObject dataJson = new JSONObject();
            dataJson.put("code", "101");
            dataJson.put("obj", new JSONObject());
            dataJson.put("msg", errMsg);
            JSONObject jsonObject = GameUtil.createEvent("doPay", dataJson);
            GameUtil.callUnity(jsonObject.toString());//发送回调
            //发送给外部
            GameUtil.onProxyToGame("event_cash_finish", "");
        }

        @Override
        public void brivadexPayCancel() {
            JSONObject dataJson = new JSONObject();
            dataJson.put("code", "102");
            dataJson.put("obj", new JSONObject());
            dataJson.put("msg", "");
            JSONObject jsonObject = GameUtil.createEvent("doPay", dataJson);
            GameUtil.callUnity(jsonObject.toString());//发送回调
        }

        @Override
        public void brivadexRegisterSuccess() {
            // Registration success goes to callUnity only.
            JSONObject dataJson = new JSONObject();
            dataJson.put("code", "100");
            dataJson.put("obj", new JSONObject());
            dataJson.put("msg", "");
            JSONObject jsonObject = GameUtil.createEvent("doRegister", dataJson);
            GameUtil.callUnity(jsonObject.toString());//发送回调
        }

        @Override
        public void sdkLoginSuccess() {
            // The sdk-login event is forwarded as event_do_login_result with the full event
            // object.
            JSONObject dataJson = new JSONObject();
            dataJson.put("code", "100");
            dataJson.put("obj", new JSONObject());
            dataJson.put("msg", "");
            JSONObject jsonObject = GameUtil.createEvent("doSdkLogin", dataJson);
            GameUtil.callUnity(jsonObject.toString());//发送回调
            //发送给外部
            GameUtil.onProxyToGame("event_do_login_result", jsonObject);
        }

        @Override
        public void sendServerInfo(String serverId) {
            // Logs the serverId, then reports it to callUnity as obj.serverId under
            // doSendServerInfo, without forwarding it.
            LogProxy.i("BJMProxy", "sendServerInfo serverId : " + serverId);
            JSONObject objJson = new JSONObject();
            objJson.put("serverId", serverId);
            JSONObject dataJson = new JSONObject();
            dataJson.put("code", "100");
            dataJson.put("obj", objJson);
            dataJson.put("msg", "");
            JSONObject jsonObject = GameUtil.createEvent("doSendServerInfo", dataJson);
            GameUtil.callUnity(jsonObject.toString());//发送回调
        }

        @Override
        public void isOk() {
            // isOk, isNonage and isError share the event name doShowRealNameRegister and differ
            // only in code (200, 201 and 202), so the receiver must branch on code.
            LogProxy.i("BJMProxy", "doShowRealNameRegister isOk");
            JSONObject dataJson = new JSONObject();
            dataJson.put("code", "200");
            dataJson.put("obj", new JSONObject());
            dataJson.put("msg", "");
            JSONObject jsonObject = GameUtil.createEvent("doShowRealNameRegister", dataJson);
            GameUtil.callUnity(jsonObject.toString());//发送回调
        }

        @Override
        public void isNonage() {
            LogProxy.i("BJMProxy", "doShowRealNameRegister isNonage");
            JSONObject dataJson = new JSONObject();
            dataJson.put("code", "201");
            dataJson.put("obj", new JSONObject());
            dataJson.put("msg", "");
            JSONObject jsonObject = GameUtil.createEvent("doShowRealNameRegister", dataJson);
            GameUtil.callUnity(jsonObject.toString());//发送回调
        }

        @Override
        public void isError() {
            LogProxy.i("BJMProxy", "doShowRealNameRegister isError");
            JSONObject dataJson = new JSONObject();
            dataJson.put("code", "202");
            dataJson.put("obj", new JSONObject());
            dataJson.put("msg", "");
            JSONObject jsonObject = GameUtil.createEvent("doShowRealNameRegister", dataJson);
            GameUtil.callUnity(jsonObject.toString());//发送回调
        }

        @Override
        public void pushCallback(String json) {

        }
    };

    /**
     * Registered through setJPCallback in exec. Its events reach the game only through
     * onProxyToGame, never callUnity. errorInfoToGame does nothing.
     */
    private IYCSDKJPCallback jpCallback = new IYCSDKJPCallback() {
        @Override
        public void errorInfoToGame(String errorMsg) {

        }

        @Override
        public void findLeadCodeSuccess(String uid, String pwd) {
            // uid and pwd go into obj of a doLeadCode event with code 100, forwarded as
            // jp_leadcode_find_success.
            JSONObject dataJson = new JSONObject();
            JSONObject objJson = new JSONObject();
            objJson.put("uid", uid);
            objJson.put("pwd", pwd);
            dataJson.put("code", "100");
            dataJson.put("obj", objJson);
            dataJson.put("msg", "");
            JSONObject jsonObject = GameUtil.createEvent("doLeadCode", dataJson);
            //发送给外部
            GameUtil.onProxyToGame("jp_leadcode_find_success", jsonObject);
        }

        @Override
        public void findLeadCodeFail(String error) {
            JSONObject dataJson = new JSONObject();
            dataJson.put("code", "101");
            dataJson.put("obj", new JSONObject());
            // The error text is parsed into msg, so it must be JSON object text or fastjson throws
            // and nothing is forwarded.
            dataJson.put("msg", JSON.parseObject(error));
            JSONObject jsonObject = GameUtil.createEvent("doLeadCode", dataJson);
            //发送给外部
            GameUtil.onProxyToGame("jp_leadcode_find_fail", jsonObject);
        }

        @Override
        public void bindLeadCodeSuccess(String bindLeadCode) {
            JSONObject dataJson = new JSONObject();
            dataJson.put("code", "100");
            dataJson.put("obj", new JSONObject());
            // Bind success leaves obj empty and places the parsed bindLeadCode in msg alongside
            // code 100.
            dataJson.put("msg", JSON.parseObject(bindLeadCode));
            JSONObject jsonObject = GameUtil.createEvent("doLeadCode", dataJson);
            //发送给外部
            GameUtil.onProxyToGame("jp_leadcode_bind_success", jsonObject);
        }

        @Override
        public void bindLeadCodeFail(String error) {
            JSONObject dataJson = new JSONObject();
            dataJson.put("code", "101");
            dataJson.put("obj", new JSONObject());
            dataJson.put("msg", JSON.parseObject(error));
            JSONObject jsonObject = GameUtil.createEvent("doLeadCode", dataJson);
            //发送给外部
            GameUtil.onProxyToGame("jp_leadcode_bind_fail", jsonObject);
        }

        @Override
        public void getMailTempFail(String error) {
            // Mail template failure uses the event name doGetEmail and is forwarded as
            // get_mail_fail. Its error text must parse as JSON, just as in the lead-code failures.
            JSONObject dataJson = new JSONObject();
            dataJson.put("code", "101");
            dataJson.put("obj", new JSONObject());
            dataJson.put("msg", JSON.parseObject(error));
            JSONObject jsonObject = GameUtil.createEvent("doGetEmail", dataJson);
            //发送给外部
            GameUtil.onProxyToGame("get_mail_fail", jsonObject);
        }
    };
}
