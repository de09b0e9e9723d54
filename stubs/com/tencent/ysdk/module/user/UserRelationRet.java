// Stand-in for Tencent YSDK (com.tencent.ysdk, Tencent's sign-in and billing SDK, served by no registry): a relation (profile) query result.
package com.tencent.ysdk.module.user;

public class UserRelationRet {
}
