/*
 * Static entry points the game calls to talk to the SDK layer. sendEventMaster maps game event
 * names to SDK event names, builds one JSON message with eventName and eventData, and passes it to
 * SDKProxyManager. setString and getString write and read fields of the global game, pay and
 * project info, using a reflective setter or getter name for keys without a dedicated case. The
 * class also forwards lifecycle events and a status report.
 */
package sdk.roundtable;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;

import com.GF.framework.SDKProxyManager;
import com.garlatra.brivadex.BRIVADEX;
import com.garlatra.brivadex.util.YCLog;

import java.math.BigDecimal;

import sdk.roundtable.base.RTGlobal;
import sdk.roundtable.base.RTLifeCycle;
import sdk.roundtable.util.JsonModel;
import sdk.roundtable.util.Util;

public class RoundTable {

    /**
     * Holder of the activity, pay, game and project info that every accessor here reads or writes.
     */
    private static RTGlobal rtGlobal = RTGlobal.INSTANCE;
    /**
     * One message object shared across calls; it is cleared at the start of each sendEventMaster,
     * so keys from an earlier event, such as pwd, do not carry into the next one.
     */
    private static JSONObject jsonObject = new JSONObject();
    private static BRIVADEX api = BRIVADEX.getInstance();
    public static void setActivity(Activity activity) {
        rtGlobal.setActivity(activity);
    }

    public static String sendEventMaster(String json, String eventName) {
        final String EVENT_GAME_EXIT = "event_game_exit";
        final String EVENT_START_SPLASH = "event_start_splash";
        final String EVENT_CLOSE_SPLASH = "event_close_splash";
        final String INIT_PLUGINS_LUA = "init_plugins_lua";
        final String INIT_LUA_PROXY = "init_lua_proxy";
        final String EVENT_LOGIN = "event_login";
        final String EVENT_TRANSACTION_INIT = "event_transaction_init";
        final String EVENT_GAME_LOGIN_FINISH = "event_game_login_finish";
        final String EVENT_PAY = "event_pay";
        final String EVENT_LOGOUT = "event_logout";
        final String DESTROY_PROXY = "destroy_proxy";
        final String EVENT_STATISTIC = "event_statistic";
        final String RESET = "reset";
        final String EVENT_SHARE = "event_share";
        final String EVENT_NETWORK_ERROR = "event_network_error";
        final String GEVENT_SET_EXTEND = "event_set_extend";
        final String GEVENT_GAME_VERSION = "gevent_game_version";
        final String LEADCODE_LOGIN = "leadcode_login";
        final String LEADCODE_BIND = "leadcode_bind";
        final String LEADCODE_FIND = "leadcode_find";
        final String EVENT_SEND_EMAIL = "event_send_email";
        final String EVENT_GAME_TWITTER_SHARE = "event_game_twitter_share";
        // Login and bind events carry passwords, so their raw JSON is masked as *** in the log.
        boolean hasCredentials = LEADCODE_LOGIN.equals(eventName) || LEADCODE_BIND.equals(eventName);
        YCLog.i(String.format("eventName : %s json : %s",eventName,hasCredentials ? "***" : json));

        // Holds fields converted from the game's keys to SDK names; it stays empty for events that
        // pass their JSON through unchanged.
        JSONObject obj = new JSONObject();
        jsonObject.clear();
        // The raw JSON is loaded into JsonModel before the switch because every
        // JsonModel.getString call below reads from it.
        JsonModel.putJson(json);
        // An event name with no case leaves jsonObject without eventName, but the message is still
        // sent with the raw JSON as eventData.
        switch (eventName) {
            case "onCreate":
                jsonObject.put("eventName", "onCreate");
                break;
            case EVENT_GAME_EXIT:
                jsonObject.put("eventName", "doAppExit");
                break;
            case EVENT_START_SPLASH:
                jsonObject.put("eventName", "doSplash");
                break;
            case EVENT_CLOSE_SPLASH:
                jsonObject.put("eventName", "doCloseSplash");
                break;
            case INIT_PLUGINS_LUA:
                jsonObject.put("eventName", "doInit");
                // This value is overwritten after the switch by the same string, since this case
                // adds nothing to obj; the same holds for the other cases that set eventData.
                jsonObject.put("eventData", json);
                break;
            case INIT_LUA_PROXY:
                jsonObject.put("eventName", "doInitLuaProxy");
                jsonObject.put("eventData", json);
                break;
            case EVENT_LOGIN:
                jsonObject.put("eventName", "doLogin");
                break;
            case EVENT_TRANSACTION_INIT:
                jsonObject.put("eventName", "transaction");
                break;
            case EVENT_GAME_LOGIN_FINISH:
                jsonObject.put("eventName", "gameLoginFinish");
                break;
            case EVENT_PAY:
                jsonObject.put("eventName", "doPay");
                // The price is parsed as a decimal and reformatted, e.g. "0060" becomes "60" and
                // "6.50" becomes "6.5".
                obj.put("cash", new BigDecimal(JsonModel.getString("iap_product_price_rmb")).stripTrailingZeros().toPlainString());
                obj.put("prodcutId", JsonModel.getString("iap_product_id"));
                obj.put("count", JsonModel.getString("iap_product_quantity"));
                obj.put("orderNo", JsonModel.getString("iap_product_order_no"));
                obj.put("callbackInfo", JsonModel.getString("callbackInfo"));
                obj.put("callbackUrl", JsonModel.getString("callbackUrl"));
                break;
            case EVENT_LOGOUT:
                jsonObject.put("eventName", "doLogout");
                break;
            case DESTROY_PROXY:
                jsonObject.put("eventName", "destroyProxy");
                break;
            case EVENT_STATISTIC:
                jsonObject.put("eventName", "updateRoleInfo");
                jsonObject.put("eventData", json);
                break;
            case RESET:
                jsonObject.put("eventName", "reset");
                break;
            case EVENT_SHARE:
                jsonObject.put("eventName", "doShare");
                // share_content feeds both title and msg.
                obj.put("title", JsonModel.getString("share_content"));
                obj.put("msg", JsonModel.getString("share_content"));
                obj.put("url", JsonModel.getString("share_url"));
                obj.put("imgUrl", JsonModel.getString("share_image_path"));
                break;
            case EVENT_NETWORK_ERROR:
                jsonObject.put("eventName", "doNetworkError");
                obj.put("errorCode", JsonModel.getString("error_code"));
                obj.put("errorInfo", JsonModel.getString("error_info"));
                obj.put("errorUrl", JsonModel.getString("error_url"));
                break;
            case GEVENT_SET_EXTEND:
                jsonObject.put("eventName", "setExtend");
                jsonObject.put("eventData", json);
                break;
            case GEVENT_GAME_VERSION:
                jsonObject.put("eventName", "setGameVersion");
                jsonObject.put("eventData", json);
                break;
            case LEADCODE_LOGIN:
                jsonObject.put("eventName", "leadcodeLogin");
                // Credentials go at the top level of the message next to eventName, not inside
                // eventData.
                jsonObject.put("uid", JsonModel.getString("uid"));
                jsonObject.put("pwd", JsonModel.getString("pwd"));
                break;
            case LEADCODE_BIND:
                jsonObject.put("eventName", "leadcodeBind");
                jsonObject.put("pwd", JsonModel.getString("pwd"));
                jsonObject.put("confirmPwd", JsonModel.getString("confirmPwd"));
                break;
            case LEADCODE_FIND:
                jsonObject.put("eventName", "leadcodeFind");
                break;
            case EVENT_SEND_EMAIL:
                jsonObject.put("eventName", "sendEmail");
                jsonObject.put("type", JsonModel.getString("type"));
                break;
            case EVENT_GAME_TWITTER_SHARE:
                jsonObject.put("eventName", "twitterShare");
                jsonObject.put("sharePath", JsonModel.getString("sharePath"));
                break;
        }

        // converted fields replace the raw event data when present
        if (obj.size()!=0){
            json = obj.toJSONString();
        }

        jsonObject.put("eventData", json);
        SDKProxyManager.SendToSDKProxy(jsonObject.toJSONString());
        // Always returns an empty string; the outcome of the SDK call is not reported back here.
        return "";
    }

