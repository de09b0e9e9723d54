/*
 * Converts each emitted DownloadModel to the framework's DownloadInfo through a fastjson
 * serialise-then-parse round trip. It then reports the result via statisticsDownload and runs the
 * returned event with exec().
 */
package com.garlatra.brivadex.observer.statistics;

import com.alibaba.fastjson.JSON;
import com.garlatra.brivadex.model.statistics.DownloadModel;
import com.garlatra.brivadex.observer.base.BaseObserver;

import sdk.roundtable.base.RTEvent;
import sdk.roundtable.entity.statistics.DownloadInfo;

public class DownloadStatisticsObserver extends BaseObserver<DownloadModel> {

    @Override
    public void onNext(DownloadModel model) {
        // the model's values are copied onto the framework's info by property name
        DownloadInfo info = JSON.parseObject(JSON.toJSONString(model), DownloadInfo.class);
        RTEvent.INSTANCE.statisticsDownload(info).exec();
    }
}
