/*
 * Content kinds for a share request; ProxyWx.share branches on all four.
 */
package com.brivadex.share.util;

public enum ShareType {

    /**
     * 文字分享类型
     */
    Text,
    /**
     * 图片分享类型
     */
    Image,
    /**
     * 图文混排
     */
    Image_Text,

    /**
     * 链接分享
     */
    Http
}
