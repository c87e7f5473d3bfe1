/*
 * Template for turning a tracking JSON envelope into a list of results: convertBody parses the
 * envelope, decodes each entry's eventInfo string into the input type, skips items that isFiltered
 * rejects, and converts the rest with convertItem.
 */
package com.platform.usercenter.statistic.monitor;

import androidx.annotation.NonNull;

import com.platform.usercenter.common.json.JsonHelper;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.statistic.monitor.bean.StatMonitorBody;

import java.util.ArrayList;
import java.util.List;

public abstract class StatMonitorConverter<InputType, ResultType> {

    /**
     * Returns null only when the envelope itself fails to parse; a missing or empty body list
     * gives an empty list.
     */
    public List<ResultType> convertBody(@NonNull String jsonData, Class<InputType> inputTypeClass) {
        StatMonitorBody nearTrackStatBody = JsonHelper.fromJson(jsonData, StatMonitorBody.class);

        if (nearTrackStatBody == null) {
            Logger.error("CoreDataConvert", "nearTrackStatBody is null return");
            return null;
        }

        List<StatMonitorBody.NearTrackStatContent> trackStatContents =
                nearTrackStatBody.body;
        List<ResultType> resultList = new ArrayList<>();
        if (trackStatContents == null || trackStatContents.size() <= 0) {
            return resultList;
        }
        for (StatMonitorBody.NearTrackStatContent contentData : trackStatContents) {
            InputType inputType = JsonHelper.fromJson(contentData.eventInfo, inputTypeClass);
            if (isFiltered(inputType)) {
                continue;
            }
            ResultType resultType = convertItem(inputType);
            // A null from convertItem drops the item, so results can be fewer than entries.
            if (resultType != null) {
                resultList.add(resultType);
            }
        }
        return resultList;
    }

    /**
     * 单个数据转换
     */
    public abstract ResultType convertItem(InputType inputType);

    public abstract boolean isFiltered(InputType inputType);

}
