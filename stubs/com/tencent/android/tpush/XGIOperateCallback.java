// Stand-in for Tencent XG push (com.tencent.android.tpush, a push service of Tencent's servers, served by no registry): the registration callback.
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
