/*
 * Takes a float step from the observed stream and only writes it to the log under the "YC" tag,
 * using the step's string form.
 */
package com.garlatra.brivadex.observer.game;

import com.garlatra.brivadex.observer.base.BaseObserver;
import com.garlatra.brivadex.util.YCLog;
import com.garlatra.brivadex.ycsdkstep.BRIVADEXFloatStep;

public class FloatObserver extends BaseObserver<BRIVADEXFloatStep> {

    @Override
    public void onNext(BRIVADEXFloatStep step) {
        // no plugin offers a floating button, so the step is only logged
        YCLog.i("YC", "float step : " + step);
    }
}
