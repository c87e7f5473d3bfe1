package com.platform.usercenter.support.statistics.v2;

/**
 * Where an event is reported: the statistics SDK (default), the track SDK, or both.
 */
public enum StatisticType {
    STATISTIC_DEFAULT,
    STATISTIC_TRACK,
    BOTH
}
