// Stand-in for the Weibo SDK 4.x (com.sina.weibo.sdk, served by no registry): the share result callback.
package com.sina.weibo.sdk.share;

public interface WbShareCallback {
    void onWbShareSuccess();

    void onWbShareCancel();

    void onWbShareFail();
}
