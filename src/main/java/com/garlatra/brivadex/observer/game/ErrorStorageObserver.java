package com.garlatra.brivadex.observer.game;

import com.garlatra.brivadex.observer.base.BaseObserver;
import com.garlatra.brivadex.util.YCUtil;

import sdk.roundtable.base.RTGlobal;
import sdk.roundtable.util.Util;

public class ErrorStorageObserver extends BaseObserver<String> {

    @Override
    public void onNext(String s) {
        // tells the player that the storage permission is missing
        Util.runOnMain(RTGlobal.INSTANCE.getContext(), new Runnable() {
            @Override
            public void run() {
                YCUtil.toast(RTGlobal.INSTANCE.getContext(), "存储权限未开启,请在设置中开启存储权限后重试！");
            }
        });
    }
}
