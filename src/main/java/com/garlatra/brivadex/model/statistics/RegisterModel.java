package com.garlatra.brivadex.model.statistics;

/**
 * Registration statistic: the new account and how it registered.
 */
public class RegisterModel {
    private String userId;
    private String accountType;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }
}
