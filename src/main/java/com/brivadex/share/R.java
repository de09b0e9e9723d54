package com.brivadex.share;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class drawable {
        public static final int hwy_share=0x7f02004b;
        public static final int hwy_share_qq=0x7f02004c;
        public static final int hwy_share_qq_f=0x7f02004d;
        public static final int hwy_share_wb=0x7f02004e;
        public static final int hwy_share_wx=0x7f02004f;
        public static final int hwy_share_wx_f=0x7f020050;
        public static final int qq=0x7f020053;
        public static final int qq_f=0x7f020054;
        public static final int retry_btn_default=0x7f020055;
        public static final int retry_btn_press=0x7f020056;
        public static final int retry_btn_selector=0x7f020057;
        public static final int weibosdk_common_shadow_top=0x7f02005a;
        public static final int weibosdk_empty_failed=0x7f02005b;
        public static final int wx=0x7f02005c;
        public static final int wx_f=0x7f02005d;
    }
    public static final class id {
        public static final int fl_rt_container=0x7f0b0076;
        public static final int icon_f=0x7f0b0073;
        public static final int icon_stage=0x7f0b006c;
        public static final int imageView=0x7f0b0074;
        public static final int iv_rt_splash=0x7f0b0077;
        public static final int iv_rt_splash_fill=0x7f0b0078;
        public static final int textView=0x7f0b0075;
    }
    public static final class layout {
        public static final int dialog_layout=0x7f030018;
        public static final int icon_f=0x7f03001b;
        public static final int icon_item=0x7f03001c;
        public static final int roundtable_splash=0x7f03001f;
    }
    public static final class string {
        public static final int app_name=0x7f080009;
        public static final int cn_exit_cancel=0x7f080021;
        public static final int cn_exit_confirm=0x7f080022;
        public static final int cn_exit_message=0x7f080023;
        public static final int cn_exit_title=0x7f080024;
        public static final int kr_before_permission_button_ok=0x7f080055;
        public static final int kr_before_permission_msg=0x7f080056;
        public static final int kr_before_permission_title=0x7f080057;
        public static final int kr_exit_cancel=0x7f080058;
        public static final int kr_exit_confirm=0x7f080059;
        public static final int kr_exit_message=0x7f08005a;
        public static final int kr_exit_title=0x7f08005b;
        public static final int kr_over_permission_button_cancel=0x7f08005c;
        public static final int kr_over_permission_button_setting=0x7f08005d;
        public static final int kr_over_permission_msg=0x7f08005e;
        public static final int kr_over_permission_title=0x7f08005f;
        public static final int qq=0x7f080061;
        public static final int qq_f=0x7f080062;
        public static final int roundtable_version=0x7f080063;
        public static final int wb=0x7f080083;
        public static final int wb_f=0x7f080084;
        public static final int wx=0x7f080085;
        public static final int wx_f=0x7f080086;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0c0000;
        public static final int AppTheme=0x7f0c0001;
        public static final int common_theme=0x7f0c0009;
        public static final int dialogstyle=0x7f0c000a;
        public static final int roundtable_splashDialog=0x7f0c000b;
    }
}
