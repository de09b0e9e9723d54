/*
 * Lazily created singleton for the current server, role id and role name. clearCurrGameInfo nulls
 * all three together, so no part of an old role survives.
 */
package com.jalvivel.foundation.bean;

/**
 * The current game role (server, role id, role name); cleared when the session ends.
 */
public class AppGameInfo {

    private static AppGameInfo appGameInfo;
    private String serverId;
    private String roleId;
    private String roleName;

    public static AppGameInfo getInstance() {
        // Checks for null before and again inside the class lock, so concurrent first calls still
        // create one instance.
        if (appGameInfo == null) {
            synchronized (AppGameInfo.class) {
                if (appGameInfo == null) {
                    appGameInfo = new AppGameInfo();
                }
            }
        }
        return appGameInfo;
    }

    public void clearCurrGameInfo() {
        serverId = null;
        roleId = null;
        roleName = null;
    }
}
