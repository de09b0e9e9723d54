package com.jalvivel.foundation;

public final class R {
    public static final class attr {
        /**
         * The src of the clear button.
         */
        public static final int clear_src = 0x7f010000;
        /**
         * The text of warn content.
         */
        public static final int warn_title = 0x7f010001;
    }
    public static final class color {
        public static final int ft_foundation_sdk_black = 0x7f0a0025;
        /**
         * The color of the  navigation background.
         */
        public static final int ft_foundation_sdk_navigation_background = 0x7f0a0026;
        /**
         * Page background.
         */
        public static final int ft_foundation_sdk_page_background = 0x7f0a0027;
        /**
         * The color of the  title.
         */
        public static final int ft_foundation_sdk_title_color = 0x7f0a0028;
        /**
         * The color of the page title text.
         */
        public static final int ft_foundation_sdk_title_textcolor = 0x7f0a0029;
        public static final int ft_foundation_sdk_transparent = 0x7f0a002a;
        public static final int ft_foundation_sdk_white = 0x7f0a002b;
    }
    public static final class dimen {
        /**
         * Standard font size.
         */
        public static final int ft_foundation_sdk_font_size14 = 0x7f07000c;
        /**
         * The font size of the page title.
         */
        public static final int ft_foundation_sdk_font_size20 = 0x7f07000d;
        /**
         * No spacing.
         */
        public static final int ft_foundation_sdk_margin0 = 0x7f07000e;
        /**
         * Minimum spacing.
         */
        public static final int ft_foundation_sdk_margin1 = 0x7f07000f;
        /**
         * 10 interval.
         */
        public static final int ft_foundation_sdk_margin10 = 0x7f070010;
        /**
         * 12 interval.
         */
        public static final int ft_foundation_sdk_margin12 = 0x7f070011;
        /**
         * 12.5 spacing.
         */
        public static final int ft_foundation_sdk_margin12_5 = 0x7f070012;
        /**
         * 13 pitches.
         */
        public static final int ft_foundation_sdk_margin13 = 0x7f070013;
        /**
         * 15 pitches.
         */
        public static final int ft_foundation_sdk_margin15 = 0x7f070014;
        /**
         * 16 interval.
         */
        public static final int ft_foundation_sdk_margin16 = 0x7f070015;
        /**
         * 18 pitches.
         */
        public static final int ft_foundation_sdk_margin18 = 0x7f070016;
        /**
         * 18.3 spacing.
         */
        public static final int ft_foundation_sdk_margin18_3 = 0x7f070017;
        /**
         * Double spacing.
         */
        public static final int ft_foundation_sdk_margin2 = 0x7f070018;
        /**
         * 20 spacing.
         */
        public static final int ft_foundation_sdk_margin20 = 0x7f070019;
        /**
         * Triple spacing.
         */
        public static final int ft_foundation_sdk_margin3 = 0x7f07001a;
        /**
         * 4 interval.
         */
        public static final int ft_foundation_sdk_margin4 = 0x7f07001b;
        /**
         * 5 gaps.
         */
        public static final int ft_foundation_sdk_margin5 = 0x7f07001c;
        /**
         * 6 gaps.
         */
        public static final int ft_foundation_sdk_margin6 = 0x7f07001d;
        /**
         * 7 gaps.
         */
        public static final int ft_foundation_sdk_margin7 = 0x7f07001e;
        /**
         * The size of the space is 8.
         */
        public static final int ft_foundation_sdk_margin8 = 0x7f07001f;
        /**
         * 9 pitches.
         */
        public static final int ft_foundation_sdk_margin9 = 0x7f070020;
    }
    public static final class drawable {
        /**
         * Return icons.
         */
        public static final int ft_foundation_sdk_back = 0x7f020045;
        public static final int ft_foundation_sdk_btn_gray_close_normal = 0x7f020046;
        public static final int ft_foundation_sdk_btn_gray_close_pressed = 0x7f020047;
        /**
         * Page close icon.
         */
        public static final int ft_foundation_sdk_button_gray_close = 0x7f020048;
        /**
         * Password hiding button.
         */
        public static final int ft_foundation_sdk_hide_pwd = 0x7f020049;
        /**
         * Display password button.
         */
        public static final int ft_foundation_sdk_show_pwd = 0x7f02004a;
    }
    public static final class string {
        public static final int ft_foundation_sdk_dataSubmitingStr = 0x7f080000;
        public static final int ft_foundation_sdk_date_yestoday = 0x7f08004c;
        public static final int ft_foundation_sdk_dock_dialog_btn_ok_str = 0x7f08004d;
        /**
         * The text displayed when all user data is submitted successfully.
         */
        public static final int ft_foundation_sdk_finish = 0x7f080001;
        public static final int ft_foundation_sdk_floatWindow_accountManagerStr = 0x7f08004e;
        /**
         * Account management explanation text.
         */
        public static final int ft_foundation_sdk_floatWindow_accountManager_info = 0x7f080002;
        /**
         * Tip shown when the memory card cannot be read.
         */
        public static final int ft_foundation_sdk_get_sdcard_error_tips_str = 0x7f080003;
        public static final int ft_foundation_sdk_netWorkErrorStr = 0x7f08004f;
        /**
         * Open webview.
         */
        public static final int ft_foundation_sdk_open_webview = 0x7f080004;
        public static final int ft_foundation_sdk_pay_result_cancel = 0x7f080050;
        public static final int ft_foundation_sdk_pay_result_failed = 0x7f080051;
        public static final int ft_foundation_sdk_pay_result_success = 0x7f080052;
        /**
         * Hint shown when taking a photo fails.
         */
        public static final int ft_foundation_sdk_photo_exception_hint = 0x7f080005;
        /**
         * Images cannot be taken or selected.
         */
        public static final int ft_foundation_sdk_question_image_pick_error = 0x7f080006;
        /**
         * Please start the screenshot function from the settings.
         */
        public static final int ft_foundation_sdk_register_screenshot_tips_str = 0x7f080007;
        public static final int ft_foundation_wran_title = 0x7f080053;
    }
    public static final class style {
        /**
         * Standard dialog style.
         */
        public static final int commonDialog;

        static {
            commonDialog = 0x7f0c0008;
        }
    }

    public static final class styleable {
        public static final int[] ft_foundation_sdk_clearEdit = { 0x7f010000, 0x7f010001 };
        public static final int ft_foundation_sdk_clearEdit_clear_src = 0;
        public static final int ft_foundation_sdk_clearEdit_warn_title = 1;
    }

    public static final class layout {
        /**
         * The Activity's basic layout.
         */
        public static final int ft_foundation_sdk_activity = 0x7f030019;
        /**
         * Page header layout.
         */
        public static final int ft_foundation_sdk_page_header = 0x7f03001a;
    }

    public static final class id {
        /**
         * The root container of the activity.
         */
        public static final int ft_foundation_sdk_activity_root = 0x7f0b006d;
        /**
         * Close the page.
         */
        public static final int ft_foundation_sdk_finish = 0x7f0b0072;
        /**
         * Return ImageView.
         */
        public static final int ft_foundation_sdk_float_account_manager_backImageViewId = 0x7f0b0070;
        /**
         * Simple version of the return button layout.
         */
        public static final int ft_foundation_sdk_float_account_manager_backLlId = 0x7f0b006f;
        /**
         * Navigation bar container.
         */
        public static final int ft_foundation_sdk_float_account_manager_navigationLlId = 0x7f0b006e;
        /**
         * Page title.
         */
        public static final int ft_foundation_sdk_float_account_manager_titleTextViewId = 0x7f0b0071;
    }

}
