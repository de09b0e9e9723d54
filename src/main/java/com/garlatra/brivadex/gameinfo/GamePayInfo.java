/*
 * Plain holder for one order from the game. Values are filled through setters and read back
 * unchanged, with no checks on any of them.
 */
package com.garlatra.brivadex.gameinfo;

/**
 * Order data from the game. gameCash is in cents (cn); other regions use foreignGameCash.
 */
public class GamePayInfo {
    /**
     * Whole cents: for example, 6.00 becomes 600. Stays 0 until set.
     */
    private int gameCash;
    /**
     * Amount for regions other than cn, as a float; 0 until set.
     */
    private float foreignGameCash;
    /**
     * The text fields start as empty strings, so their getters give "" rather than null unless a
     * setter is given null.
     */
    private String gameCallbackInfo = "";
    private String gameCallbackUrl = "";
    /**
     * Item count, 0 until set.
     */
    private int gameCount;
    private String gameOrderNo = "";
    private String gameProductId = "";
    private String gameShopImageName = "";

    public GamePayInfo() {
    }

    public int getGameCash() {
        return gameCash;
    }

    public void setGameCash(int gameCash) {
        this.gameCash = gameCash;
    }

    public float getForeignGameCash() {
        return foreignGameCash;
    }

    public void setForeignGameCash(float foreignGameCash) {
        this.foreignGameCash = foreignGameCash;
    }

    public String getGameCallbackInfo() {
        return gameCallbackInfo;
    }

    public void setGameCallbackInfo(String gameCallbackInfo) {
        this.gameCallbackInfo = gameCallbackInfo;
    }

    public String getGameCallbackUrl() {
        return gameCallbackUrl;
    }

    public void setGameCallbackUrl(String gameCallbackUrl) {
        this.gameCallbackUrl = gameCallbackUrl;
    }

    public int getGameCount() {
        return gameCount;
    }

    public void setGameCount(int gameCount) {
        this.gameCount = gameCount;
    }

    public String getGameOrderNo() {
        return gameOrderNo;
    }

    public void setGameOrderNo(String gameOrderNo) {
        this.gameOrderNo = gameOrderNo;
    }

    public String getGameProductId() {
        return gameProductId;
    }

    public void setGameProductId(String gameProductId) {
        this.gameProductId = gameProductId;
    }

    public String getGameShopImageName() {
        return gameShopImageName;
    }

    public void setGameShopImageName(String gameShopImageName) {
        this.gameShopImageName = gameShopImageName;
    }
}
