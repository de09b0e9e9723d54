// Stand-in for the Weibo SDK 4.x (com.sina.weibo.sdk, served by no registry): a message to share.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
}
