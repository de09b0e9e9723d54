package com.zaltador.xgpush;

public final class R
{
  public static final class style
  {
    public static final int common_theme = 2131492873;
    public static final int roundtable_splashDialog = 2131492875;
  }

  public static final class string
  {
    public static final int app_name = 2131230729;

    public static final int roundtable_version = 2131230819;

    public static final int cn_exit_title = 2131230756;

    public static final int cn_exit_message = 2131230755;

    public static final int cn_exit_confirm = 2131230754;

    public static final int cn_exit_cancel = 2131230753;

    public static final int kr_exit_title = 2131230811;

    public static final int kr_exit_message = 2131230810;

    public static final int kr_exit_confirm = 2131230809;

    public static final int kr_exit_cancel = 2131230808;

    public static final int kr_before_permission_title = 2131230807;

    public static final int kr_before_permission_msg = 2131230806;

    public static final int kr_before_permission_button_ok = 2131230805;

    public static final int kr_over_permission_title = 2131230815;

    public static final int kr_over_permission_msg = 2131230814;

    public static final int kr_over_permission_button_setting = 2131230813;

    public static final int kr_over_permission_button_cancel = 2131230812;
  }

  public static final class layout
  {
    public static final int roundtable_splash = 2130903071;
  }

  public static final class id
  {
    public static final int fl_rt_container = 2131427446;

    public static final int iv_rt_splash_fill = 2131427448;

    public static final int iv_rt_splash = 2131427447;
  }
}
