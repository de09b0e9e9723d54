/*
 * Plain holder for an account's uid and pp. Nothing here parses the pp suffix, so callers read the
 * account type from the string themselves.
 */
package com.jalvivel.foundation.bean;

/**
 * The current account: uid and passport name (pp). The suffix of pp marks the account type,
 * e.g. "@fb" third party or "@t" tourist.
 */
public class PassPort {

    private String uid;
    private String pp;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPp() {
        return pp;
    }

    public void setPp(String pp) {
        this.pp = pp;
    }
}
