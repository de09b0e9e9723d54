// Stand-in for Tencent YSDK (com.tencent.ysdk, Tencent's sign-in and billing SDK, served by no registry): one token of a login (type 1 QQ access, 2 QQ pay, 3 WeChat access, 5 WeChat refresh).
package com.tencent.ysdk.module.user;

public class UserToken {
    public int type;
    public String value;

    public UserToken(int type, String value) {
        this.type = type;
        this.value = value;
    }
}