    public static void setString(String key, String value) {
        try {
            YCLog.i(String.format("setString key : %s value : %s",key,value));
            // Any exception from these branches is printed and swallowed, so the caller gets no
            // sign of failure.
            switch (key) {
                case "Passport":
                    // Passport is accepted and ignored.
                    break;
                case "NotifyUrl":
                    rtGlobal.getPayInfo().setGameCallbackUrl(value);
                    break;
                case "RoleVIP":
                    rtGlobal.getGameInfo().setRoleVip(value);
                    break;
                default:
                    // Other keys become a setter name on the game info, e.g. key "RoleLevel" gives
                    // "setRoleLevel", passed to Util.setInvoke with the value.
                    Util.setInvoke(rtGlobal.getGameInfo(), "set" + key, value);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getString(String key) {
        YCLog.i(String.format("getString key : "+key));
        String result = "";
        switch (key) {
            case "AdCode":
                result = rtGlobal.getProjectInfo().getAdCode();
                break;
            case "BuglyId":
                result = rtGlobal.getProjectInfo().getBuglyId();
                break;
            case "FirstReportTime":
                result = rtGlobal.getProjectInfo().getFirstReportTime();
                break;
            case "BatteryLevel":
                result = rtGlobal.getProjectInfo().getBatteryLevel();
                break;
            case "CrcValue":
                result = rtGlobal.getProjectInfo().getCrcValue();
                break;
            // ProxyType is a constant, not read from any info object.
            case "ProxyType":
                result = "yc";
                break;
            default:
                // Remaining keys build a getter name the same way, e.g. "RoleName" gives
                // "getRoleName" on the game info.
                result = Util.getInvoke(rtGlobal.getGameInfo(), "get" + key);
                break;
        }
        return result;
    }

    public static String getAdCode() {
        String code = rtGlobal.getProjectInfo().getAdCode();
        YCLog.i(String.format("get adcode : %s",code));
        return code;
    }

    public static void dispatchLiveEvent(String event, Object[] params) {
        RTLifeCycle.INSTANCE.doLiveEvent(event, params);
    }

    public static void reportEventToGam(Integer status,String firstReportTime){
        YCLog.i(String.format("reportEventToGam status : %s firstReportTime : %s",status,firstReportTime));
        // Only the status reaches the api instance, as its string form (a null status becomes
        // "null"); firstReportTime is used just in the log.
        api.reportEventToGam(String.valueOf(status));
    }
}
