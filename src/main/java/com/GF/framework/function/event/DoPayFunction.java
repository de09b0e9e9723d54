/*
 * Builds a GamePayInfo from the keys of the command JSON and passes it to the SDK's doPay. A
 * non-numeric cash or count throws NumberFormatException before doPay runs.
 */
package com.GF.framework.function.event;

import com.GF.framework.function.base.ICommand;
import com.garlatra.brivadex.BRIVADEX;
import com.garlatra.brivadex.gameinfo.GamePayInfo;
import com.garlatra.brivadex.ycsdkinterface.IYCSDK;

import sdk.roundtable.base.RTGlobal;
import sdk.roundtable.util.JsonModel;
import sdk.roundtable.util.LogProxy;

public class DoPayFunction implements ICommand{

    @Override
    public void exec(String data) {
        IYCSDK api = BRIVADEX.getInstance();

        JsonModel.putJson(data);

        GamePayInfo payInfo = new GamePayInfo();

        float money = Float.parseFloat(JsonModel.getString("cash"));
        // extraSign must contain an underscore. For "cn" the amount is scaled by 100 and rounded
        // to whole cents, so 6 becomes 600 and 6.5 becomes 650. Other regions pass the float
        // unchanged.
        if(RTGlobal.INSTANCE.getProjectInfo().getExtraSign().split("_")[1].equals("cn")){
            payInfo.setGameCash(Math.round(money * 100));
        }else{
            payInfo.setForeignGameCash(money);
        }
        LogProxy.d("CASH:::"+money);
        payInfo.setGameCallbackInfo(JsonModel.getString("callbackInfo"));
        payInfo.setGameCallbackUrl(JsonModel.getString("callbackUrl"));
        // count goes through Integer.parseInt, so "2" gives 2 while "2.0" or an empty string
        // throws.
        payInfo.setGameCount(Integer.parseInt(JsonModel.getString("count")));
        payInfo.setGameOrderNo(JsonModel.getString("orderNo"));
        // The product id is read from the key spelled "prodcutId"; the sender must use that exact
        // key.
        payInfo.setGameProductId(JsonModel.getString("prodcutId"));
        payInfo.setGameShopImageName(JsonModel.getString("shopImageName"));

        api.doPay(payInfo);
    }
}
