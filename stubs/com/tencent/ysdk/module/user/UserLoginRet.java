// Stand-in for Tencent YSDK (com.tencent.ysdk, Tencent's sign-in and billing SDK, served by no registry): a login result or the stored login record.
package com.tencent.ysdk.module.user;

import java.util.Vector;

public class UserLoginRet {
    /** 0 for a valid login. */
    public int flag = -1;
    public String msg = "";
    /** 1 QQ, 2 WeChat, 0 none. */
    public int platform = 0;
    public String open_id = "";
    public String pf = "";
    public String pf_key = "";
    public Vector<UserToken> token = new Vector<UserToken>();

    public String getAccessToken() {
        for (UserToken t : token) {
            if (t.type == 1 || t.type == 3) {
                return t.value;
            }
        }
        return "";
    }

    public String getPayToken() {
        for (UserToken t : token) {
            if (t.type == 2) {
                return t.value;
            }
        }
        return "";
    }
}
