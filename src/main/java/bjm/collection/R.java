package bjm.collection;

public final class R {

    public static final class attr {
        public static final int clear_src = 2130771968;
        public static final int warn_title = 2130771969;
    }

    public static final class color {
        public static final int ft_foundation_sdk_black = 2131361829;
        public static final int ft_foundation_sdk_navigation_background = 2131361830;
        public static final int ft_foundation_sdk_page_background = 2131361831;
        public static final int ft_foundation_sdk_title_color = 2131361832;
        public static final int ft_foundation_sdk_title_textcolor = 2131361833;
        public static final int ft_foundation_sdk_transparent = 2131361834;
        public static final int ft_foundation_sdk_white = 2131361835;
    }

    public static final class dimen {
        public static final int ft_foundation_sdk_font_size14 = 2131165196;
        public static final int ft_foundation_sdk_font_size20 = 2131165197;
        public static final int ft_foundation_sdk_margin0 = 2131165198;
        public static final int ft_foundation_sdk_margin1 = 2131165199;
        public static final int ft_foundation_sdk_margin10 = 2131165200;
        public static final int ft_foundation_sdk_margin12 = 2131165201;
        public static final int ft_foundation_sdk_margin12_5 = 2131165202;
        public static final int ft_foundation_sdk_margin13 = 2131165203;
        public static final int ft_foundation_sdk_margin15 = 2131165204;
        public static final int ft_foundation_sdk_margin16 = 2131165205;
        public static final int ft_foundation_sdk_margin18 = 2131165206;
        public static final int ft_foundation_sdk_margin18_3 = 2131165207;
        public static final int ft_foundation_sdk_margin2 = 2131165208;
        public static final int ft_foundation_sdk_margin20 = 2131165209;
        public static final int ft_foundation_sdk_margin3 = 2131165210;
        public static final int ft_foundation_sdk_margin4 = 2131165211;
        public static final int ft_foundation_sdk_margin5 = 2131165212;
        public static final int ft_foundation_sdk_margin6 = 2131165213;
        public static final int ft_foundation_sdk_margin7 = 2131165214;
        public static final int ft_foundation_sdk_margin8 = 2131165215;
        public static final int ft_foundation_sdk_margin9 = 2131165216;
    }

    public static final class drawable {
        public static final int ft_foundation_sdk_back = 2130837573;
        public static final int ft_foundation_sdk_btn_gray_close_normal = 2130837574;
        public static final int ft_foundation_sdk_btn_gray_close_pressed = 2130837575;
        public static final int ft_foundation_sdk_button_gray_close = 2130837576;
        public static final int ft_foundation_sdk_hide_pwd = 2130837577;
        public static final int ft_foundation_sdk_show_pwd = 2130837578;
    }

    public static final class id {
        public static final int fl_rt_container = 2131427446;
        public static final int ft_foundation_sdk_activity_root = 2131427437;
        public static final int ft_foundation_sdk_finish = 2131427442;
        public static final int ft_foundation_sdk_float_account_manager_backImageViewId = 2131427440;
        public static final int ft_foundation_sdk_float_account_manager_backLlId = 2131427439;
        public static final int ft_foundation_sdk_float_account_manager_navigationLlId = 2131427438;
        public static final int ft_foundation_sdk_float_account_manager_titleTextViewId = 2131427441;
        public static final int iv_rt_splash = 2131427447;
        public static final int iv_rt_splash_fill = 2131427448;
    }

    public static final class layout {
        public static final int ft_foundation_sdk_activity = 2130903065;
        public static final int ft_foundation_sdk_page_header = 2130903066;
        public static final int roundtable_splash = 2130903071;
    }

    public static final class string {
        public static final int app_name = 2131230729;
        public static final int cn_exit_cancel = 2131230753;
        public static final int cn_exit_confirm = 2131230754;
        public static final int cn_exit_message = 2131230755;
        public static final int cn_exit_title = 2131230756;
        public static final int ft_foundation_sdk_dataSubmitingStr = 2131230720;
        public static final int ft_foundation_sdk_date_yestoday = 2131230796;
        public static final int ft_foundation_sdk_dock_dialog_btn_ok_str = 2131230797;
        public static final int ft_foundation_sdk_finish = 2131230721;
        public static final int ft_foundation_sdk_floatWindow_accountManagerStr = 2131230798;
        public static final int ft_foundation_sdk_floatWindow_accountManager_info = 2131230722;
        public static final int ft_foundation_sdk_get_sdcard_error_tips_str = 2131230723;
        public static final int ft_foundation_sdk_netWorkErrorStr = 2131230799;
        public static final int ft_foundation_sdk_open_webview = 2131230724;
        public static final int ft_foundation_sdk_pay_result_cancel = 2131230800;
        public static final int ft_foundation_sdk_pay_result_failed = 2131230801;
        public static final int ft_foundation_sdk_pay_result_success = 2131230802;
        public static final int ft_foundation_sdk_photo_exception_hint = 2131230725;
        public static final int ft_foundation_sdk_question_image_pick_error = 2131230726;
        public static final int ft_foundation_sdk_register_screenshot_tips_str = 2131230727;
        public static final int ft_foundation_wran_title = 2131230803;
        public static final int kr_before_permission_button_ok = 2131230805;
        public static final int kr_before_permission_msg = 2131230806;
        public static final int kr_before_permission_title = 2131230807;
        public static final int kr_exit_cancel = 2131230808;
        public static final int kr_exit_confirm = 2131230809;
        public static final int kr_exit_message = 2131230810;
        public static final int kr_exit_title = 2131230811;
        public static final int kr_over_permission_button_cancel = 2131230812;
        public static final int kr_over_permission_button_setting = 2131230813;
        public static final int kr_over_permission_msg = 2131230814;
        public static final int kr_over_permission_title = 2131230815;
        public static final int roundtable_version = 2131230819;
    }

    public static final class style {
        public static final int commonDialog = 2131492872;
        public static final int common_theme = 2131492873;
        public static final int roundtable_splashDialog = 2131492875;
    }

    public static final class styleable {
        public static final int[] ft_foundation_sdk_clearEdit = {R.attr.clear_src, R.attr.warn_title};
        public static final int ft_foundation_sdk_clearEdit_clear_src = 0;
        public static final int ft_foundation_sdk_clearEdit_warn_title = 1;
    }
}
