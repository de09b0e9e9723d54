/*
 * Logs in through RTEvent with a uid and a password fixed at construction; the emitted string is
 * ignored.
 */
package com.garlatra.brivadex.observer.foreign.jp;

import com.alibaba.fastjson.JSONObject;
import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class JPLoginObserver extends BaseObserver<String> {

    private String uid;
    private String pwd;

    public JPLoginObserver(String uid, String pwd) {
        this.uid = uid;
        this.pwd = pwd;
    }

    @Override
    public void onNext(String s) {
        // lead code login: uid and pwd travel as one params json, as RoundTable builds them
        JSONObject params = new JSONObject();
        params.put("uid", uid);
        params.put("pwd", pwd);
        // toJSONString turns the two-key object into one JSON text, for example holding uid "a"
        // and pwd "b" as a single object.
        RTEvent.INSTANCE.login(params.toJSONString()).exec();
    }
}
