// Stand-in for the Weibo SDK 4.x (com.sina.weibo.sdk, served by no registry): the text of a message.
package com.sina.weibo.sdk.api;

public class TextObject {
    public String text;
}
