// Stand-in for Tencent YSDK (com.tencent.ysdk, Tencent's sign-in and billing SDK, served by no registry): the recharge result listener.
package com.tencent.ysdk.module.pay;

public interface PayListener {
    void OnPayNotify(PayRet ret);
}
