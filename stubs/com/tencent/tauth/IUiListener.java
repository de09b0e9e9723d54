// Stand-in for Tencent QQ Connect (com.tencent.tauth, the QQ open SDK, served by no registry): the answer listener.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}
