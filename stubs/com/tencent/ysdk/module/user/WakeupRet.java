// Stand-in for Tencent YSDK (com.tencent.ysdk, Tencent's sign-in and billing SDK, served by no registry): a wake-up by the QQ/WeChat app.
package com.tencent.ysdk.module.user;

public class WakeupRet {
}
