/*
 * Declares the reporting contract: an IStatistics extension that adds one method to send an event
 * for a page, with string parameters, under a given context.
 */
package com.platform.usercenter.support.statistics.v2;

import android.content.Context;

import com.heytap.service.accountsdk.IStatistics;

import java.util.Map;

/**
 * 统计上报接口
 */
public interface StatisticsReporter extends IStatistics {
    
    void report(Context context, String pageId, String eventId, Map<String, String> params);
}
