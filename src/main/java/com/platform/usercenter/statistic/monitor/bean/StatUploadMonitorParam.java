/*
 * Upload request body holding report items, a millisecond creation time and a signature built from
 * the object in its constructor.
 */
package com.platform.usercenter.statistic.monitor.bean;

import com.platform.usercenter.tools.sign.KeyEncoder;
import com.platform.usercenter.tools.sign.SignParamsBuilder;
import androidx.annotation.Keep;
import com.platform.usercenter.basic.annotation.SignatureField;

import java.util.List;

/**
 * @Description 数据上报
 */
@Keep
public class StatUploadMonitorParam {

    public StatUploadMonitorParam(List<StatisticReportBean> data) {
        this.data = data;
        this.timestamp = System.currentTimeMillis();
        // Runs last so that data and timestamp are already set when the signature is built from
        // this object.
        this.sign = KeyEncoder.encode(SignParamsBuilder.build(this));
    }

    public List<StatisticReportBean> data;

    public long timestamp;

    @SignatureField
    public String sign;

}
