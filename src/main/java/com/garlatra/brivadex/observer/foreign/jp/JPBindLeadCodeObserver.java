/*
 * Binds a lead code through RTEvent with a password and its confirmation fixed at construction.
 * The emitted string only triggers the call, and the two values are not compared here.
 */
package com.garlatra.brivadex.observer.foreign.jp;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;

public class JPBindLeadCodeObserver extends BaseObserver<String> {

    private String password;
    private String confirmPassword;

    public JPBindLeadCodeObserver(String password, String confirmPassword) {
        this.password = password;
        this.confirmPassword = confirmPassword;
    }

    @Override
    public void onNext(String s) {
        RTEvent.INSTANCE.bindLeadCode(password, confirmPassword).exec();
    }
}
