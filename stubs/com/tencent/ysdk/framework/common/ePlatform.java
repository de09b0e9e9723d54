// Stand-in for Tencent YSDK (com.tencent.ysdk, Tencent's sign-in and billing SDK, served by no registry): the sign-in platforms.
package com.tencent.ysdk.framework.common;

public enum ePlatform {
    None(0),
    QQ(1),
    WX(2);

    private final int value;

    ePlatform(int value) {
        this.value = value;
    }

    public int val() {
        return value;
    }
}
