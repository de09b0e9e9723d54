/*
 * Six flag constants: three base names, each paired with an _f form.
 */
package com.brivadex.share.util;

/**
 * Description: SHARE标识定义.
 * 
 */
public enum ShareFlag {

    wx, wx_f, qq, qq_f, wb, wb_f
}
