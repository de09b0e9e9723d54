/*
 * Five platform constants, declared in a fixed order that sets their ordinals.
 */
package com.brivadex.share.util;

/**
 * Description: 分享平台定义.
 * 
 */
public enum SharePlatfrom {

    WX, WX_Friends, QQ, QQ_ZONE, SINA
}
