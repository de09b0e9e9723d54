// Stand-in for Tencent YSDK (com.tencent.ysdk, Tencent's sign-in and billing SDK, served by no registry): a recharge result.
package com.tencent.ysdk.module.pay;

public class PayRet {
    /** 0 when the request reached the payment service, otherwise see flag. */
    public int ret = -1;
    /** With ret 0: 0 paid, 1 cancelled, 2 failed, -1 unknown. */
    public int payState = -1;
    public int flag = -1;
    public String msg = "";
}
