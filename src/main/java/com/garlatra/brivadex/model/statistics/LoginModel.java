package com.garlatra.brivadex.model.statistics;

/**
 * Login statistic: the account and how it logged in.
 */
public class LoginModel {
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
