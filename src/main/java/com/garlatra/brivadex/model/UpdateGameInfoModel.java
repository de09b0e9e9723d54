/*
 * Immutable pair built once per call. Both values are stored as given, with no null check, and
 * read back through the getters.
 */
package com.garlatra.brivadex.model;

import com.garlatra.brivadex.gameinfo.GameRoleInfo;
import com.garlatra.brivadex.ycsdkstep.BRIVADEXGameStep;

/**
 * The step and role of one doUpdataGameRoleInfo call.
 */
public class UpdateGameInfoModel {
    private BRIVADEXGameStep gameStep;
    private GameRoleInfo roleInfo;

    public UpdateGameInfoModel(BRIVADEXGameStep gameStep, GameRoleInfo roleInfo) {
        this.gameStep = gameStep;
        this.roleInfo = roleInfo;
    }

    public BRIVADEXGameStep getGameStep() {
        return gameStep;
    }

    public GameRoleInfo getRoleInfo() {
        return roleInfo;
    }
}
