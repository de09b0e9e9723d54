package com.garlatra.brivadex.model.statistics;

/**
 * Download statistic: what was downloaded and its state.
 */
public class DownloadModel {
    private String userId;
    private String url;
    private String state;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
