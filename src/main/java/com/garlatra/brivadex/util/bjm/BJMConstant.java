/*
 * Defines shared String constants in four nested holder classes: Key for data field names such as
 * tokens, product details and the server id, Event for event identifiers, Type for three category
 * strings, and Http for two response codes. Nothing here holds state or has a method. Callers can
 * refer to these fields instead of repeating the literals, so each identifier is spelled in one
 * place.
 */
package com.garlatra.brivadex.util.bjm;

/**
 * Each field is a public static final String set from a literal, which makes it a compile-time
 * constant. The Java compiler copies that value into every class that reads it, so after changing
 * a value, recompile those classes too, or they keep the old string.
 */
final public class BJMConstant {

    /**
     * Values mostly use lowercase words joined by underscores, but PluginName is mixed case, so do
     * not change the case when matching data against these keys.
     */
    final public static class Key {
        public final static String KEY_LOGIN_RESULT_ACCESS_TOKEN = "access_token";
        public final static String KEY_LOGIN_RESULT_REFRESH_TOKEN = "refresh_token";
        public final static String KEY_PARAMS_PLUGIN_NAME = "PluginName";
        public final static String KEY_PRODUCT_NAME = "iap_product_name";
        public final static String KEY_PRODUCT_ID = "iap_product_id";
        public final static String KEY_PRODUCT_PRICE_YUANBAO = "iap_product_price_yuanbao";
        public final static String KEY_PRODUCT_PRICE_RMB = "iap_product_price_rmb";
        public final static String KEY_PRODUCT_QUANTITY = "iap_product_quantity";
        public final static String KEY_SERVER_ID = "server_id";
        public final static String KEY_LGOIN_RESULT_NOTIFY_URL = "notify_url";
        public final static String KEY_LOGIN_RESULT_G_PASSPORT = "g_passport";
    }

    /**
     * Every value in this class is distinct, so a received string matches at most one constant;
     * keep new values distinct too. The values share no common prefix: event_, v2_sdk_,
     * jp_leadcode_ and bare words such as reset or onCreate all occur, so code cannot pick out
     * events by prefix and must compare whole strings.
     */
    final public static class Event {

        /* 启动界面开启事件 */
        public final static String EVENT_START_SPLASH = "event_start_splash";

        /* 初始化事件 */
        public final static String EVENT_INIT = "event_init";

        public final static String EVENT_GAME_INIF_FINISH = "event_init_finish";

        /* 启动界面结束事件 */
        public final static String EVENT_CLOSE_SPLASH = "event_close_splash";
        // 设置属性
        public final static String EVENT_SET_EXTEND = "event_set_extend";

        /* 登录事件 */
        public final static String EVENT_LOGIN = "event_login";

        public final static String EVENT_LOGIN_FINISH = "event_game_login_finish";

        public final static String EVENT_DO_LOGIN_RESULT = "event_do_login_result";
        /* 登出事件 */
        public final static String EVENT_LOGOUT = "event_logout";

        public final static String EVENT_RESET = "reset";

        /* 支付事件 */
        public final static String EVENT_PAY = "event_pay";

        public final static String EVENT_CALL_TOURIST_CHANGE = "call_tourist_change";

        public final static String EVENT_CALL_CERTIFC_CHANGE = "call_certifc_change";

        /* 更新积分事件 */
        public final static String EVENT_UPDATE_SCORE = "event_update_score";

        /* 分享事件 */
        public final static String EVENT_SHARE = "event_share";

        /* 显示成就事件 */
        public final static String EVENT_SHOW_ACHIEVEMENTS = "event_show_achievements";

        /* 显示排行榜事件 */
        public final static String EVENT_SHOW_LEADERBOARD = "event_show_leaderboard";

        /* 上传积分事件 */
        public final static String EVENT_SEND_SCORE = "event_send_score";

        /* 显示用户中心事件 */
        public final static String EVENT_SHOW_USER_CENTER = "event_show_user_center";

        /* 显示实名注册 */
        public final static String EVENT_SHOW_REAL_NAME_REGISTER = "event_show_real_name_register";

        /* 显示防沉迷 */
        public final static String EVENT_SHOW_ANTI_ADDICTION = "event_show_anti_addiction";

        /* 显示公告 */
        public final static String EVENT_SHOW_ANNOUNCEMENT = "event_show_announcement";

        public final static String EVENT_INIT_PLUAGINS_LUA = "init_plugins_lua";

        public final static String EVENT_INIT_LUA_PROXY = "init_lua_proxy";

        public final static String EVENT_DESTROY_PROXY = "destroy_proxy";

        public final static String EVENT_STATISTIC = "event_statistic";

        public final static String EVENT_GOOGLE_UNLOCK = "event_google_unlock";

        public final static String EVENT_GAME_EXIT = "event_game_exit";
        public final static String EVENT_GAME_SDK_LOGOUT_FINISH = "event_logout_finish";

