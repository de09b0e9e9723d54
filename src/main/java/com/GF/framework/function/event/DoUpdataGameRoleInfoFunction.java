/*
 * Turns a JSON object of role fields into a GameRoleInfo and reports it to the SDK. updateType
 * selects the game step that goes with the report.
 */
package com.GF.framework.function.event;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.GF.framework.function.base.ICommand;
import com.garlatra.brivadex.BRIVADEX;
import com.garlatra.brivadex.gameinfo.GameRoleInfo;
import com.garlatra.brivadex.ycsdkinterface.IYCSDK;
import com.garlatra.brivadex.ycsdkstep.BRIVADEXGameStep;

/**
 * 上传游戏角色信息
 */
public class DoUpdataGameRoleInfoFunction implements ICommand {
    @Override
    public void exec(String data) {
        GameRoleInfo roleInfo = new GameRoleInfo();
        JSONObject obj = JSON.parseObject(data);
        BRIVADEXGameStep gameStep = null;
        // Switching on a String throws NullPointerException when updateType is absent. Any value
        // other than the three cases leaves gameStep null, and that null is passed to
        // doUpdataGameRoleInfo.
        switch (obj.getString("updateType")){
            case "loginGame":
                gameStep = BRIVADEXGameStep.login_game;
                break;
            case "createRole":
                gameStep = BRIVADEXGameStep.create_role;
                break;
            case "roleLevelChange":
                gameStep = BRIVADEXGameStep.role_level_change;
                break;
        }
        // Missing keys come back from getString as null and are passed to the setters as null. Key
        // names differ from the setters in places: balance feeds setBalance, roleVipLevel feeds
        // setRoleVipLevel, and unionId and unionName feed the union setters.
        roleInfo.setBalance(obj.getString("balance"));
        roleInfo.setCallBackInfo(obj.getString("callbackInfo"));
        roleInfo.setRoleCreateTime(obj.getString("roleCreateTime"));
        roleInfo.setRoleId(obj.getString("roleId"));
        roleInfo.setRoleLevel(obj.getString("roleLevel"));
        roleInfo.setRoleLevelChangeTime(obj.getString("roleLevelChangeTime"));
        roleInfo.setRoleName(obj.getString("roleName"));
        roleInfo.setRoleProfession(obj.getString("roleProfession"));
        roleInfo.setRoleVipLevel(obj.getString("roleVipLevel"));
        roleInfo.setServerId(obj.getString("serverId"));
        roleInfo.setServerName(obj.getString("serverName"));
        roleInfo.setUnionId(obj.getString("unionId"));
        roleInfo.setUnionName(obj.getString("unionName"));

        IYCSDK api = BRIVADEX.getInstance();
        api.doUpdataGameRoleInfo(gameStep, roleInfo);
    }
}
