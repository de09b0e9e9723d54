// Stand-in for Tencent YSDK (com.tencent.ysdk, Tencent's sign-in and billing SDK, served by no registry): the sign-in listener.
package com.tencent.ysdk.module.user;

public interface UserListener {
    void OnLoginNotify(UserLoginRet ret);

    void OnWakeupNotify(WakeupRet ret);

    void OnRelationNotify(UserRelationRet ret);
}