        /**
         * The value is spelled exactly like the Android Activity lifecycle method onCreate, not in
         * the event_ style.
         */
        public final static String EVENT_ACTIVITY_ONCREATE = "onCreate";

        public static final String EVENT_GAME_JP_BIND_LEADCODE = "leadcode_bind";
        public static final String EVENT_GAME_JP_FIND_LEADCODE = "leadcode_find";

        public static final String EVENT_GAME_JP_LEADCODE_LOGIN = "leadcode_login";

        public static final String EVENT_GAME_VERSION = "gevent_game_version" ;
        public final static String EVENT_GAME_SEND_EMAIL = "event_send_email";

        public final static String EVENT_GAME_PUSH_TOKEN = "event_push_token";

        public final static String EVENT_GAME_SEND_SERVER_ID_FROM_AST = "server_id_from_ast";

        public final static String EVENT_TRANSACTION_INIT = "event_transaction_init";

        public final static String EVENT_GAME_SDK_AWARD_INVITE_ACTIVE = "event_award_invite_active";

        public final static String EVENT_GAME_SDK_AWARD_INFO = "event_award_info";

        public final static String EVENT_GAME_SDK_AWARD_OFFLINE_ROLE_INFO = "event_award_offline_role_list";

        public final static String EVENT_GAME_SDK_AWARD_INVITE_INFO = "event_award_invite_info";

        public final static String EVENT_GAME_SDK_AWARD_TAKE = "event_award_take";

        public final static String EVENT_GAME_SDK_AWARD_error = "event_award_error";

        /**
         * The init and login results in this group use the v2_sdk_ prefix, and their failure
         * values end in fail even where the constant name ends in ERROR, so match on the value
         * rather than the name.
         */
        public final static String EVENT_GAME_SDK_LOGIN_FINISH = "v2_sdk_login_finish";

        public final static String EVENT_GAME_SDK_LOGIN_ERROR = "v2_sdk_login_fail";

        public final static String EVENT_GAME_SDK_INIT_FINISH = "v2_sdk_init_finish";

        public final static String EVENT_GAME_SDK_INIT_ERROR = "v2_sdk_init_fail";

        public final static String EVENT_GAME_CERT_STATE = "send_certificate_state";

        public final static String EVENT_GAME_SDK_SHARE_SUCCESS = "event_share_success";

        public final static String EVENT_GAME_SDK_SHARE_FAILED="event_share_failed";

        /**
         * SHARE_RESULT and SHARE_ERROR carry blog-based values, while SHARE_SUCCESS and
         * SHARE_FAILED carry share-based ones, so the four are separate identifiers and not two
         * pairs of one event.
         */
        public final static String EVENT_GAME_SDK_SHARE_RESULT = "event_blog_result";

        public final static String EVENT_GAME_SDK_SHARE_ERROR = "event_blog_result_fail";

        public final static String EVENT_GAME_SDK_CASH_FINISH = "event_cash_finish";

        public final static String EVENT_NETWORK_ERROR="event_network_error";

        public static final String EVENT_GAME_TWITTER_SHARE = "event_game_twitter_share";

        /*
         绑定leadcode成功
         */
        public static final String EVENT_GAME_SDK_BIND_LEADCODE_SUCCESS = "jp_leadcode_bind_success";

        /*
         绑定leadcode失败
         */
        public static final String EVENT_GAME_SDK_BIND_LEADCODE_FAIL = "jp_leadcode_bind_fail";

        /*
        查询leadcode成功
         */
        public static final String EVENT_GAME_SDK_FIND_LEADCODE_SUCCESS = "jp_leadcode_find_success";

        /*
            查询leadcode失败
         */
        public static final String EVENT_GAME_SDK_FIND_LEADCODE_FAIL = "jp_leadcode_find_fail";

        /*
            获取玩家信息失败，登录失败
         */
        public static final String EVENT_GAME_SDK_JP_LEADCODE_LOGIN_FAIL = "jp_leadcode_login_fail";

        /*
            获取邮件模板失败
         */
        public static final String EVENT_GAME_SDK_GET_MAIL_TEMP_FAIL = "get_mail_fail";

    }

    /**
     * None of these three category strings repeats any Event value, so a type and an event string
     * cannot be confused.
     */
    final public static class Type {

        public final static String TYPE_APP = "type_app";

        public final static String TYPE_GAME_EVENT = "type_game_event";

        public final static String TYPE_FOREIGN_GAME_EVENT = "type_foreign_game_event";

    }

    /**
     * The codes are held as Strings, so they match only a code that is also handled as text. For
     * example, Integer 0 passed to HTTP_CODE_SUCCESS.equals gives false, while the string "0"
     * gives true.
     */
    final public static class Http {

        public final static String HTTP_CODE_SUCCESS = "0";

        public final static String HTTP_CODE_ERROR_TOKEN_INVALID = "1616";

    }

}
