/*
 * Holds a single public, mutable image URL string set by the constructor.
 */
package com.brivadex.share.util;

/**
 * Description: 图片地址分享过程中的传递数据结构
 * 
 */
public class ImageUrl {
    public String url = "";
    public ImageUrl(String url) {
        this.url = url;
    }
}
