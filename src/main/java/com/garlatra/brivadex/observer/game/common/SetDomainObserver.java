/*
 * Overwrites the domain on the framework's project info with the emitted string, with no check on
 * its form.
 */
package com.garlatra.brivadex.observer.game.common;

import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTGlobal;

/**
 * The domain the login, pay and push requests are sent to (sdk.xml sdkParamsDomain by default).
 */
public class SetDomainObserver extends BaseObserver<String> {

    @Override
    public void onNext(String domain) {
        RTGlobal.INSTANCE.getProjectInfo().setYcDomain(domain);
    }
}
