/*
 * Copies every role field from the emitted model onto the framework's game info, then builds one
 * statistic for the model's step and executes it. The copy comes first so that plugins receiving
 * the statistic already see the updated role.
 */
package com.garlatra.brivadex.observer.game;

import com.garlatra.brivadex.gameinfo.GameRoleInfo;
import com.garlatra.brivadex.model.UpdateGameInfoModel;
import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;
import sdk.roundtable.base.RTGlobal;
import sdk.roundtable.entity.GameInfo;
import sdk.roundtable.util.Params;

/**
 * Copies the role onto the framework's game info, then sends the step as a statistic (EnterGame,
 * CreateRole or statistic_level_event) to the plugins.
 */
public class UpdateGameInfoObserver extends BaseObserver<UpdateGameInfoModel> {

    @Override
    public void onNext(UpdateGameInfoModel model) {
        GameRoleInfo info = model.getRoleInfo();
        // These setters change the game info the framework holds, which the login observer also
        // writes uid and passport into.
        GameInfo gameInfo = RTGlobal.INSTANCE.getGameInfo();
        gameInfo.setRoleID(info.getRoleId());
        gameInfo.setRoleName(info.getRoleName());
        gameInfo.setRoleLevel(info.getRoleLevel());
        gameInfo.setRoleBalance(info.getBalance());
        gameInfo.setRoleVip(info.getRoleVipLevel());
        gameInfo.setRoleParty(info.getUnionName());
        gameInfo.setRolePartyId(info.getUnionId());
        gameInfo.setServerID(info.getServerId());
        gameInfo.setServerName(info.getServerName());
        gameInfo.setRoleCreateTime(info.getRoleCreateTime());
        gameInfo.setRoleLevelChangeTime(info.getRoleLevelChangeTime());
        gameInfo.setCallBackInfo(info.getCallBackInfo());
        gameInfo.setRoleProfession(info.getRoleProfession());

        Params params = new Params();
        // Each step sets the Name key. A level change also sends the level: level 12 goes out as
        // statistic_level 12 next to Name statistic_level_event.
        switch (model.getGameStep()) {
            case login_game:
                params.put("Name", "EnterGame");
                break;
            case create_role:
                params.put("Name", "CreateRole");
                break;
            case role_level_change:
                params.put("Name", "statistic_level_event");
                params.put("statistic_level", info.getRoleLevel());
                break;
        }
        // A step without a case here still executes the statistic, with empty params.
        RTEvent.INSTANCE.statistic(params).exec();
    }
}
