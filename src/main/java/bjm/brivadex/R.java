package bjm.brivadex;

public final class R {

    public static final class color {
        public static final int yc_color_actionSheet_blue = 2131361837;
        public static final int yc_color_alertDialog_line = 2131361838;
        public static final int yc_color_black = 2131361839;
        public static final int yc_color_trans = 2131361840;
    }

    public static final class drawable {
        public static final int yc_dialog_btn_left_pressed = 2130837598;
        public static final int yc_dialog_btn_right_pressed = 2130837599;
    }

    public static final class id {
        public static final int fl_rt_container = 2131427446;
        public static final int iv_rt_splash = 2131427447;
        public static final int iv_rt_splash_fill = 2131427448;
    }

    public static final class layout {
        public static final int roundtable_splash = 2130903071;
    }

    public static final class string {
        public static final int app_name = 2131230729;
        public static final int cn_before_permission_button_ok = 2131230750;
        public static final int cn_before_permission_msg = 2131230751;
        public static final int cn_before_permission_title = 2131230752;
        public static final int cn_exit_cancel = 2131230753;
        public static final int cn_exit_confirm = 2131230754;
        public static final int cn_exit_message = 2131230755;
        public static final int cn_exit_title = 2131230756;
        public static final int cn_over_permission_button_cancel = 2131230757;
        public static final int cn_over_permission_button_setting = 2131230758;
        public static final int cn_over_permission_msg = 2131230759;
        public static final int cn_over_permission_title = 2131230760;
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
        public static final int tw_before_permission_button_ok = 2131230844;
        public static final int tw_before_permission_msg = 2131230845;
        public static final int tw_before_permission_title = 2131230846;
        public static final int tw_over_permission_button_cancel = 2131230847;
        public static final int tw_over_permission_button_setting = 2131230848;
        public static final int tw_over_permission_msg = 2131230849;
        public static final int tw_over_permission_title = 2131230850;
        public static final int yc_text_def_dialog_cancel = 2131230855;
        public static final int yc_text_def_dialog_msg = 2131230856;
        public static final int yc_text_def_dialog_ok = 2131230857;
        public static final int yc_text_def_dialog_title = 2131230858;
        public static final int yc_text_def_editText_hit = 2131230859;
        public static final int yc_text_def_error_permission_storage = 2131230860;
        public static final int yc_text_go_setting = 2131230861;
        public static final int yc_text_return_splash = 2131230862;
        public static final int yc_version = 2131230863;
    }

    public static final class style {
        public static final int YC_AlertDialogStyle = 2131492867;
        public static final int YC_CustomDialog = 2131492868;
        public static final int YC_CustomProgressDialog = 2131492869;
        public static final int common_theme = 2131492873;
        public static final int roundtable_splashDialog = 2131492875;
    }
}
