// Stand-in for Tencent MTA analytics (com.tencent.stat, discontinued, served by no registry): its start-up failure.
package com.tencent.stat;

public class MtaSDkException extends Exception {
    public MtaSDkException(String msg) {
        super(msg);
    }
}
